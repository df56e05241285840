/*
 * Drives the screen where the user enters the one-time login code. It shares LoginSharedViewModel
 * with the hosting activity and watches its otpController stream. Each waiting-for-code state
 * resizes the pin field and sets the hint and resend texts to match how the code was delivered.
 * When the pin field is full, the code goes to the view model through sendOTP. The fragment
 * registers as a theme listener when its view is built and unregisters in onDetach, so it recolors
 * its background bars while attached.
 */
package com.solvino.unlim.activities.login.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.Themes
import com.solvino.uikit.unlimtextview.TextType
import com.solvino.uikit.unlimtextview.UnlimTextViewConfigurations
import com.solvino.unlim.R
import com.solvino.unlim.activities.login.LoginSharedViewModel
import com.solvino.unlim.databinding.FragmentOtpConfirmationBinding
import com.solvino.unlim.services.DependencyInjector
import com.poovam.pinedittextfield.PinField
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.drinkless.tdlib.TdApi

@AndroidEntryPoint
class OtpConfirmation : Hilt_OtpConfirmation(), PinField.OnTextCompleteListener,
    ThemeManager.ThemeChangedListener {

    /**
     * Assigned only in onCreateView, so the other methods must not run before the view is created.
     */
    lateinit var binder: FragmentOtpConfirmationBinding

    @Inject
    lateinit var myResources: Resources

    lateinit var vm: LoginSharedViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binder = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_otp_confirmation,
            container,
            false
        )
        // The view model is scoped to the activity, so this fragment sees the same login state as
        // the other login fragments.
        vm = ViewModelProvider(requireActivity()).get(LoginSharedViewModel::class.java)
        binder.vm = vm
        binder.resources = myResources
        // Observing with the view lifecycle owner ties updates to this fragment's view, so they
        // stop once the view is gone.
        vm.otpController.observe(viewLifecycleOwner, Observer {
            otpController(it)
        })

        // Hands the pin field the view model's loading flag, so the field can reflect a pending
        // request.
        binder.otp.setIsLoading(vm.isLoading)
        // Registers this fragment to receive the event when the inner pin field is filled.
        binder.otp.binding.otp.onTextCompleteListener = this

        binder.title.configure(
            DependencyInjector.getInstance().unlimTextViewTypes.titleTextView())
        binder.title.text = resources.getString(R.string.otp)

        // Registers this fragment for theme changes; the matching removeListener call is in
        // onDetach.
        ThemeManager.addListener(this, requireContext())
        binder.otpInfo.configure(labelConf())
        binder.resend.configure(resendConf())
        return binder.root
    }

    fun labelConf(): UnlimTextViewConfigurations {
        return UnlimTextViewConfigurations().apply {
            type = TextType.Caption
            gravity = Gravity.CENTER_HORIZONTAL
        }
    }

    fun resendConf(): UnlimTextViewConfigurations {
        return UnlimTextViewConfigurations().apply {
            type = TextType.Caption
            gravity = Gravity.CENTER_HORIZONTAL
            // The resend text takes the primary color so it stands out from the plain caption
            // above it.
            textColor = myResources.getColor(ColorKeys.Primary)
        }
    }

    override fun onDetach() {
        super.onDetach()
        ThemeManager.removeListener(this)
    }

    // Adapts the OTP field and hints to how the code was delivered
    fun otpController(authStateOTP: TdApi.AuthorizationStateWaitCode) {
        try {
            // Only SMS and app-message delivery are handled; any other code type leaves the field
            // and texts unchanged.
            when (authStateOTP.codeInfo.type.constructor) {
                TdApi.AuthenticationCodeTypeSms.CONSTRUCTOR -> {
                    val otpAuthCode = authStateOTP.codeInfo.type as TdApi.AuthenticationCodeTypeSms
                    // A code sent by SMS offers no resend option.
                    binder.resend.visibility = View.GONE
                    binder.otpInfo.text =
                        requireActivity().resources.getString(R.string.sms_to_number)
                    // The field count follows the code length the server reports; for example, a
                    // length of 5 shows five boxes.
                    setOTPLength(otpAuthCode.length)
                }
                TdApi.AuthenticationCodeTypeTelegramMessage.CONSTRUCTOR -> {
                    // A code sent as an in-app message offers to resend it by SMS instead.
                    binder.resend.visibility = View.VISIBLE
                    binder.resend.text =
                        requireActivity().resources.getString(R.string.sens_as_sms)
                    val otpAuthCode = authStateOTP.codeInfo.type as TdApi.AuthenticationCodeTypeTelegramMessage
                    binder.otpInfo.text =
                        requireActivity().resources.getString(R.string.sms_to_telegram)
                    setOTPLength(otpAuthCode.length)
                }
            }

        } catch (e: Exception) {

        }
    }

    private fun setOTPLength(length: Int) {
        binder.otp.binding.otp.setNumberOfFields(length)
    }


    override fun onTextComplete(enteredText: String): Boolean {
        // The code is sent only when its length equals the box count; with six boxes, "12345"
        // returns false and nothing is sent.
        val result = if (enteredText.length == binder.otp.binding.otp.numberOfFields) {
            vm.sendOTP(enteredText)
            true
        } else
            false
        return result
    }

    /**
     * Takes colors for the given theme rather than the current one, so the bars match the theme
     * being switched to.
     */
    override fun onThemeChanged(themes: Themes) {
        binder.root.setBackgroundColor(
            myResources.getColor(ColorKeys.Background, themes)
        )
        binder?.let {
            binder.toolbarLayout.setContentScrimColor(
                myResources.getColor(
                    ColorKeys.Background,
                    themes
                )
            )
            binder.appBar.setBackgroundColor(
                myResources.getColor(
                    ColorKeys.Background,
                    themes
                )
            )
        }
    }
}
