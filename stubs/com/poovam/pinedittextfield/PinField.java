/*
 * Stand-in for PinEditTextField (com.poovam.pinedittextfield, not served here): NOT the real library.
 * A small working replacement with the members the app's code calls, written from its callers: an edit text
 * that takes numberOfFields characters, draws one field per character (an underline here, a square in
 * SquarePinField) and hands the full text to its OnTextCompleteListener, which may refuse it (the text is
 * then cleared for a new try).
 */
package com.poovam.pinedittextfield;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class PinField extends AppCompatEditText {

    public interface OnTextCompleteListener {
        /** Returns whether the entered text is taken; a refused text is cleared. */
        boolean onTextComplete(@NonNull String enteredText);
    }

    protected final Paint fieldPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int numberOfFields = 4;
    @Nullable
    private OnTextCompleteListener onTextCompleteListener;

    public PinField(@NonNull Context context) {
        this(context, null);
    }

    public PinField(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public PinField(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fieldPaint.setStyle(Paint.Style.STROKE);
        fieldPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setCursorVisible(false);
        setBackground(null);
        setNumberOfFields(numberOfFields);
    }

    public int getNumberOfFields() {
        return numberOfFields;
    }

    public void setNumberOfFields(int numberOfFields) {
        this.numberOfFields = numberOfFields;
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(numberOfFields)});
        invalidate();
    }

    @Nullable
    public OnTextCompleteListener getOnTextCompleteListener() {
        return onTextCompleteListener;
    }

    public void setOnTextCompleteListener(@Nullable OnTextCompleteListener listener) {
        this.onTextCompleteListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (onTextCompleteListener != null && text.length() == numberOfFields
                && !onTextCompleteListener.onTextComplete(text.toString())) {
            post(() -> setText(""));
        }
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        int fields = Math.max(numberOfFields, 1);
        float width = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) fields;
        CharSequence text = getText() == null ? "" : getText();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextSize(getTextSize());
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        fieldPaint.setColor(getCurrentTextColor());
        for (int i = 0; i < fields; i++) {
            float left = getPaddingLeft() + i * width;
            drawField(canvas, left, left + width, hasFocus() && i == text.length());
            if (i < text.length()) {
                canvas.drawText(String.valueOf(text.charAt(i)), left + width / 2, baseline, textPaint);
            }
        }
    }

    /** Draws the field between left and right; highlighted is the field the next character goes to. */
    protected void drawField(@NonNull Canvas canvas, float left, float right, boolean highlighted) {
        float inset = (right - left) / 8;
        float y = getHeight() - getPaddingBottom() - fieldPaint.getStrokeWidth();
        canvas.drawLine(left + inset, y, right - inset, y, fieldPaint);
    }
}
