/*
 * Shows a bottom sheet where the user turns a lock-screen PIN on or off, replaces it, and toggles
 * fingerprint unlock. The view model is taken from the activity, so the same instance outlives
 * this sheet and is shared with other fragments of that activity. Turning the lock switch on
 * prepares the view model and opens SetLockScreen, while turning it off resets security. After
 * each change, setLockState reads whether a PIN exists and syncs the switch and the visibility of
 * the PIN and fingerprint rows.
 */
package com.solvino.unlim.scenes.settings.security

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.View.inflate
import android.widget.CompoundButton
import android.widget.CompoundButton.OnCheckedChangeListener
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.ThemeManager.ThemeChangedListener
import com.solvino.uikit.theme.Themes
import com.solvino.unlim.R
import com.solvino.unlim.databinding.FragmentSecuritySettingsLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SecurityScreen : Hilt_SecurityScreen(), ThemeChangedListener,
    OnCheckedChangeListener {
    @Inject
    lateinit var myResources: Resources
    /**
     * Whether the device has biometrics, read once when the dialog is created; setLockState shows
     * the fingerprint row only when this is true and a PIN exists.
     */
    private var isBiometricEnabled = false
    lateinit var binding: FragmentSecuritySettingsLayoutBinding
    lateinit var lockScreenViewModel: LockScreenViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view: View = inflate(requireContext(), R.layout.fragment_security_settings_layout, null)
        lockScreenViewModel = ViewModelProvider(requireActivity()).get(LockScreenViewModel::class.java)
        binding = DataBindingUtil.bind<FragmentSecuritySettingsLayoutBinding>(view)!!
        binding.viewModel = lockScreenViewModel
        binding.lifecycleOwner = this
        binding.resources = myResources
        dialog.setContentView(view)
        binding.setLockScreen.setText(myResources.getString(R.string.enable_lock_screen))
        binding.enableFingerPrint.setText(myResources.getString(R.string.enable_fingerprint))
        isBiometricEnabled = lockScreenViewModel.security.doBiometricsExist(requireContext())
        // The replace-PIN button opens the PIN screen only when reset() returns true.
        binding.setnewPinCode.setOnClickListener {
            if (lockScreenViewModel.security.reset()) {
                setPinCode()
            }
        }
        setLockState()
        binding.setLockScreen.binder.toggle.setOnCheckedChangeListener(this)
        binding.enableFingerPrint.binder.toggle.isChecked = lockScreenViewModel.security.isFingerPrintEnabled
        // The isPressed check ignores programmatic changes, such as the isChecked assignment just
        // above, so only a real tap stores the fingerprint state.
        binding.enableFingerPrint.binder.toggle.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) lockScreenViewModel.security.setFingerPrintState(
                isChecked
            )
        }
        ThemeManager.addListener(this, requireContext())
        return dialog
    }

    override fun onThemeChanged(themes: Themes) {}

    /**
     * Only user presses act here; the isChecked updates made by setLockState leave isPressed
     * false, so they match neither branch.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when {
            buttonView != null && buttonView.isPressed && isChecked -> {
                // The observer that setPinCode registers refreshes the switches again once
                // navigation reports Unlock.
                setPinCode()
                setLockState()
            }
            buttonView != null && buttonView.isPressed && !isChecked -> {
                lockScreenViewModel.security.reset()
                setLockState()
            }
        }
    }

    private fun setPinCode() {
        val screen = SetLockScreen()

        with (lockScreenViewModel) {

            // The PIN buffer is cleared and the create-lock mode is posted before the screen is
            // shown; postValue delivers these on the main thread later.
            newPinCode = ""

            navigation.postValue(SecurityNavigation.CreateLock)
            pinState.postValue(PinState.ClearPin)
        }
        screen.show(childFragmentManager, LockScreenScenes.SetPinCode.name)


        // refresh the switches once the pin screen reports an unlock
        lockScreenViewModel.navigation.observe(this, Observer { navigation ->
            when (navigation) {
                SecurityNavigation.Unlock -> setLockState()
                else -> {}
            }
        })
    }

    private fun setLockState() {
        // Forces the bound expressions to re-evaluate against the current view model state.
        binding.invalidateAll()
        val doPinExist = lockScreenViewModel.security.doPinExist()
        binding.setLockScreen.binder.toggle.isChecked = doPinExist
        // With a PIN and biometrics, both rows are shown. With a PIN but no biometrics, the
        // fingerprint row keeps its current visibility. With no PIN, both rows are hidden.
        if (doPinExist) {
            binding.setnewPinCode.visibility = VISIBLE
            if (isBiometricEnabled) {
                binding.enableFingerPrint.visibility = VISIBLE
            }
        } else {
            binding.setnewPinCode.visibility = GONE
            binding.enableFingerPrint.visibility = GONE
        }
    }

}
