package com.solvino.unlim.scenes.settings.security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solvino.unlim.databinding.FragmentSplashBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * What the lock screen shows while it decides between the PIN screen and login.
 */
@AndroidEntryPoint
class Splash : Hilt_Splash() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This only inflates the layout; nothing is bound or observed.
        return FragmentSplashBinding.inflate(inflater, container, false).root
    }
}
