package com.solvino.unlim.scenes.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Files shared to the app land on the login scene (the manifest's share target) and wait in
 * sendEvent for the main screen; a new share replaces the earlier one.
 */
@RunWith(AndroidJUnit4::class)
class LoginSceneShareTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    private fun share(intent: Intent): List<Uri> {
        // Resolving through the package manager checks that the manifest routes this share to
        // LoginScene.
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        assertEquals(LoginScene::class.java.name, target)
        // setClassName makes the launch explicit; the scene is closed at once and sendEvent is
        // read after.
        ActivityScenario.launch<LoginScene>(intent.setClassName(app, target)).close()
        return LoginScene.sendEvent.toList()
    }

    @Test
    fun sharedFilesWaitForTheMainScreen() {
        val one = Uri.parse("content://media/external/images/media/1")
        val two = Uri.parse("content://media/external/images/media/2")
        val single = Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, one)
        assertEquals(listOf(one), share(single))
        val multiple = Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*")
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayListOf(one, two))
        // The second share's two uris replace the first single one rather than adding to it.
        assertEquals(listOf(one, two), share(multiple))
    }
}
