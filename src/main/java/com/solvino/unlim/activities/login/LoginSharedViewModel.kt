/*
 * Runs a TDLib login flow: requests go out through the client, and every answer or pushed state
 * comes back into onResult. onResult and onAuthorizationStateUpdated turn each authorization state
 * into a LoginNavigation value on navigation, plus side data such as the code state or the terms
 * popup. UI actions such as sendPhoneNumber, sendOTP, sendPassword and saveUserCredentials set
 * isLoading and send the next step, and any callback clears isLoading again. The flow ends when
 * the Ready state triggers GetMe: the User reply is published, its id is saved and LoginFinished
 * is posted.
 */
package com.solvino.unlim.activities.login

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solvino.unlim.BuildConfig
import com.solvino.unlim.client.UnlimClient
import com.solvino.unlim.repository.MediaRepository
import com.solvino.unlim.services.UserService
import com.solvino.unlim.utils.Utils

import java.util.Locale
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

import kotlin.concurrent.withLock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi

class LoginSharedViewModel(val userService: UserService) : ViewModel(),
    UnlimClient.Callback {

    /**
     * Chooses the test data centre through useTestDc in both parameter branches.
     */
    val isTestEnabled = BuildConfig.isTestDB
    val isVerbose = true
    /**
     * Pause in milliseconds that each coroutine-based send waits before talking to the client.
     */
    val delays = 700L
    /**
     * Requests sent with this as the handler report back through onResult.
     */
    var client: Client = UnlimClient.getClient(this)

    val navigation: MutableLiveData<LoginNavigation> = MutableLiveData()

    /**
     * Last authorization state seen; the unsupported-state error message reads it.
     */
    private var authorizationState: TdApi.AuthorizationState? = null

    /**
     * Volatile because it is written from client callback threads; it becomes true on Ready and
     * false on LoggingOut or Closing.
     */
    @Volatile
    private var haveAuthorization = false
    /**
     * Read only in the Closed branch.
     */
    private var quiting = false


    /**
     * Holds the most recent GetAuthorizationState request, rebuilt on startLogin and on each 401
     * error.
     */
    private var authState: TdApi.GetAuthorizationState? = null

    val errors = MutableLiveData<String>()

    /**
     * Set only when sendPhoneNumber accepts the input.
     */
    var phoneNumber: String? = ""

    // signalled once the authorization is ready
    private val authorizationLock: Lock = ReentrantLock()
    /**
     * Signalled under authorizationLock in both Ready branches; nothing in this class waits on it.
     */
    private val gotAuthorization: Condition = authorizationLock.newCondition()

    val otpController: MutableLiveData<TdApi.AuthorizationStateWaitCode> = MutableLiveData()

    val otpCodeLength: MutableLiveData<Int> = MutableLiveData()

    /**
     * Display name of the default locale, for example "English", passed as systemLanguageCode.
     */
    var deviceLanguage: String = Locale.getDefault().displayLanguage

    /**
     * Used only by the parameter branch in onResult; the state-update branch uses "tdlib" instead.
     */
    var databaseDirectory = ""

    var termsOfServicePopUp: MutableLiveData<TdApi.AuthorizationStateWaitRegistration> =
        MutableLiveData()


    /**
     * True while a request is pending; every onResult call and every state update sets it back to
     * false.
     */
    var isLoading: MutableLiveData<Boolean> = MutableLiveData(false)


    /**
     * Splash is posted first, so the UI shows it before any state arrives; the verbosity reply is
     * only logged.
     */
    init {
        navigation.postValue(LoginNavigation.Splash)

        client.send(TdApi.SetLogVerbosityLevel(5)) {
            Log.e("verbosityLevel", it.toString())
        }
    }

    /**
     * Posts to the main looper with a 10 ms delay, then asks for the current state; the reply
     * arrives in onResult as an AuthorizationState object and is matched on its constructor.
     */
    fun startLogin() {

        Handler(Looper.getMainLooper()).postDelayed({

            authState = TdApi.GetAuthorizationState()
            client.send(authState, this)

        }, 10)

    }


    /**
     * Handles states pushed through UpdateAuthorizationState, mirroring most of onResult's state
     * branches.
     */
    private fun onAuthorizationStateUpdated(authorizationState: TdApi.AuthorizationState) {
        isLoading.postValue(false)
        if (authorizationState != null) {
            this.authorizationState = authorizationState
        }
        when (authorizationState.constructor) {

            // Configures the library with a relative "tdlib" database directory; the Ok or Error
            // reply comes back to onResult.
            TdApi.AuthorizationStateWaitTdlibParameters.CONSTRUCTOR -> {
                val parameters = TdApi.TdlibParameters()
                parameters.databaseDirectory=("tdlib")
                parameters.useMessageDatabase =(true)
                parameters.useSecretChats =(true)
                parameters.useFileDatabase =(true)
                parameters.useTestDc =(isTestEnabled)
                parameters.apiId =(0)
                parameters.apiHash =("YOUR_API_HASH")
                parameters.systemLanguageCode =(deviceLanguage)
                parameters.deviceModel =(Utils.getDeviceName())
                parameters.systemVersion =(Build.VERSION.RELEASE)
                parameters.applicationVersion = "0.9.8.11 - Beta"
                client.send(TdApi.SetTdlibParameters(parameters), this)
            }
            // Checks the database key with no key given, then asks for the state again so the flow
            // moves on.
            TdApi.AuthorizationStateWaitEncryptionKey.CONSTRUCTOR -> {
                client.send(TdApi.CheckDatabaseEncryptionKey(), this)
                client.send(TdApi.GetAuthorizationState(), this)
            }
            TdApi.AuthorizationStateWaitPhoneNumber.CONSTRUCTOR -> {
                navigation.postValue(LoginNavigation.PhoneNumber)
            }
            // The wait-code state is stored and posted so the OTP screen can read its code
            // details.
            TdApi.AuthorizationStateWaitCode.CONSTRUCTOR -> {
                this.authorizationState = authorizationState
                otpController.postValue(authorizationState as TdApi.AuthorizationStateWaitCode)
                navigation.postValue(LoginNavigation.Otp)
            }
            TdApi.AuthorizationStateWaitPassword.CONSTRUCTOR -> {
                navigation.postValue(LoginNavigation.Password)
            }
            // Navigation goes first, then the state is handed to the terms popup observer.
            TdApi.AuthorizationStateWaitRegistration.CONSTRUCTOR -> {
                navigation.postValue(LoginNavigation.Register)
                termsOfServicePopUp.postValue(authorizationState as TdApi.AuthorizationStateWaitRegistration)
            }
            TdApi.AuthorizationStateWaitOtherDeviceConfirmation.CONSTRUCTOR -> {
                val link = (this.authorizationState as TdApi.AuthorizationStateWaitOtherDeviceConfirmation).link
            }
            TdApi.AuthorizationStateLoggingOut.CONSTRUCTOR -> {
                haveAuthorization = false
            }
            TdApi.AuthorizationStateClosing.CONSTRUCTOR -> {
                haveAuthorization = false
            }
            TdApi.AuthorizationStateClosed.CONSTRUCTOR -> if (quiting) {

            }
            // After signalling, GetMe is sent so that the User reply in onResult can finish the
            // login.
            TdApi.AuthorizationStateReady.CONSTRUCTOR -> {
                haveAuthorization = true
                authorizationLock.withLock {
                    gotAuthorization.signal()
                    client.send(TdApi.GetMe(), this)
                }
            }
            // 401 errors and messages containing "PosixError" are hidden; any other error shows
            // its message and routes to PhoneNumberBanned. Code 500 also posts Restart, so a 500
            // with a plain message posts the error, PhoneNumberBanned and Restart.
            TdApi.Error.CONSTRUCTOR -> {
                val error = authorizationState as TdApi.Error
                if (error.code != 401 && !error.message.contains("PosixError")) {
                    errors.postValue(error.message)
                    navigation.postValue(LoginNavigation.PhoneNumberBanned)
                }
                if (error.code == 500) {
                    navigation.postValue(LoginNavigation.Restart)
                }
            }
            else -> errors.postValue("Unsupported authorization state: ${this.authorizationState}")
        }
    }

    /**
     * Receives both direct replies and pushed updates; constructors without a branch are ignored.
     */
    override fun onResult(obj: TdApi.Object) {
        isLoading.postValue(false)
        when (obj.constructor) {
            TdApi.AuthorizationStateWaitTdlibParameters.CONSTRUCTOR -> {
                val parameters = TdApi.TdlibParameters()
                parameters.apiId = 0
                parameters.apiHash = "YOUR_API_HASH"
                parameters.useMessageDatabase = true
                parameters.useSecretChats = true
                parameters.useFileDatabase = true
                parameters.useTestDc = isTestEnabled
                parameters.systemLanguageCode = deviceLanguage
                parameters.databaseDirectory = databaseDirectory
                parameters.deviceModel = Utils.getDeviceName()
                parameters.systemVersion = Build.VERSION.RELEASE
                parameters.applicationVersion = "0.9.8.11 - Beta"

                client.send(TdApi.SetTdlibParameters(parameters), this)
            }
            TdApi.AuthorizationStateWaitPhoneNumber.CONSTRUCTOR -> {
                navigation.postValue(LoginNavigation.PhoneNumber)
            }
            TdApi.UpdateAuthorizationState.CONSTRUCTOR -> {
                val authorizationState = (obj as TdApi.UpdateAuthorizationState).authorizationState
                onAuthorizationStateUpdated(authorizationState)
            }
            TdApi.AuthorizationStateWaitRegistration.CONSTRUCTOR -> {
                navigation.postValue(LoginNavigation.Register)
                termsOfServicePopUp.postValue(obj as TdApi.AuthorizationStateWaitRegistration?)
            }
            TdApi.TermsOfService.CONSTRUCTOR -> {
                termsOfServicePopUp.postValue(obj as TdApi.AuthorizationStateWaitRegistration?)
            }
            // A 401 re-requests the state and skips the middle block. Other errors are matched on
            // lowercase text: "PHONE_NUMBER_BANNED" contains "banned" and routes to
            // PhoneNumberBanned, "encryption key is needed" re-sends the key check, and anything
            // else goes to errors.
            TdApi.Error.CONSTRUCTOR -> {
                val error = obj as TdApi.Error
                if (error.code == 401) {
                    authState = TdApi.GetAuthorizationState()
                    client.send(authState, this)
                }

                if (error.code != 401 && !error.message.contains("PosixError")) {
                    if (error.message.lowercase().contains("banned")) {
                        navigation.postValue(LoginNavigation.PhoneNumberBanned)
                    } else if (error.message.lowercase().contains("encryption key is needed")) {
                        client.send(TdApi.CheckDatabaseEncryptionKey(), this)
                    } else {
                        errors.postValue(error.message)
                    }
                }
                // Code 500 posts Restart in addition to whatever the block above posted.
                if (error.code == 500) {
                    navigation.postValue(LoginNavigation.Restart)
                }
            }
            TdApi.AuthorizationStateWaitCode.CONSTRUCTOR -> {
                val authorizationStateWaitCode = obj as TdApi.AuthorizationStateWaitCode?
                authorizationState = obj
                otpController.postValue(authorizationStateWaitCode)
                navigation.postValue(LoginNavigation.Otp)
            }
            TdApi.AuthorizationStateWaitPassword.CONSTRUCTOR -> {
                navigation.postValue(LoginNavigation.Password)
            }
            TdApi.AuthorizationStateWaitEncryptionKey.CONSTRUCTOR -> {
                client.send(TdApi.CheckDatabaseEncryptionKey(), this)
                client.send(TdApi.GetAuthorizationState(), this)
            }
            TdApi.AuthorizationStateReady.CONSTRUCTOR -> {
                haveAuthorization = true
                authorizationLock.withLock {
                    gotAuthorization.signal()
                    client.send(TdApi.GetMe(), this)
                }
            }

            // Any Ok reply leads to GetMe, and a User answer ends the login below.
            TdApi.Ok.CONSTRUCTOR -> {
                client.send(TdApi.GetMe(), this)
            }
            // Accepts the terms at once; the reply is dropped by the empty handler.
            TdApi.UpdateTermsOfService.CONSTRUCTOR -> {
                val updateTermsOfService = obj as TdApi.UpdateTermsOfService
                client.send(TdApi.AcceptTermsOfService(updateTermsOfService.termsOfServiceId)) { }
            }
            // Publishes the profile, saves the user id and then posts LoginFinished.
            TdApi.User.CONSTRUCTOR -> {
                val me = obj as TdApi.User
                MediaRepository.myProfile.postValue(me)
                // remember the signed-in user's id
                userService.saveUser(me.id)
                navigation.postValue(LoginNavigation.LoginFinished)
            }

        }
    }

    /**
     * Inputs of length two or less send nothing; for example "12" is skipped and "123" is sent
     * after the delay with default authentication settings.
     */
    fun sendPhoneNumber(phone: String) {
        isLoading.postValue(true)
        CoroutineScope(Dispatchers.IO).launch {
            delay(delays)
            if (phone.length > 2) {
                phoneNumber = phone
                client.send(
                    TdApi.SetAuthenticationPhoneNumber(
                        phone,
                        TdApi.PhoneNumberAuthenticationSettings()
                    ), this@LoginSharedViewModel
                )
            }
        }
    }


    /**
     * Sent right away on the calling thread, with no delay.
     */
    fun sendAsSMS() {
        isLoading.postValue(true)
        client.send(
            TdApi.ResendAuthenticationCode(),
            this@LoginSharedViewModel
        )
    }

    /**
     * After the delay the code is checked, and the Ok or Error reply is handled in onResult.
     */
    fun sendOTP(otp: String) {
        isLoading.postValue(true)
        CoroutineScope(Dispatchers.IO).launch {
            delay(delays)
            client.send(
                TdApi.CheckAuthenticationCode(otp),
                this@LoginSharedViewModel
            )
        }
    }

    /**
     * The password is checked after the delay, and the reply goes through onResult.
     */
    fun sendPassword(passwd: String) {
        isLoading.postValue(true)
        CoroutineScope(Dispatchers.IO).launch {
            delay(delays)
            client.send(
                TdApi.CheckAuthenticationPassword(passwd),
                this@LoginSharedViewModel
            )
        }
    }

    /**
     * Both names must be non-empty; otherwise nothing is sent and isLoading is left unchanged.
     */
    fun saveUserCredentials(firstName: String, lastName: String) {
        if (firstName.isNotEmpty() && lastName.isNotEmpty()){
            isLoading.postValue(true)
            CoroutineScope(Dispatchers.IO).launch {
                delay(delays)
                client.send(
                    TdApi.RegisterUser(firstName, lastName),
                    this@LoginSharedViewModel
                )
            }
        }
    }

}
