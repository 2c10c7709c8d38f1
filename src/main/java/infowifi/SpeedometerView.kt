package infowifi

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

/** Dial of the speed test: a 240° arc with a needle; positions 0..100 map onto the arc. */
class SpeedometerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    /** Needle angle in degrees, clockwise from 3 o'clock. */
    var angle = START
        set(value) {
            field = value
            invalidate()
        }

    /** The dial position the needle points at. */
    val currentValue: Int
        get() = ((angle - START) / SWEEP * 100).roundToInt()

    val animator = ValueAnimator()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    fun valueToAngle(value: Int): Float = START + SWEEP * value.coerceIn(0, 100) / 100f

    override fun onDraw(canvas: Canvas) {
        val stroke = min(width, height) / 12f
        val radius = min(width, height) / 2f - stroke
        val cx = width / 2f
        val cy = height / 2f
        paint.strokeWidth = stroke
        paint.color = Color.LTGRAY
        canvas.drawArc(RectF(cx - radius, cy - radius, cx + radius, cy + radius), START, SWEEP, false, paint)
        paint.color = Color.parseColor("#285FF6")
        canvas.drawArc(RectF(cx - radius, cy - radius, cx + radius, cy + radius), START, angle - START, false, paint)
        val rad = Math.toRadians(angle.toDouble())
        paint.strokeWidth = stroke / 3
        paint.color = Color.DKGRAY
        canvas.drawLine(cx, cy, cx + (radius * 0.8 * cos(rad)).toFloat(), cy + (radius * 0.8 * sin(rad)).toFloat(), paint)
    }

    companion object {
        const val START = 150f
        const val SWEEP = 240f
    }
}
