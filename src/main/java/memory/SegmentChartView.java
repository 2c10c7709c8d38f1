/*
 * Draws the ring in onDraw from the list that setSegments stores. setSegments triggers a redraw,
 * and each segment's arc starts where the previous one ended.
 */
package memory;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A ring of segments, each drawn with its share of the circle, clockwise from the top. */
public final class SegmentChartView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private List<ChartSegment> segments = new ArrayList<>();

    public SegmentChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setSegments(List<ChartSegment> segments) {
        this.segments = segments;
        invalidate();
    }

    public List<ChartSegment> getSegments() {
        return segments;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is an eighth of the shorter side, so a 400x320 view gets a 40 px ring.
        float stroke = Math.min(getWidth(), getHeight()) / 8f;
        paint.setStrokeWidth(stroke);
        // Insetting by half the stroke keeps the stroke's outer edge inside the view.
        oval.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        float start = -90f;
        for (ChartSegment segment : segments) {
            // A value of 0.25 sweeps 90 degrees, so starting at -90 (the top) the arc ends at 0,
            // the right side.
            float sweep = 360f * segment.value;
            paint.setShader(new LinearGradient(0, 0, getWidth(), getHeight(), segment.startColor, segment.endColor, Shader.TileMode.CLAMP));
            canvas.drawArc(oval, start, sweep, false, paint);
            start += sweep;
        }
    }
}
