/*
 * Shows the PIN entry view, sends each entered PIN to a LockScreenViewModel shared through the
 * activity, and reacts to its pinState. PinExist starts the biometric setup, ClearPin clears the
 * view and PinFailed shows the failure. The fingerprint button starts hidden. It is shown only
 * when the device reports biometrics available and the view model's security reports biometrics
 * present and enabled; the prompt then opens at once and again on each tap. A successful biometric
 * check posts Unlock straight to the shared navigation, without going through the PIN path.
 */
package com.solvino.unlim.scenes.settings.security

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.solvino.uikit.theme.Resources
import com.solvino.unlim.R
import com.solvino.unlim.databinding.FragmentPinCodeScreenBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PinCodeScreen : Hilt_PinCodeScreen() {

    lateinit var binding: FragmentPinCodeScreenBinding
    lateinit var sharedViewModel: LockScreenViewModel
    @Inject
    lateinit var resources: Resources

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pin_code_screen, container, false)
        // The view model is scoped to the activity, so other fragments that request this class
        // from the same activity get this instance, with its navigation and its PIN entry state.
        sharedViewModel = ViewModelProvider(requireActivity()).get(LockScreenViewModel::class.java)
        binding.viewModel = sharedViewModel
        binding.resources = resources
        // The view model itself is the listener, so every completed entry reaches
        // onPinCodeAttempt.
        binding.pinCodeView.addOnPinCodeEnterListener(sharedViewModel)
        val fingerPrint = binding.root.findViewById<ImageButton>(R.id.fingerprint)!!
        fingerPrint.visibility = View.INVISIBLE

        binding.pinCodeView.pinTitle().text = resources.getString(R.string.pin_code_title)
        // Observed with the view lifecycle as owner, so the observer lives only as long as the
        // fragment view.
        sharedViewModel.pinState.observe(viewLifecycleOwner, Observer {
            when (it) {
                PinState.PinExist -> { setBiometrics(fingerPrint) }
                PinState.ClearPin -> binding.pinCodeView.clean()
                PinState.PinFailed -> binding.pinCodeView.onFail()
                else -> { }
            }
        })

        return binding.root
    }

    private fun setBiometrics(fingerPrint: ImageButton) {
        fingerPrint.visibility = View.INVISIBLE
        val biometricManager = BiometricManager.from(requireContext())
        // Only success, missing hardware and unavailable hardware are handled. Any other result
        // leaves the button hidden and logs nothing.
        when (biometricManager.canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS ->
            {
                if (sharedViewModel.security.doBiometricsExist(requireContext())) {
                    if (sharedViewModel.security.isFingerPrintEnabled()) {
                        fingerPrint.visibility = View.VISIBLE
                        // The prompt relies on requireActivity, which throws when there is no
                        // host, so it starts only while the fragment is added.
                        if(isAdded) {
                            prompt()
                            fingerPrint.setOnClickListener { prompt() }
                        }
                    }
                }
            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                Log.e("MY_APP_TAG", "No biometric features available on this device.")
            }
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                Log.e("MY_APP_TAG", "Biometric features are currently unavailable.")
            }
        }
    }

    private fun prompt() {
        val executor = ContextCompat.getMainExecutor(requireActivity())
        val biometricPrompt = BiometricPrompt(requireActivity(), executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                // Only the success callback is overridden; errors and failed matches do nothing
                // here, which leaves PIN entry available.
                sharedViewModel.navigation.postValue(SecurityNavigation.Unlock)
            }
        })
        val promptBuilder = BiometricPrompt.PromptInfo.Builder()
            .setConfirmationRequired(false)
            .setTitle(requireActivity().resources.getString(R.string.fingerprint_title))
            .setSubtitle(requireActivity().resources.getString(R.string.fingerprint_desc))
            .setNegativeButtonText(requireActivity().resources.getString(R.string.cancel_fingerprint))
            .build()
        // authenticate is posted to the main looper instead of being called directly, so it runs
        // on a later pass of the main message queue.
        Handler(Looper.getMainLooper()).post {
            biometricPrompt.authenticate(promptBuilder)
        }
    }
}
