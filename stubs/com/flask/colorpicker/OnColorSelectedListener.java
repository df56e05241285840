// Stands in for QuadFlask's colour picker (com.github.QuadFlask:colorpicker, not served here): told the colour a
// touch on the wheel picked, when the finger lifts.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
