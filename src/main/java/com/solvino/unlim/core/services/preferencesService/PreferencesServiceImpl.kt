/*
 * Keeps face labels in a private SharedPreferences file, which is opened from the app context on
 * first use. Each face id is a key whose string value is the label.
 */
package com.solvino.unlim.core.services.preferencesService

import android.content.Context
import android.content.SharedPreferences
import com.solvino.unlim.core.Core

class PreferencesServiceImpl : PreferencesService {
    private val facePreferences: SharedPreferences by lazy {
        Core.context.getSharedPreferences("FacePreferences", Context.MODE_PRIVATE)
    }

    override fun getFaceLabelBy(id: String): String? {
        return facePreferences.getString(id, null)
    }

    override fun setFaceLabel(id: String, label: String?): String? {
        facePreferences.edit().putString(id, label).apply()
        // apply() updates the in-memory map at once, so this read already returns the new label; a
        // null label removes the key and reads back as null.
        return getFaceLabelBy(id)
    }
}
