/*
 * Activity that shows a splash fragment and, after a 1.5-second delay, either opens the PIN entry
 * fragment or moves on to login. The shared LockScreenViewModel decides which: when a PIN exists,
 * its navigation LiveData picks between showing PinCodeScreen and unlocking; otherwise it unlocks
 * at once. Unlocking starts LoginActivity and finishes this activity. While attached to a window,
 * it listens to ThemeManager and repaints the system bars and background on each theme change.
 */
package com.solvino.unlim.scenes.settings.security

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.Themes
import com.solvino.unlim.R
import com.solvino.unlim.activities.login.LoginActivity
import com.solvino.unlim.databinding.ActivityLockScreenBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LockScreen : Hilt_LockScreen(), ThemeManager.ThemeChangedListener {
	
	@Inject
	lateinit var myResources: Resources
	lateinit var lockScreenSharedViewModel: LockScreenViewModel
	lateinit var binder: ActivityLockScreenBinding
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Binding must be set first, because the fragment transaction needs binder.container.id.
		binder = DataBindingUtil.setContentView(this, R.layout.activity_lock_screen)
		supportFragmentManager.beginTransaction()
			.replace(binder.container.id, Splash(), "Splash")
			.commitAllowingStateLoss()
		
		// Scoped to this activity, so the instance survives configuration changes.
		lockScreenSharedViewModel = ViewModelProvider(this)[LockScreenViewModel::class.java]
		binder.viewModel = lockScreenSharedViewModel
		
		// Posted on the main looper, so initLockScreen runs on the UI thread 1500 ms later while
		// the splash stays visible.
		Handler(Looper.getMainLooper()).postDelayed({
			initLockScreen()
		}, 1500)
	}
	
	private fun initLockScreen() {
		if (lockScreenSharedViewModel.security.doPinExist()) {
			// The observer follows this activity's lifecycle; null, Logout and any other value
			// leave the screen unchanged.
			lockScreenSharedViewModel.navigation.observe(this) {
				when (it) {
					null -> {
					}
					SecurityNavigation.LockScreen -> {
						openPinCode()
					}
					SecurityNavigation.Unlock -> {
						unlock()
					}
					// Creating a lock and entering one open the same PIN screen.
					SecurityNavigation.CreateLock -> {
						openPinCode()
					}
					SecurityNavigation.Logout -> {
					
					}
					else -> {
					}
				}
			}
		} else {
			unlock()
		}
	}
	
	private fun unlock() {
		startActivity(Intent(this, LoginActivity::class.java))
		// Finishing removes the lock screen, so back from login does not return to it.
		finish()
	}
	
	private fun openPinCode() {
		val screen = PinCodeScreen()
		supportFragmentManager.beginTransaction().run {
			replace(binder.container.id, screen)
			// The PIN screen replaces the splash without a back-stack entry.
			disallowAddToBackStack()
			commit()
		}
	}
	
	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		// Paired with the removal in onDetachedFromWindow.
		ThemeManager.addListener(this, this)
	}
	
	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		ThemeManager.removeListener(this)
	}
	
	override fun onThemeChanged(themes: Themes) {
		// Without this flag, the status and navigation bar colors set below have no effect.
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
		window.statusBarColor = myResources.getColor(ColorKeys.Background)
		window.navigationBarColor = myResources.getColor(ColorKeys.Background)
		binder.root.setBackgroundColor(myResources.getColor(ColorKeys.Background))
		// The light status bar flag exists only from API 23; the Dark theme sets visibility to 0,
		// which clears every system UI flag.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			val decorView = window.decorView
			when (themes) {
				Themes.Light -> decorView.systemUiVisibility =
					View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR     //dark status bar icons
				Themes.Dark -> decorView.systemUiVisibility = 0
				else -> {}
			}
		}
	}
}
