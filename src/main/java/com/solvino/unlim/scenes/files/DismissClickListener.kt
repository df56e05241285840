/*
 * Click listener that only dismisses the dialog it was given, ignoring the clicked view.
 */
package com.solvino.unlim.scenes.files

import android.view.View
import androidx.appcompat.app.AlertDialog

class DismissClickListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
