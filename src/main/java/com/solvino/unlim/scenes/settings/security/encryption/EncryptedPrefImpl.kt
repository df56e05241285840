/*
 * Opens the encrypted store named by a PreferenceType, building an AES-256-GCM master key on the
 * app context for every call.
 */
package com.solvino.unlim.scenes.settings.security.encryption

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.solvino.unlim.Application

/**
 * Preference stores whose keys and values are encrypted with the app's master key (security-crypto).
 */
class EncryptedPrefImpl : EncryptedPreferences {

    override fun getPreferences(type: PreferenceType): SharedPreferences {
        // Built anew on each call rather than cached.
        val masterKey = MasterKey.Builder(Application.context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        // Keys use deterministic AES-SIV, so the same key name always finds the same stored entry.
        return EncryptedSharedPreferences.create(
            Application.context,
            type.fileName,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }
}
