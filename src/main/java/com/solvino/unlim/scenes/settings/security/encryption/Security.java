package com.solvino.unlim.scenes.settings.security.encryption;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.biometric.BiometricManager;

/**
 * The lock screen's PIN and fingerprint settings, kept in the given (encrypted) preferences.
 */
public class Security {
    /**
     * These are the key names in the encrypted store; renaming one makes stored values unreadable.
     */
    private static final String PIN = "pin";
    private static final String FINGERPRINT = "fingerprint";

    private final SharedPreferences preferences;

    public Security(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean doPinExist() {
        return preferences.contains(PIN);
    }

    public boolean checkIfPinIsTrue(String pinCode) {
        // A null pinCode throws. When no PIN is stored, the result is false.
        return pinCode.equals(preferences.getString(PIN, null));
    }

    /**
     * Stores a first PIN; false when one exists already or the store refuses it.
     */
    public boolean createPIN(String pinCode) {
        return !doPinExist() && updatePIN(pinCode);
    }

    public boolean updatePIN(String pinCode) {
        // commit writes synchronously and returns whether the write succeeded. Any existing PIN is
        // overwritten.
        return preferences.edit().putString(PIN, pinCode).commit();
    }

    /**
     * Clears the PIN and the fingerprint setting.
     */
    public boolean reset() {
        return preferences.edit().remove(PIN).remove(FINGERPRINT).commit();
    }

    public boolean isFingerPrintEnabled() {
        return preferences.getBoolean(FINGERPRINT, false);
    }

    public void setFingerPrintState(boolean isEnabled) {
        // apply writes in the background, so unlike the PIN writes there is no result to return.
        preferences.edit().putBoolean(FINGERPRINT, isEnabled).apply();
    }

    public boolean doBiometricsExist(Context context) {
        // Only BIOMETRIC_SUCCESS counts; missing hardware or no enrolled biometrics both give
        // false.
        return BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }
}
