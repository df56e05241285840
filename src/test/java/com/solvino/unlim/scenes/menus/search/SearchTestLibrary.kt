package com.solvino.unlim.scenes.menus.search

import android.graphics.Bitmap
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.solvino.unlim.Application
import com.solvino.unlim.TestSupport
import com.solvino.unlim.TestSupport.waitFor
import com.solvino.unlim.core.call
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.core.repository.main.SingleValueType
import com.solvino.unlim.core.services.sync.SyncOptions
import com.solvino.unlim.scenes.main.MainActivity
import com.solvino.unlim.scenes.menus.search.io.Presets
import com.solvino.unlim.scenes.menus.search.io.SearchSceneInput
import com.solvino.unlim.scenes.menus.search.io.SearchSceneOutput
import java.io.File
import kotlinx.coroutines.runBlocking
import org.drinkless.tdlib.TdApi
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowEnvironment

/**
 * A small library for the search tests: images drawn pixel by pixel (the ML stand-ins read the pixels),
 * uploaded through the app's gallery upload before the main screen starts, and searches run through
 * the search screen's view model as the screen calls it.
 */
object SearchTestLibrary {
    val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * Waits until all three option states read back as set, so the uploads that follow run under
     * them.
     */
    fun start(labelling: Boolean, faces: Boolean) {
        TestSupport.allowTestVersion()
        TestSupport.signIn()
        ShadowEnvironment.addExternalDir("sdcard")
        // WorkManager has to be set up with the app's own configuration before the app enqueues
        // work in a test.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
        app.syncService.setOptions(SyncOptions.ImageLabeling, labelling)
        app.syncService.setOptions(SyncOptions.FaceRecognition, faces)
        // Auto albums stay off in every search test.
        app.syncService.setOptions(SyncOptions.AutoAlbum, false)
        waitFor("sync options") {
            app.syncService.imageLabelingOptionState.value == labelling &&
                app.syncService.faceRecognitionOptionState.value == faces &&
                !app.syncService.autoAlbumState.value
        }
    }

    /** A plain image of one colour, with a skin-coloured box in the middle when [face] is given. */
    fun image(name: String, background: Int, face: Int? = null, size: Int = 64): File {
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(background)
        if (face != null) {
            // Integer division sets the box: at size 64 it covers x 22..40 and y 19..43.
            for (x in size * 35 / 100 until size * 65 / 100) for (y in size * 3 / 10 until size * 7 / 10) bitmap.setPixel(x, y, face)
        }
        // Files go under filesDir/Pictures; an image with the same name overwrites the earlier
        // one.
        val file = File(app.filesDir, "Pictures/$name.png").apply { parentFile!!.mkdirs() }
        // PNG is lossless, so the pixels read back exactly; the quality value is ignored for PNG.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    fun caption(messageId: Long): String = runBlocking {
        // The cast fails unless the message is a document.
        val message = call(TdApi.GetMessage(Storage.storageId, messageId)) as TdApi.Message
        (message.content as TdApi.MessageDocument).caption.text
    }

    /** Uploads the files as the sync screen does and returns their message ids, in order. */
    fun upload(vararg files: File): List<Long> {
        runBlocking { app.syncService.uploadToGallery(Storage.storageId, files.map { it.path }) }
        // A file's message is the first one whose caption holds the file's hashCode between
        // spaces; the messages are read again on every poll.
        fun ids() = TestSupport.documents().let { messages ->
            files.map { file -> messages.firstOrNull { (it.content as TdApi.MessageDocument).caption.text.contains(" ${file.hashCode()} ") }?.id }
        }
        waitFor("uploads") { ids().all { it != null } }
        // The ids follow the order of the files given, not the order the uploads finish in.
        return ids().map { it!! }
    }

    fun launchMain(expectedItems: List<Long>): MainActivity {
        lateinit var activity: MainActivity
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
        waitFor("the library") {
            // containsAll lets the library hold more items than expected.
            activity.mainRepository.singleValue(SingleValueType.Gallery)!!.map { it.messageId }.containsAll(expectedItems)
        }
        return activity
    }

    /**
     * The provider is scoped to the activity, so repeated calls give the same view model.
     */
    inline fun <reified VM : ViewModel> viewModel(activity: MainActivity): VM = ViewModelProvider(activity)[VM::class.java]

    /** Opens the search screen's view model as the router does, with [preset] already chosen. */
    fun search(activity: MainActivity, preset: Presets? = null): Pair<SearchSceneInput, SearchSceneOutput> {
        // A null preset gives an empty preset list: the search opens with nothing chosen.
        val input = SearchSceneInput(activity, presets = listOfNotNull(preset).toMutableStateList(), isSearchFieldFocused = false)
        return input to viewModel<SearchSceneViewModel>(activity).transform(input)
    }

    /** Waits until the listed results are [expected] (or the wait ends) and then compares them. */
    fun assertFound(output: SearchSceneOutput, expected: List<Long>) {
        fun found() = output.galleryItems.flatMap { it.items }.map { it.messageId }.sorted()
        // A timeout is swallowed so that assertEquals reports the actual difference.
        runCatching { waitFor("search results", 10_000) { found() == expected.sorted() } }
        assertEquals(expected.sorted(), found())
    }

    fun assertSearch(activity: MainActivity, preset: Presets, expected: List<Long>) = assertFound(search(activity, preset).second, expected)
}
