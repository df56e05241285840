package com.solvino.unlim.scenes.settings.security.encryption

/**
 * The encrypted preference stores; each is its own file, named by [fileName].
 */
enum class PreferenceType(val fileName: String) {
    /**
     * Changing the file name leaves existing data in the old file, so a saved PIN would no longer
     * be found.
     */
    SecurityPreferences("security_preferences")
}
