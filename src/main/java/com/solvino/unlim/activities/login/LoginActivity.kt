/*
 * Runs the login flow by turning navigation values from a shared view model into scene fragments,
 * which the injected fragment controller places into the layout's container. Error strings from
 * the same view model appear as snackbars placed below the action bar height. On creation, a
 * stored onboarding flag decides whether login starts or the onboarding screen takes over. The
 * theme manager listener is registered while the window is attached, and each theme change
 * recolours the window bars and the root view. A restart step schedules a relaunch through an
 * alarm and then exits the process.
 */
package com.solvino.unlim.activities.login

import android.app.AlarmManager
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ShareCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.Themes
import com.solvino.unlim.R
import com.solvino.unlim.activities.login.LoginNavigation.*
import com.solvino.unlim.activities.main.MainActivity
import com.solvino.unlim.activities.onboarding.Onboarding
import com.solvino.unlim.controllers.fragmentcontroller.FragmentController
import com.solvino.unlim.controllers.fragmentcontroller.FragmentInstances.Scenes
import com.solvino.unlim.controllers.fragmentcontroller.TransitionType.Add
import com.solvino.unlim.databinding.ActivityLoginBinding
import com.solvino.unlim.services.UserService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), ThemeManager.ThemeChangedListener {

    @Inject
    lateinit var userService: UserService

    @Inject
    lateinit var fragmentController: FragmentController

    @Inject lateinit var myResources: com.solvino.uikit.theme.Resources

    /**
     * Keeps MainActivity from being started twice if LoginFinished arrives again before this
     * activity is gone.
     */
    var isLoggedIn = false
    lateinit var binding: ActivityLoginBinding
    lateinit var sharedViewModel: LoginSharedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        // Scoped to this activity, so the same instance comes back across configuration changes.
        sharedViewModel = ViewModelProvider(this).get(LoginSharedViewModel::class.java)

        binding.sharedViewModel = sharedViewModel
        // Both values are set before startLogin is called at the end of onCreate.
        sharedViewModel.databaseDirectory = applicationContext.filesDir.absolutePath
        sharedViewModel.deviceLanguage = resources.getString(R.string.app_language)

        // The controller needs the container and fragment manager before the observer below asks
        // it to present a scene.
        fragmentController.container = binding.container
        fragmentController.supportFragmentManager = supportFragmentManager

        // Each scene value is presented with the Add transition; Splash has no branch and falls
        // through to the empty else.
        sharedViewModel.navigation.observe(this, Observer { navigation ->
            when(navigation) {

                PhoneNumber -> { fragmentController.presentFragment(Scenes.PhoneNumber, Add) }
                Otp -> { fragmentController.presentFragment(Scenes.OtpConfirmation, Add) }
                Password -> { fragmentController.presentFragment(Scenes.Password, Add) }
                Register -> { fragmentController.presentFragment(Scenes.Registration, Add) }
                Restart -> { restart() }
                LoginFinished -> {
                    if (!isLoggedIn){
                        isLoggedIn = true
                        startActivity(Intent(this, MainActivity::class.java))
                    }

                    // Runs even when isLoggedIn was already true, so the activity always closes on
                    // LoginFinished.
                    this.finish()
                }

                PhoneNumberBanned -> { showBannedAlert() }
                else -> {}
            }
        })

        sharedViewModel.errors.observe(this, object : Observer<String?> {
            override fun onChanged(s: String?) {
                // A null message is shown as empty text through orEmpty.
                val snackbar: Snackbar = Snackbar.make(findViewById<View>(android.R.id.content)!!, s.orEmpty(), Snackbar.LENGTH_LONG)
                val sbView: View = snackbar.getView()
                // The cast requires the snackbar view's layout params to be
                // FrameLayout.LayoutParams, otherwise it throws ClassCastException.
                val params = sbView.layoutParams as FrameLayout.LayoutParams
                params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                val tv = TypedValue()
                var actionBarHeight = 0
                // If actionBarSize does not resolve, the margin stays 0 and the snackbar sits at
                // the very top. For example, 56dp at density 3 gives a 168px top margin.
                if (this@LoginActivity.getTheme().resolveAttribute(R.attr.actionBarSize, tv, true)) {
                    actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, this@LoginActivity.getResources().getDisplayMetrics())
                }
                params.setMargins(0, actionBarHeight, 0, 0)
                sbView.layoutParams = params
                snackbar.show()
            }
        })

        // Defaults to false, so a first launch with no stored flag goes to onboarding.
        val isOnboardingFinished = getSharedPreferences("UnlimCloud", MODE_PRIVATE).getBoolean("isOnBoardingFinished", false)

        if (isOnboardingFinished) {
            sharedViewModel.startLogin()
        } else {
            startActivity(Intent(this, Onboarding::class.java))
            // Finishing removes login from the back stack while onboarding runs.
            finish()
        }
    }

    /**
     * OK only dismisses the dialog; Help opens an email chooser with the phone number in both the
     * subject and the body.
     */
    private fun showBannedAlert() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle(myResources.getString(R.string.banned_title))
        builder.setMessage(myResources.getString(R.string.banned_message))
        builder.setNegativeButton(myResources.getString(R.string.ok), null)

        builder.setPositiveButton(myResources.getString(R.string.help), DialogInterface.OnClickListener { _, _ ->

            var message = myResources.getString(R.string.banned_email_message_part_1)
            // Body is part 1, a space, the phone number, a space, then part 2.
            message += " " + sharedViewModel.phoneNumber + " " + myResources.getString(R.string.banned_email_message_part_2)

             // The message/rfc822 type limits the chooser to apps that handle email.
             ShareCompat.IntentBuilder.from(this@LoginActivity)
                    .setType("message/rfc822")
                    .addEmailTo("recover@telegram.org")
                    .setSubject(myResources.getString(R.string.banned_email_subject) + " " + sharedViewModel.phoneNumber)
                    .setText(message)
                    .startChooser()
        })

        builder.create().show()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Paired with the registration in onAttachedToWindow, so theme callbacks only arrive while
        // the window is attached.
        ThemeManager.removeListener(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        ThemeManager.addListener(this, this)
    }

    private fun restart() {

        // FLAG_CANCEL_CURRENT cancels any pending intent with the same request code and target
        // before this one is created.
        val restartIntent = PendingIntent.getActivity(this, 123456,
                Intent(this, LoginActivity::class.java),
                PendingIntent.FLAG_CANCEL_CURRENT)

        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, restartIntent) // 100 milliseconds from now
        // Ends the whole process right away; the alarm set above then starts LoginActivity in a
        // new process.
        System.exit(0)
    }

    override fun onThemeChanged(themes: Themes) {

        this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Status bar, navigation bar and root background all take the theme's Background colour.
        this.window.statusBarColor = myResources.getColor(ColorKeys.Background)
        this.window.navigationBarColor =  myResources.getColor(ColorKeys.Background)
        binding.root.setBackgroundColor(myResources.getColor(ColorKeys.Background))

        // The light status bar flag exists only from API 23, so older versions keep their current
        // icon colours.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

            val decorView: View = window.decorView
            when(themes) {

                // This assignment replaces every other systemUiVisibility flag. Light sets dark
                // status bar icons, Dark clears all flags, and any other theme leaves the flags
                // unchanged.
                Themes.Light -> { decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR }
                Themes.Dark -> { decorView.systemUiVisibility = 0 }
                else -> {}
            }
        }
    }
}
