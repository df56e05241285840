/*
 * Closes the given AlertDialog whenever the view it is attached to is clicked.
 */
package com.solvino.unlim.scenes.files

import android.view.View
import androidx.appcompat.app.AlertDialog

class DismissOnClickListener(private val dialog: AlertDialog): View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
