package com.solvino.unlim

import android.Manifest
import android.os.Environment
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.solvino.unlim.core.repository.MediaContent
import java.io.File
import java.util.Base64
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** What the sync and share tests share: a signed-in app allowed to post notifications and manage files. */
object SyncTestSupport {
    val app: Application get() = ApplicationProvider.getApplicationContext()

    fun start() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        ShadowEnvironment.addExternalDir("sdcard")
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
        TestSupport.allowTestVersion()
        TestSupport.signIn()
    }

    private val png = Base64.getDecoder()
        .decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")

    /** Small PNG files in a folder of the device's external storage. */
    fun images(folder: String, vararg names: String): List<File> =
        File(Environment.getExternalStorageDirectory(), folder).apply { mkdirs() }
            .let { dir -> names.map { File(dir, it).apply { writeBytes(png) } } }

    fun names(flow: Flow<List<MediaContent>>) = runBlocking { flow.first() }.map { it.fileName }
}
