/*
 * Stand-in for PinEditTextField's SquarePinField (com.poovam.pinedittextfield, not served here): NOT the real
 * library. A PinField that draws each field as a square; the field the next character goes to is drawn in
 * the highlight colour while the view has focus.
 */
package com.poovam.pinedittextfield;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SquarePinField extends PinField {

    private final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SquarePinField(@NonNull Context context) {
        this(context, null);
    }

    public SquarePinField(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStrokeWidth(fieldPaint.getStrokeWidth());
    }

    public void setHighlightPaintColor(int color) {
        highlightPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void drawField(@NonNull Canvas canvas, float left, float right, boolean highlighted) {
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float side = Math.min(right - left, bottom - top) * 0.8f;
        float x = (left + right - side) / 2;
        float y = (top + bottom - side) / 2;
        canvas.drawRect(x, y, x + side, y + side, highlighted ? highlightPaint : fieldPaint);
    }
}
