/*
 * Stores the viewer and list-layout settings in the given SharedPreferences under fixed keys. The
 * getters fall back to false, 12 and 120 when a key is missing. Each setter commits synchronously
 * and returns commit's success flag.
 */
package com.solvino.unlim.preferences

import android.content.SharedPreferences

class InAppPreferencesImpl(private val preferences: SharedPreferences): InAppPreferences {

    override fun isAlwaysHighRes(): Boolean {
        return preferences.getBoolean("isAlwaysHighRes", false)
    }

    override fun setAlwaysHighRes(isEnabled: Boolean): Boolean {
        return preferences.edit().putBoolean("isAlwaysHighRes", isEnabled).commit()
    }

    override fun listCellCornerRadius(): Int {
        return preferences.getInt("listCellCornerRadius", 12)
    }

    override fun setListCellCornerRadius(radius: Int): Boolean {
        return preferences.edit().putInt("listCellCornerRadius", radius).commit()
    }

    override fun listItemSize(): Int {
        return preferences.getInt("listItemSize", 120)
    }

    override fun setListItemSize(size: Int): Boolean {
        return preferences.edit().putInt("listItemSize", size).commit()
    }

    override fun resetAll(): Boolean {
        // Clears every key in this preferences file, not only the three above, so each getter then
        // returns its default.
        return preferences.edit().clear().commit()
    }
}
