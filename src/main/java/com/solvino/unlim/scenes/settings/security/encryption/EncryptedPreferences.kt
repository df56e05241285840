package com.solvino.unlim.scenes.settings.security.encryption

import android.content.SharedPreferences

/**
 * Hands out the encrypted preference store of a [PreferenceType].
 */
interface EncryptedPreferences {
    /**
     * Returns the store backed by the file named by type.fileName.
     */
    fun getPreferences(type: PreferenceType): SharedPreferences
}
