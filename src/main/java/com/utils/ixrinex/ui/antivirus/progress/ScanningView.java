/*
 * Draws its text with a white outline under the normal fill, then overlays white on the left
 * progressPercent share of the content area. Because of the SRC_IN mode, that overlay lands only
 * on pixels where text was already drawn. onDraw runs these passes in the same order each time.
 */
package com.utils.ixrinex.ui.antivirus.progress;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

public final class ScanningView extends AppCompatTextView {
  public Paint paint;
  
  /**
   * Share of the content width to cover, e.g. 33 of a 300 px content width gives 99 px.
   */
  public int progressPercent = 33;
  
  public ScanningView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    Intrinsics.checkNotNullParameter(context, "context");
    // Both parameters are checked, so a null attributeSet throws.
    Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
  }
  
  @Override
  public final void onDraw(Canvas canvas) {
    Intrinsics.checkNotNullParameter(canvas, "canvas");
    int defaultColor = getTextColors().getDefaultColor();
    // White outline pass, then the normal fill pass
    setTextColor(Color.parseColor("#ffffff"));
    // 1 dp in pixels from the system density, truncated by the int cast, e.g. density 2.75 gives 2
    // px.
    int border = (int)(1 * Resources.getSystem().getDisplayMetrics().density);
    getPaint().setStrokeWidth(border);
    getPaint().setStyle(Paint.Style.STROKE);
    super.onDraw(canvas);
    // The saved color is restored before the fill pass so the text keeps its own color.
    setTextColor(defaultColor);
    getPaint().setStrokeWidth(0.0F);
    getPaint().setStyle(Paint.Style.FILL);
    super.onDraw(canvas);
    (this.paint = new Paint()).setColor(Color.WHITE);
    Paint paint = this.paint;
    Intrinsics.checkNotNull(paint);
    // SRC_IN draws the source only where the destination already has alpha, so the white rectangle
    // colors just the text.
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    // Software layer so the xfermode applies to the drawn text
    setLayerType(LAYER_TYPE_SOFTWARE, null);
    int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
    int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
    float scannedWidth = this.progressPercent / 100.0F * contentWidth;
    // save and restoreToCount undo the padding translation so it does not carry into later drawing
    // on this canvas.
    int save = canvas.save();
    canvas.translate(getPaddingLeft(), getPaddingTop());
    paint = this.paint;
    Intrinsics.checkNotNull(paint);
    canvas.drawRect(0.0F, 0.0F, scannedWidth, contentHeight, paint);
    canvas.restoreToCount(save);
  }
}
