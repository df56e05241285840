/*
 * Runs a login screen on top of a TDLib client by turning authorization states into Compose state
 * and user actions into TDLib requests. transform creates the state holders and one ResultHandler,
 * registers that handler for global authorization updates, and asks the client for the current
 * state. From then on, direct replies and pushed updates follow the same path: the handler unwraps
 * each state, picks a scene and fills in code info, a countdown, a QR link, terms or errors. UI
 * state is written inside viewModelScope because the handler can run off the main thread, while
 * haveAuthorization and client are shared between the handler and the action coroutines.
 */
package com.solvino.unlim.scenes.login

import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.solvino.unlim.Application
import com.solvino.unlim.R
import com.solvino.unlim.core.addGlobalUpdateListener
import com.solvino.unlim.core.createNewClient
import com.solvino.unlim.core.globalClient
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.core.services.auth.AuthService
import com.solvino.unlim.core.services.firebase.FirebaseService
import com.solvino.unlim.core.services.user.UserService
import com.solvino.unlim.factory.viewModelFactory.TransformableViewModel
import com.solvino.unlim.scenes.login.io.ConfirmationLink
import com.solvino.unlim.scenes.login.io.LoginActions
import com.solvino.unlim.scenes.login.io.LoginNavigationScenes
import com.solvino.unlim.scenes.login.io.LoginSceneInput
import com.solvino.unlim.scenes.login.io.LoginSceneOutput
import com.solvino.unlim.utils.encodeAsBitmap
import com.solvino.unlim.utils.secondsToMinute
import java.util.Locale
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi
import org.drinkless.tdlib.TdApi.AuthenticationCodeInfo
import org.drinkless.tdlib.TdApi.AuthenticationCodeTypeCall
import org.drinkless.tdlib.TdApi.AuthenticationCodeTypeFlashCall
import org.drinkless.tdlib.TdApi.AuthenticationCodeTypeFragment
import org.drinkless.tdlib.TdApi.AuthenticationCodeTypeMissedCall
import org.drinkless.tdlib.TdApi.AuthenticationCodeTypeSms
import org.drinkless.tdlib.TdApi.AuthenticationCodeTypeTelegramMessage
import org.drinkless.tdlib.TdApi.AuthorizationStateClosed
import org.drinkless.tdlib.TdApi.AuthorizationStateLoggingOut
import org.drinkless.tdlib.TdApi.AuthorizationStateReady
import org.drinkless.tdlib.TdApi.AuthorizationStateWaitCode
import org.drinkless.tdlib.TdApi.AuthorizationStateWaitEmailAddress
import org.drinkless.tdlib.TdApi.AuthorizationStateWaitEmailCode
import org.drinkless.tdlib.TdApi.AuthorizationStateWaitOtherDeviceConfirmation
import org.drinkless.tdlib.TdApi.AuthorizationStateWaitPassword
import org.drinkless.tdlib.TdApi.AuthorizationStateWaitPhoneNumber
import org.drinkless.tdlib.TdApi.AuthorizationStateWaitRegistration
import org.drinkless.tdlib.TdApi.CheckAuthenticationCode
import org.drinkless.tdlib.TdApi.CheckAuthenticationEmailCode
import org.drinkless.tdlib.TdApi.CheckAuthenticationPassword
import org.drinkless.tdlib.TdApi.EmailAddressAuthenticationCode
import org.drinkless.tdlib.TdApi.GetAuthorizationState
import org.drinkless.tdlib.TdApi.LogOut
import org.drinkless.tdlib.TdApi.PhoneNumberAuthenticationSettings
import org.drinkless.tdlib.TdApi.RegisterUser
import org.drinkless.tdlib.TdApi.RequestQrCodeAuthentication
import org.drinkless.tdlib.TdApi.ResendAuthenticationCode
import org.drinkless.tdlib.TdApi.SetAuthenticationEmailAddress
import org.drinkless.tdlib.TdApi.SetAuthenticationPhoneNumber
import org.drinkless.tdlib.TdApi.UpdateAuthorizationState

/**
 * The view model is built by injection. userService supplies the logged-in user after
 * authorization, and firebaseService decides whether the test data center is used and later turns
 * it off.
 */
class LoginSceneViewModel @Inject constructor(
    val userService: UserService,
    val authService: AuthService,
    val firebaseService: FirebaseService
) :
    TransformableViewModel<LoginSceneInput, LoginSceneOutput>() {
    /**
     * This flag is set to true only on the Ready state and cleared on the LoggingOut, Closing and
     * Closed states. It is volatile because those writes come from both client callbacks and
     * coroutines.
     */
    @Volatile
    private var haveAuthorization = false
    /**
     * The list has two uses: it is the filter passed to addGlobalUpdateListener, and it is the
     * membership test in the handler's when. A new state needs an entry here and a branch in the
     * inner when, otherwise it is never delivered or never handled. UpdateAuthorizationState is
     * included so that pushed updates reach the unwrapping step.
     */
    private val authorizationStateConstructors: ArrayList<Int> = arrayListOf(
        UpdateAuthorizationState.CONSTRUCTOR,
        TdApi.AuthorizationStateWaitTdlibParameters.CONSTRUCTOR,
        TdApi.AuthorizationStateWaitPhoneNumber.CONSTRUCTOR,
        TdApi.AuthorizationStateWaitEmailAddress.CONSTRUCTOR,
        TdApi.AuthorizationStateWaitEmailCode.CONSTRUCTOR,
        AuthorizationStateWaitCode.CONSTRUCTOR,
        TdApi.AuthorizationStateWaitOtherDeviceConfirmation.CONSTRUCTOR,
        TdApi.AuthorizationStateWaitRegistration.CONSTRUCTOR,
        AuthorizationStateWaitPassword.CONSTRUCTOR,
        TdApi.AuthorizationStateReady.CONSTRUCTOR,
        AuthorizationStateLoggingOut.CONSTRUCTOR,
        TdApi.AuthorizationStateClosing.CONSTRUCTOR,
        TdApi.AuthorizationStateClosed.CONSTRUCTOR,
    )

    /**
     * The condition is signalled, while this lock is held, when the Ready state arrives.
     */
    private val authorizationLock: Lock = ReentrantLock()
    private val gotAuthorization: Condition = authorizationLock.newCondition()
    /**
     * The client starts as the shared global client and is swapped for a new one on LoggingOut.
     * Every later send, including the actions, uses whichever instance is current.
     */
    private var client: Client = globalClient
    /**
     * The timer is kept in a field so that a repeated WaitCode state can cancel the running
     * countdown before starting a new one. Without that, two timers would overwrite counter in
     * turn.
     */
    private var countdownTimer: CountDownTimer? = null
    /**
     * These preferences are private and created lazily on first use. They hold only the onboarding
     * flag below.
     */
    private val prefs by lazy { Application.context.getSharedPreferences("UserPreferences", Context.MODE_PRIVATE) }
    /**
     * The flag is absent or false until closeOnBoarding stores true. The WaitPhoneNumber branch
     * shows onboarding whenever it is not true.
     */
    private val onBoardingPrefKey = "onBoardingSeen"

    /**
     * Null or empty input gives "". Otherwise only the first character is upper-cased, so "acme"
     * becomes "Acme" and "Acme" is returned as it is.
     */
    private fun capitalize(text: String?): String {
        if (!text.isNullOrEmpty()) {
            if (text[0].isUpperCase()) {
                return text
            }

            return text[0].uppercaseChar() + text.substring(1)

        }

        return ""
    }

    /**
     * The case-insensitive prefix test stops the manufacturer name from appearing twice. With
     * manufacturer "acme" and product "Acme X", the result is "Acme X"; with product "X", it is
     * "Acme X". The product name is a fixed literal, so only Build.MANUFACTURER changes from one
     * device to another.
     */
    private fun getDeviceModel(): String {
        val deviceProductName = "Pixel 9 Pro"
        val deviceManufacturer = Build.MANUFACTURER
        var result: String
        result =
            if (deviceProductName.lowercase().startsWith(deviceManufacturer.lowercase())) {
                capitalize(deviceProductName)
            } else {
                capitalize(deviceManufacturer) + " " + deviceProductName
            }

        return result
    }

    /**
     * The method builds SetTdlibParameters inside an IO coroutine and sends it with the handler it
     * was given. The client's reply and the state that follows therefore come back through the
     * same routing.
     */
    private fun initTDLibParams(resultHandler: Client.ResultHandler) {
        CoroutineScope(Dispatchers.IO).launch {
            val parameters = TdApi.SetTdlibParameters()
            // Telegram API credentials
            parameters.apiId = 0
            parameters.apiHash = "YOUR_API_HASH"
            parameters.useMessageDatabase = true
            parameters.useSecretChats = true
            parameters.useFileDatabase = true
            // The test data center setting comes from firebaseService here and is switched off
            // through disableTestDc once authorization is ready.
            parameters.useTestDc = firebaseService.isTestDC(81)
            parameters.systemLanguageCode = Locale.getDefault().displayLanguage
            // The database lives under the app's private files directory. The trailing slash makes
            // the value a directory path.
            parameters.databaseDirectory = Application.context.filesDir.absolutePath + "/"
            parameters.deviceModel = getDeviceModel()
            parameters.systemVersion = Build.VERSION.RELEASE
            parameters.applicationVersion = "1.2.7-Beta"
            client.send(parameters, resultHandler)
        }
    }

    /**
     * This maps the delivery type of a login code to the screen's CodeInfo by position: phone
     * number, code length, localized text, a flag and a pattern. For example, an SMS code of
     * length 6 gives (phone, 6, "<sms text> <phone>", false, "").
     */
    private fun toCodeInfo(codeInfo: AuthenticationCodeInfo): com.solvino.unlim.scenes.login.io.CodeInfo {
        when (codeInfo.type.constructor) {
            AuthenticationCodeTypeTelegramMessage.CONSTRUCTOR -> (codeInfo.type as AuthenticationCodeTypeTelegramMessage).let {
                return com.solvino.unlim.scenes.login.io.CodeInfo(
                    codeInfo.phoneNumber,
                    it.length,
                    "${Application.context.resources.getString(R.string.login_otp_type_message)} ${codeInfo.phoneNumber}",
                    false,
                    ""
                )
            }

            AuthenticationCodeTypeSms.CONSTRUCTOR -> (codeInfo.type as AuthenticationCodeTypeSms).let {
                return com.solvino.unlim.scenes.login.io.CodeInfo(
                    codeInfo.phoneNumber,
                    it.length,
                    "${Application.context.resources.getString(R.string.login_otp_type_sms)} ${codeInfo.phoneNumber}",
                    false,
                    ""
                )
            }

            AuthenticationCodeTypeCall.CONSTRUCTOR -> (codeInfo.type as AuthenticationCodeTypeCall).let {
                return com.solvino.unlim.scenes.login.io.CodeInfo(
                    codeInfo.phoneNumber,
                    it.length,
                    "${Application.context.resources.getString(R.string.login_otp_type_call)} ${codeInfo.phoneNumber}",
                    false,
                    ""
                )
            }

            // For this type, the phone slot stays empty and the localized text ends with the
            // type's URL instead of the phone number. The flag is true.
            AuthenticationCodeTypeFragment.CONSTRUCTOR -> (codeInfo.type as AuthenticationCodeTypeFragment).let {
                return com.solvino.unlim.scenes.login.io.CodeInfo(
                    "",
                    it.length,
                    "${Application.context.resources.getString(R.string.login_otp_type_fragment)} ${it.url}",
                    true,
                    ""
                )
            }

            // A flash call carries no code length, so 0 is used. The call's pattern goes into the
            // last slot, and the flag is true.
            AuthenticationCodeTypeFlashCall.CONSTRUCTOR -> (codeInfo.type as AuthenticationCodeTypeFlashCall).let {
                return com.solvino.unlim.scenes.login.io.CodeInfo(
                    codeInfo.phoneNumber,
                    0,
                    "${Application.context.resources.getString(R.string.login_otp_type_flash_call)} (${codeInfo.phoneNumber})",
                    true,
                    it.pattern
                )
            }

            AuthenticationCodeTypeMissedCall.CONSTRUCTOR -> (codeInfo.type as AuthenticationCodeTypeMissedCall).let {
                return com.solvino.unlim.scenes.login.io.CodeInfo(
                    codeInfo.phoneNumber,
                    it.length,
                    "${Application.context.resources.getString(R.string.login_otp_type_missed_call)} ${codeInfo.phoneNumber}",
                    false,
                    ""
                )
            }
        }
        // Any type without a branch above falls through to this placeholder: an empty phone,
        // length 0, the error text and the flag set to true.
        return com.solvino.unlim.scenes.login.io.CodeInfo(
            "",
            0, Application.context.resources.getString(R.string.login_otp_type_error), true, ""
        )
    }

    /**
     * Each call creates its own state holders and its own handler and registers that handler
     * globally. The returned output is wired only to that call's state.
     */
    override fun transform(input: LoginSceneInput): LoginSceneOutput {
        // The scene stays at Splash until the first authorization state is routed.
        val currentScene = mutableStateOf(LoginNavigationScenes.Splash)
        val showOnBoarding = mutableStateOf(false)
        val error = mutableStateOf<String?>(null)
        val confirmationLink = mutableStateOf<ConfirmationLink?>(null)
        val termsOfService = mutableStateOf("")
        val isLoading = mutableStateOf(false)
        val isAuthorized = mutableStateOf(false)
        val counter = mutableStateOf<String?>(null)
        // This default, with length 5, stays in place until a WaitCode or WaitEmailCode state
        // replaces it.
        val codeInfo = mutableStateOf(
            com.solvino.unlim.scenes.login.io.CodeInfo(
                "",
                5,
                "",
                false,
                ""
            )
        )

        // Branches are tested in order: errors first, then the ignored constructor, then a bare
        // WaitTdlibParameters, then any listed authorization state.
        val resultHandler = object : Client.ResultHandler {
            override fun onResult(`object`: TdApi.Object) {
                // The loading indicator is cleared for every result before it is dispatched, so a
                // request that gets any reply stops showing progress.
                viewModelScope.launch { isLoading.value = false }

                when (`object`.constructor) {
                    // The TDLib error message is shown and the code field is emptied, so the user
                    // types a new code instead of resubmitting the rejected one.
                    TdApi.Error.CONSTRUCTOR -> {
                        viewModelScope.launch {
                            isLoading.value = false
                            error.value = (`object` as TdApi.Error).message
                            input.otpCode.value = TextFieldValue("")
                        }
                    }

                    // results with this constructor are ignored
                    1183394041 -> {}

                    // A bare WaitTdlibParameters object, such as the reply to
                    // GetAuthorizationState, is handled here because when takes the first matching
                    // branch. The inner branch at 258 therefore sees this state only when it
                    // arrives wrapped in UpdateAuthorizationState.
                    TdApi.AuthorizationStateWaitTdlibParameters.CONSTRUCTOR -> initTDLibParams(this)

                    in authorizationStateConstructors -> {

                        // A pushed update wraps the state, while a direct reply is the state
                        // itself. After this step, both cases are dispatched on the state's own
                        // constructor.
                        val obj =
                            if (`object`.constructor == UpdateAuthorizationState.CONSTRUCTOR) (`object` as UpdateAuthorizationState).authorizationState
                            else (`object` as TdApi.AuthorizationState)

                        when (obj.constructor) {
                            TdApi.AuthorizationStateWaitTdlibParameters.CONSTRUCTOR -> {
                                error.value = null
                                initTDLibParams(this)
                            }

                            AuthorizationStateWaitPassword.CONSTRUCTOR -> {
                                viewModelScope.launch {
                                    currentScene.value =
                                        LoginNavigationScenes.AuthorizationStateWaitPassword
                                }
                            }

                            // The scene switch, code info and timer are all set inside
                            // viewModelScope, so the CountDownTimer is created on the main looper
                            // and its callbacks run there.
                            AuthorizationStateWaitCode.CONSTRUCTOR -> {
                                viewModelScope.launch {
                                    currentScene.value =
                                        LoginNavigationScenes.AuthorizationStateWaitCode
                                    val rawCodeInfo =
                                        (obj as AuthorizationStateWaitCode).codeInfo

                                    codeInfo.value = toCodeInfo(rawCodeInfo)

                                    countdownTimer?.cancel()
                                    // The timeout is in seconds, and the timer ticks once per
                                    // second. With a timeout of 60, it runs for 60000 ms, and
                                    // counter shows secondsToMinute of roughly 60, then 59 and so
                                    // on. It becomes null when the timer finishes.
                                    countdownTimer = object : CountDownTimer((rawCodeInfo.timeout * 1000).toLong(), 1000) {
                                        override fun onTick(millisUntilFinished: Long) {
                                            counter.value = (millisUntilFinished / 1000).secondsToMinute()
                                        }

                                        override fun onFinish() {
                                            counter.value = null
                                        }
                                    }
                                    countdownTimer?.start()
                                }
                            }

                            // The terms text is stored before the scene changes, so the
                            // registration screen has it when it opens.
                            AuthorizationStateWaitRegistration.CONSTRUCTOR -> viewModelScope.launch {
                                termsOfService.value =
                                    (obj as AuthorizationStateWaitRegistration).termsOfService.text.text
                                currentScene.value =
                                    LoginNavigationScenes.AuthorizationStateWaitRegistration
                            }

                            AuthorizationStateWaitEmailAddress.CONSTRUCTOR -> viewModelScope.launch {
                                currentScene.value =
                                    LoginNavigationScenes.AuthorizationStateWaitEmailAddress
                            }

                            // The email address pattern fills both the text slot and the pattern
                            // slot of CodeInfo, and the code length comes from the email code
                            // info.
                            AuthorizationStateWaitEmailCode.CONSTRUCTOR -> viewModelScope.launch {
                                currentScene.value =
                                    LoginNavigationScenes.AuthorizationStateWaitEmailCode
                                (obj as AuthorizationStateWaitEmailCode).codeInfo.let {
                                    codeInfo.value = com.solvino.unlim.scenes.login.io.CodeInfo(
                                        "", it.length, it.emailAddressPattern, false, it.emailAddressPattern
                                    )
                                }
                            }

                            // A fresh client replaces the current one, so requests sent after this
                            // point go to the new instance.
                            AuthorizationStateLoggingOut.CONSTRUCTOR -> {
                                viewModelScope.launch {
                                    try {
                                        haveAuthorization = false
                                        client = createNewClient()
                                    } catch (e: Exception) {
                                    }
                                }
                            }

                            // Closing only clears the flag. The scene stays as it is until a later
                            // state arrives.
                            TdApi.AuthorizationStateClosing.CONSTRUCTOR -> haveAuthorization = false

                            // The link is kept both as a rendered bitmap and as raw text inside
                            // ConfirmationLink before the QR scene is shown.
                            AuthorizationStateWaitOtherDeviceConfirmation.CONSTRUCTOR -> {
                                viewModelScope.launch {
                                    (obj as AuthorizationStateWaitOtherDeviceConfirmation).link.let {
                                        confirmationLink.value =
                                            ConfirmationLink(it.encodeAsBitmap(), it)
                                        currentScene.value =
                                            LoginNavigationScenes.AuthorizationStateWaitOtherDeviceConfirmation
                                    }
                                }
                            }

                            // The flag is set and the condition signalled under the lock. Then, on
                            // IO, the current user is fetched, its id is saved to Storage and the
                            // test data center is disabled. isAuthorized becomes true on the main
                            // thread only after those three steps.
                            AuthorizationStateReady.CONSTRUCTOR -> {
                                haveAuthorization = true
                                authorizationLock.withLock {
                                    gotAuthorization.signal()
                                    CoroutineScope(Dispatchers.IO).launch {
                                        val me = userService.getMe() as TdApi.User
                                        Storage.saveStorageId(me.id)
                                        firebaseService.disableTestDc()
                                        viewModelScope.launch {
                                            isAuthorized.value = true
                                        }
                                    }
                                }
                            }

                            // The client is asked for its state again, and the empty lambda
                            // discards the reply to that request.
                            AuthorizationStateClosed.CONSTRUCTOR -> {
                                haveAuthorization = false
                                client.send(GetAuthorizationState()) { }
                            }

                            // Onboarding is shown when the stored flag has not been set to true,
                            // and only then does the scene switch to phone entry.
                            AuthorizationStateWaitPhoneNumber.CONSTRUCTOR -> viewModelScope.launch {
                                showOnBoarding.value = !prefs.getBoolean(onBoardingPrefKey, false)
                                currentScene.value =
                                    LoginNavigationScenes.AuthorizationStateWaitPhoneNumber
                            }

                        }

                    }

                }

            }

        }
        // The handler is registered for updates before the current state is requested. The reply
        // to that request goes through the same handler and sets the first real scene.
        addGlobalUpdateListener(resultHandler, authorizationStateConstructors)
        client.send(GetAuthorizationState(), resultHandler)

        // startDestination is a separate Splash state that nothing in this method changes. Scene
        // changes reach the screen through loginState.
        return LoginSceneOutput(
            startDestination = mutableStateOf(LoginNavigationScenes.Splash),
            error = error,
            codeInfo = codeInfo,
            timeoutIn = counter,
            confirmationLink = confirmationLink,
            termsOfService = termsOfService,
            loading = isLoading,
            isAuthorized = isAuthorized,
            showOnBoarding = showOnBoarding,
            closeOnBoarding = {
                prefs.edit().putBoolean(onBoardingPrefKey, true).apply()
                viewModelScope.launch { showOnBoarding.value = false }
            },
            action = { e ->
                viewModelScope.launch {
                    // A stale error is cleared before each new request, so only the reply to this
                    // request can show one.
                    error.value = null
                    when (e) {
                        LoginActions.RequestQRLogin -> {
                            isLoading.value = true
                            client.send(RequestQrCodeAuthentication(), resultHandler)
                        }
                        // Switching to phone login sends LogOut. The result moves through the
                        // logout states handled above, where the client is replaced and the state
                        // is requested again.
                        LoginActions.RequestPhoneNumberLogin -> {
                            isLoading.value = true
                            client.send(LogOut(), resultHandler)
                        }
                        LoginActions.ConfirmPhoneNumber -> {
                            isLoading.value = true
                            client.send(
                                SetAuthenticationPhoneNumber(
                                    input.phoneNumber.value.text,
                                    PhoneNumberAuthenticationSettings()
                                ),
                                resultHandler
                            )
                        }

                        // The request is built from the typed code before the field is cleared.
                        // Clearing it first would send an empty code.
                        LoginActions.ConfirmOtp -> {
                            isLoading.value = true
                            val e = CheckAuthenticationCode(input.otpCode.value.text)
                            input.otpCode.value = TextFieldValue("")
                            client.send(e, resultHandler)
                        }

                        // The same order applies here: the email code is captured, then the field
                        // is cleared, then the request is sent.
                        LoginActions.ConfirmEmailCode -> {
                            isLoading.value = true
                            val e = CheckAuthenticationEmailCode(
                                EmailAddressAuthenticationCode(input.otpCode.value.text)
                            )
                            input.otpCode.value = TextFieldValue("")
                            client.send(e, resultHandler)
                        }

                        LoginActions.SubmitPassword -> {
                            isLoading.value = true
                            client.send(CheckAuthenticationPassword(input.password.value.text),
                                resultHandler)
                        }

                        // Whitespace around the address is trimmed before it is sent.
                        LoginActions.SubmitEmail -> {
                            isLoading.value = true
                            client.send(
                                SetAuthenticationEmailAddress(input.emailAddress.value.text.trim()),
                                resultHandler
                            )
                        }

                        // The first and last names come straight from the input fields, without
                        // trimming.
                        LoginActions.SingUp -> {
                            isLoading.value = true
                            client.send(
                                RegisterUser(
                                    input.firstName.value.text,
                                    input.lastName.value.text,
                                    true
                                ),
                                resultHandler
                            )
                        }

                        // Resending a code usually leads to a new WaitCode state, which cancels
                        // and restarts the countdown above.
                        LoginActions.ResendOtp -> {
                            isLoading.value = true
                            client.send(ResendAuthenticationCode(), resultHandler)
                        }

                        // The scene is switched to phone entry right away, without waiting for the
                        // logout states to arrive.
                        LoginActions.LogOut -> {
                            isLoading.value = true
                            client.send(LogOut(), resultHandler)
                            currentScene.value =
                                LoginNavigationScenes.AuthorizationStateWaitPhoneNumber
                        }
                    }
                }
            },
            sendLogs = {},
            loginState = currentScene
        )
    }

}
