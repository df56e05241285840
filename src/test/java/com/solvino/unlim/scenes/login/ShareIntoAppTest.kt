package com.solvino.unlim.scenes.login

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvino.unlim.SyncTestSupport
import com.solvino.unlim.TestSupport
import com.solvino.unlim.SyncTestSupport.app
import com.solvino.unlim.core.repository.main.MainRepository
import com.solvino.unlim.scenes.main.MainActivity
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ShareIntoAppTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var repository: MainRepository

    private fun share(file: File, mime: String) {
        ActivityScenario.launch<LoginScene>(
            Intent(app, LoginScene::class.java).setAction(Intent.ACTION_SEND).setType(mime)
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
        )
        ActivityScenario.launch(MainActivity::class.java).onActivity { repository = it.mainRepository }
        compose.onNodeWithText("Upload").performClick()
    }

    @Test
    fun sharedImageLandsInGalleryAndPdfInFiles() {
        SyncTestSupport.start()
        val (image) = SyncTestSupport.images("Download", "shared.png")
        val pdf = File(image.parentFile, "report.pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }

        share(image, "image/png")
        compose.waitUntil(60_000) { TestSupport.idleMain(); "shared.png" in SyncTestSupport.names(repository.galleries) }
        share(pdf, "application/pdf")
        compose.waitUntil(60_000) { TestSupport.idleMain(); "report.pdf" in SyncTestSupport.names(repository.files) }
    }
}
