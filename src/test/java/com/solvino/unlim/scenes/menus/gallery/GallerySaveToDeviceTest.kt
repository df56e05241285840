/*
 * Saves a freshly uploaded photo from the gallery's long-press selection, then follows it into
 * Downloads. There, Save to device must write a file whose bytes equal the source photo. The
 * download store is polled directly, so the first check does not depend on any download screen
 * being open.
 */
package com.solvino.unlim.scenes.menus.gallery

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvino.unlim.TestSupport
import com.solvino.unlim.core.services.downloadCenter.DownloadState
import com.solvino.unlim.core.services.downloadCenter.DownloadStore
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class GallerySaveToDeviceTest : GalleryTestBase() {
    @Test
    fun savingAJustUploadedPhotoFromTheSelectionWritesItsBytesToTheDevice() {
        val photo = photo("keep.png", 1_650_000_000_000)
        // The bytes are read before the upload, so the comparison at the end uses the original
        // content.
        val bytes = photo.readBytes()
        upload(photo)
        waitText(header(1_650_000_000_000))
        // A long click on the first grid cell selects it, and the selection offers Save to device.
        compose.onAllNodes(mediaItem).onFirst().performTouchInput { longClick() }
        click("Save to device")
        // Its local copy is complete already, so it is downloaded without the manager open.
        TestSupport.waitFor("the download", 60_000) { DownloadStore.all.singleOrNull()?.state == DownloadState.DOWNLOADED }

        // Tabs are found by their Tab role; index 2 is the third tab, which holds the Downloads
        // entry.
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))[2].performClick()
        waitText("Downloads")
        // The semantics OnClick action is invoked directly instead of a touch.
        compose.onNodeWithText("Downloads").performSemanticsAction(SemanticsActions.OnClick)
        click("keep.png")
        click("Save to device")
        waitText("Saved to device")
        assertArrayEquals(bytes, File(DownloadStore.all.single().onDeviceLocation!!).readBytes())
    }
}
