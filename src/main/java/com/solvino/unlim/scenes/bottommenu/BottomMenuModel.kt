package com.solvino.unlim.scenes.bottommenu

import android.graphics.drawable.Drawable

/**
 * One cell of the bottom grid menu: its label, its icon and the class name (or action) it opens.
 */
class BottomMenuModel {
    var label: String? = null
    var icon: Drawable? = null
    var intent: String? = null
}
