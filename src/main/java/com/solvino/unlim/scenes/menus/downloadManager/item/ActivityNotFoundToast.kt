/*
 * Shows a long toast with the activity-not-found message, using the shared Core context for both
 * the toast and the string lookup.
 */
package com.solvino.unlim.scenes.menus.downloadManager.item

import android.widget.Toast

import com.solvino.unlim.core.Core
import com.solvino.unlim.core.R

internal fun showActivityNotFoundToast() {
    Toast.makeText(
        Core.context,
        Core.context.resources.getString(R.string.activity_not_found_exception),
        Toast.LENGTH_LONG,
    ).show()
}
