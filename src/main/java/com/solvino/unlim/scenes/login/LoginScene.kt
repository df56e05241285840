/*
 * Login activity that collects content URIs shared into the app through ACTION_SEND or
 * ACTION_SEND_MULTIPLE, renders the login layout, and moves on to MainActivity once the view model
 * output reports authorization. Hilt injects viewModel inside super.onCreate. output is built
 * lazily from it on first access, which happens in setContent.
 */
package com.solvino.unlim.scenes.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import androidx.core.view.WindowCompat
import com.solvino.unlim.scenes.login.io.LoginSceneInput
import com.solvino.unlim.scenes.main.AutoRoute
import com.solvino.unlim.scenes.main.MainActivity
import com.solvino.unlim.uikit.theme.UnlimCloudTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableSharedFlow
import javax.inject.Inject

@AndroidEntryPoint
class LoginScene: Hilt_LoginScene() {
    companion object {
        /**
         * Kept in the companion object, so the URIs outlive this activity after finish() and can
         * be read from other code.
         */
        val sendEvent: ArrayList<Uri> = arrayListOf();
        /**
         * Created with the default replay of zero, so a collector misses any value emitted before
         * it subscribes.
         */
        val autoRoute = MutableSharedFlow<AutoRoute>();
    }
    @Inject lateinit var viewModel: LoginSceneViewModel
    val input = LoginSceneInput()
    internal val output by lazy { viewModel.transform(input) }

    private fun handleSendMultipleImages(intent: Intent) { // Handle multiple images being sent
        intent.parcelableArrayList<Uri>(Intent.EXTRA_STREAM)?.let {
            sendEvent.addAll(it)
        }
    }
    private fun handleSingle(intent: Intent) { // Handle a single image being sent
        intent.parcelable<Uri>(Intent.EXTRA_STREAM)?.let {
            sendEvent.add(it)
        }
    }
    /**
     * Finishing after starting MainActivity removes login from the back stack.
     */
    internal fun login() {
        startActivity(Intent(this@LoginScene, MainActivity::class.java))
        this@LoginScene.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Clearing before adding stops URIs from piling up when the activity is recreated.
        sendEvent.clear();
        when(intent?.action) {
            Intent.ACTION_SEND_MULTIPLE -> {
                handleSendMultipleImages(intent)
            }
            Intent.ACTION_SEND -> {
                handleSingle(intent)
            }
            else -> {}
        }
        setContent {
            UnlimCloudTheme(Color.Transparent) {
                LoginSceneLayout(input, output)
                // This check runs on every composition of this content, not just once.
                if (output.isAuthorized.value)
                    login()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate, so the same intent is read twice on launch, and
        // this clear keeps the list from holding duplicates.
        sendEvent.clear();
        when(intent?.action) {
            Intent.ACTION_SEND_MULTIPLE -> {
                handleSendMultipleImages(intent)
            }
            Intent.ACTION_SEND -> {
                handleSingle(intent)
            }
            else -> {}
        }
    }
}
