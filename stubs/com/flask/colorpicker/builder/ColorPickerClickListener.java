// Stands in for QuadFlask's colour picker (com.github.QuadFlask:colorpicker, not served here): the picker dialog's
// positive button, given the colour picked last and all picked colours (the one colour here).
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors);
}
