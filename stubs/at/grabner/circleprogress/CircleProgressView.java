/*
 * Stand-in for Circle-Progress-View (at.grabner.circleprogress, not served here): NOT the real library.
 * A small working replacement with the members the app's code calls, written from its callers: a ring (the
 * rim colour) with an arc for value out of maxValue (the bar colour) and the value written in its middle.
 */
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CircleProgressView extends View {

    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float maxValue = 100;
    private float value;

    public CircleProgressView(@NonNull Context context) {
        this(context, null);
    }

    public CircleProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(3 * density);
        rimPaint.setColor(Color.LTGRAY);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(3 * density);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.BLACK);
    }

    public int getRimColor() {
        return rimPaint.getColor();
    }

    public void setRimColor(int color) {
        rimPaint.setColor(color);
        invalidate();
    }

    public int getSpinBarColor() {
        return barPaint.getColor();
    }

    public void setSpinBarColor(int color) {
        barPaint.setColor(color);
        invalidate();
    }

    public int getTextColor() {
        return textPaint.getColor();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float inset = rimPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        RectF ring = new RectF((getWidth() - size) / 2, (getHeight() - size) / 2,
                (getWidth() + size) / 2, (getHeight() + size) / 2);
        canvas.drawOval(ring, rimPaint);
        float fraction = maxValue > 0 ? Math.max(0, Math.min(1, value / maxValue)) : 0;
        canvas.drawArc(ring, -90, 360 * fraction, false, barPaint);
        textPaint.setTextSize(size / 3);
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(String.valueOf(Math.round(value)), getWidth() / 2f, baseline, textPaint);
    }
}
