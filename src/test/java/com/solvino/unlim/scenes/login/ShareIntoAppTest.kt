/*
 * Shares three items into the app and checks that each lands in the right list. A png given by
 * file path must appear in the gallery and a pdf in files. A png from a content provider that
 * offers only a display name and a stream must also reach the gallery. share launches the login
 * scene with a send intent, then the main activity to catch its repository, and presses Upload.
 * After each share the test waits for the file name to appear.
 */
package com.solvino.unlim.scenes.login

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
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
import org.robolectric.Robolectric
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ShareIntoAppTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var repository: MainRepository

    /**
     * LoginScene is launched first so the shared uri is taken in before MainActivity opens.
     * repository is reassigned on every call, to the newest main activity's repository.
     */
    private fun share(uri: Uri, mime: String) {
        ActivityScenario.launch<LoginScene>(
            Intent(app, LoginScene::class.java).setAction(Intent.ACTION_SEND).setType(mime)
                .putExtra(Intent.EXTRA_STREAM, uri)
        )
        ActivityScenario.launch(MainActivity::class.java).onActivity { repository = it.mainRepository }
        // The main screen is expected to offer an Upload button for the shared item.
        // onNodeWithText fails if it is not there.
        compose.onNodeWithText("Upload").performClick()
    }

    @Test
    fun sharedImageLandsInGalleryAndPdfInFilesAsDoesAnImageFromAProviderWithoutPaths() {
        SyncTestSupport.start()
        val (image) = SyncTestSupport.images("Download", "shared.png")
        // The pdf sits beside the image and holds only a minimal header and end marker.
        val pdf = File(image.parentFile, "report.pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }

        share(Uri.fromFile(image), "image/png")
        compose.waitUntil(60_000) { TestSupport.idleMain(); "shared.png" in SyncTestSupport.names(repository.galleries) }
        share(Uri.fromFile(pdf), "application/pdf")
        compose.waitUntil(60_000) { TestSupport.idleMain(); "report.pdf" in SyncTestSupport.names(repository.files) }

        // Registers the provider under the authority used in the content uri below.
        Robolectric.setupContentProvider(OtherAppProvider::class.java, "other.app.files")
        // The provider serves files from filesDir/other-app, so the image is copied there under
        // the name the uri asks for.
        image.copyTo(File(app.filesDir, "other-app/provided.png"))
        share(Uri.parse("content://other.app.files/provided.png"), "image/png")
        compose.waitUntil(60_000) { TestSupport.idleMain(); "provided.png" in SyncTestSupport.names(repository.galleries) }
    }
}

/** Another app's provider, as a FileProvider shares: a display name and a stream, no _data column. */
class OtherAppProvider : ContentProvider() {
    override fun onCreate() = true
    override fun getType(uri: Uri) = "image/png"
    /**
     * Answers every query with one row that holds only the last path segment as the display name,
     * whatever projection is asked for.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
    /**
     * Opens the file of the same name under filesDir/other-app for reading only. A missing file
     * makes open throw.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(context!!.filesDir, "other-app/${uri.lastPathSegment}"), ParcelFileDescriptor.MODE_READ_ONLY)
    /**
     * Writes are not supported: insert returns null, and update and delete report zero rows.
     */
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
}
