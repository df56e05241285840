/*
 * Runs the PIN lock flow. On creation it posts the lock screen when a PIN is stored and the
 * create-lock screen otherwise. Each entered PIN is then checked against the stored one, or, when
 * none is stored, must be entered twice and is saved when both entries match. Results reach the UI
 * only through the two LiveData fields, mostly after short main-thread delays.
 */
package com.solvino.unlim.scenes.settings.security

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solvino.uikit.pinview.PinCodeView
import com.solvino.unlim.scenes.settings.security.encryption.Security

class LockScreenViewModel(val security: Security)  : ViewModel(), PinCodeView.OnPinCodeEnterListener {

    /**
     * Holds the first entry while a PIN is being created; empty means no first entry has been
     * taken yet.
     */
    var newPinCode = ""
    val navigation = MutableLiveData<SecurityNavigation>()
    val pinState = MutableLiveData<PinState>()

    init {
        if (security.doPinExist()) {
            navigation.postValue(SecurityNavigation.LockScreen)
            pinState.postValue(PinState.PinExist)
        } else {
            navigation.postValue(SecurityNavigation.CreateLock)
        }
    }

    override fun onPinCodeAttempt(pinCode: String) {
        if (security.doPinExist()) {
            if (security.checkIfPinIsTrue(pinCode)) {
                unlock()
            } else {
                // The failure state is posted 500 ms later on the main looper, so observers see it
                // only after the delay.
                Handler(Looper.getMainLooper()).postDelayed({ pinState.postValue(PinState.PinFailed) }, 500)
            }
        } else {
            if (newPinCode.isEmpty()) {
                newPinCode = pinCode
                Handler(Looper.getMainLooper()).postDelayed({ pinState.postValue(PinState.ClearPin) }, 500)
            } else {
                // On the second entry, the two entries must match and createPIN and updatePIN must
                // both return true before unlocking. On a mismatch, newPinCode keeps the first
                // entry, so later attempts are compared with it. When updatePIN returns false,
                // nothing is posted.
                if (newPinCode == pinCode && security.createPIN(newPinCode)) {
                    if (security.updatePIN(newPinCode)) {
                        unlock()
                    }
                } else {
                    Handler(Looper.getMainLooper()).postDelayed({ pinState.postValue(PinState.PinFailed) }, 500)
                }
            }
        }
    }

    fun unlock() {
        Handler(Looper.getMainLooper()).postDelayed({ navigation.postValue(SecurityNavigation.Unlock) }, 100)
    }

    fun logout() {
        navigation.postValue(SecurityNavigation.Logout)
    }
}
