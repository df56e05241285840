/*
 * Inflates the set-PIN layout with data binding, hands the activity-scoped LockScreenViewModel to
 * the binding as its view model and to the PIN view as its entry listener, and retitles the view
 * for a new PIN. Two LiveData observers tied to the view lifecycle route ClearPin to clean(),
 * PinFailed to onFail(), and close the sheet on Unlock.
 */
package com.solvino.unlim.scenes.settings.security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.solvino.uikit.theme.Resources
import com.solvino.unlim.R
import com.solvino.unlim.databinding.FragmentSetPinLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The sheet the security settings open to set a new PIN: the PIN is entered twice on the
 * activity's LockScreenViewModel, and the sheet closes once the view model reports Unlock.
 */
@AndroidEntryPoint
class SetLockScreen : Hilt_SetLockScreen() {

    @Inject
    lateinit var myResources: Resources
    lateinit var binding: FragmentSetPinLayoutBinding
    lateinit var sharedViewModel: LockScreenViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_set_pin_layout, container, false)
        // Scoped to the activity, so this sheet works on the same instance that the activity and
        // its other fragments get.
        sharedViewModel = ViewModelProvider(requireActivity())[LockScreenViewModel::class.java]
        binding.viewModel = sharedViewModel
        binding.resources = myResources
        binding.pinCodeView.addOnPinCodeEnterListener(sharedViewModel)
        binding.pinCodeView.pinTitle().text = myResources.getString(R.string.set_new_pin_code)
        // viewLifecycleOwner removes the observer with the view, so a recreated view doesn't stack
        // observers.
        sharedViewModel.pinState.observe(viewLifecycleOwner) {
            when (it) {
                PinState.ClearPin -> binding.pinCodeView.clean()
                PinState.PinFailed -> binding.pinCodeView.onFail()
                else -> {}
            }
        }
        sharedViewModel.navigation.observe(viewLifecycleOwner) {
            if (it == SecurityNavigation.Unlock) dismiss()
        }
        return binding.root
    }
}
