// Stands in for QuadFlask's colour picker (com.github.QuadFlask:colorpicker, not served here): a colour wheel of
// dots, `density` rings from white at the centre to full saturation at the rim, the hue going round; on the flower
// wheel the dots grow towards the rim. A touch picks the nearest dot's colour (ringed), and lifting the finger tells
// the OnColorSelectedListener. Until a touch the picked colour is the initial one, ringed at its nearest dot.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends View {

    public enum WHEEL_TYPE {
        /**
         * Only FLOWER exists in this stub; the library also has CIRCLE.
         */
        FLOWER
    }

    /** Dots as {x, y, radius}, with their colours in the same order. */
    private final List<float[]> dots = new ArrayList<>();
    private final List<Integer> dotColors = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WHEEL_TYPE wheelType = WHEEL_TYPE.FLOWER;
    private int density = 10;
    private int selectedColor = Color.WHITE;
    private int selectedDot = -1;
    private OnColorSelectedListener listener;

    public ColorPickerView(Context context) {
        super(context);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setWheelType(WHEEL_TYPE wheelType) {
        this.wheelType = wheelType;
        layoutDots();
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        layoutDots();
    }

    public void setInitialColor(int color) {
        selectedColor = color;
        selectedDot = -1;
        invalidate();
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = getDefaultSize((int) (280 * getResources().getDisplayMetrics().density), widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        layoutDots();
    }

    private void layoutDots() {
        dots.clear();
        dotColors.clear();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float step = Math.min(centerX, centerY) / density;
        for (int ring = 0; ring < density; ring++) {
            float saturation = ring / (density - 1f);
            float radius = step / 2 * (wheelType == WHEEL_TYPE.FLOWER ? 0.4f + 0.6f * saturation : 1f);
            int count = ring == 0 ? 1 : Math.round((float) (2 * Math.PI * ring));
            for (int i = 0; i < count; i++) {
                double angle = 2 * Math.PI * i / count;
                dots.add(new float[] {centerX + (float) (ring * step * Math.cos(angle)),
                        centerY - (float) (ring * step * Math.sin(angle)), radius});
                dotColors.add(Color.HSVToColor(new float[] {(float) Math.toDegrees(angle), saturation, 1f}));
            }
        }
        selectedDot = -1;
        invalidate();
    }

    /** The dot nearest to where the colour sits on the wheel: its hue as the angle, its saturation as the distance. */
    private int nearestDotOf(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        float distance = hsv[1] * Math.min(getWidth(), getHeight()) / 2f * (density - 1f) / density;
        double angle = Math.toRadians(hsv[0]);
        return nearestDotAt(getWidth() / 2f + (float) (distance * Math.cos(angle)),
                getHeight() / 2f - (float) (distance * Math.sin(angle)));
    }

    private int nearestDotAt(float x, float y) {
        int nearest = -1;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < dots.size(); i++) {
            float dx = dots.get(i)[0] - x;
            float dy = dots.get(i)[1] - y;
            if (dx * dx + dy * dy < best) {
                best = dx * dx + dy * dy;
                nearest = i;
            }
        }
        return nearest;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (selectedDot < 0) selectedDot = nearestDotOf(selectedColor);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < dots.size(); i++) {
            paint.setColor(dotColors.get(i));
            canvas.drawCircle(dots.get(i)[0], dots.get(i)[1], dots.get(i)[2], paint);
        }
        if (selectedDot >= 0) {
            float[] dot = dots.get(selectedDot);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.DKGRAY);
            canvas.drawCircle(dot[0], dot[1], dot[2] + paint.getStrokeWidth() * 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        int dot = nearestDotAt(event.getX(), event.getY());
        if (dot >= 0) {
            selectedDot = dot;
            selectedColor = dotColors.get(dot);
            invalidate();
        }
        if (action == MotionEvent.ACTION_UP && listener != null) {
            listener.onColorSelected(selectedColor);
        }
        return true;
    }
}
