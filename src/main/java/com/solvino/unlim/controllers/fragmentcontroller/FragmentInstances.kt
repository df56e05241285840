/*
 * Maps each Scenes value to a newly constructed fragment, so every call returns a fresh instance.
 * Splash and BottomMenu fall to the else branch and yield null, which FragmentController skips
 * without error.
 */
package com.solvino.unlim.controllers.fragmentcontroller

import androidx.fragment.app.Fragment
import com.solvino.unlim.activities.login.fragments.OtpConfirmation
import com.solvino.unlim.activities.login.fragments.Password
import com.solvino.unlim.activities.login.fragments.PhoneNumber
import com.solvino.unlim.activities.login.fragments.Registration
import javax.inject.Inject

class FragmentInstances @Inject constructor() {
    /**
     * The enum names double as back-stack and dialog tags in FragmentController.
     */
    enum class Scenes {
        PhoneNumber,
        OtpConfirmation,
        Registration,
        Splash,
        Password,
        BottomMenu
    }

    companion object {
        const val PHONESCENE = "PHONESCENE"
        const val OTPSCENE = "OTPSCENE"
        const val PASSWORDSCENE = "PASSWORDSCENE"
        const val REGISTRATION = "REGISTRATION"
    }

    fun getFragmentInstance(scene: Scenes): Fragment? {
        return when (scene) {
            Scenes.PhoneNumber -> PhoneNumber()
            Scenes.OtpConfirmation -> OtpConfirmation()
            Scenes.Registration -> Registration()
            Scenes.Password -> Password()
            else -> {
                return null
            }
        }
    }
}
