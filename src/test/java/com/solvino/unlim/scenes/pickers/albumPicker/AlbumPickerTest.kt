/*
 * Takes an album through its whole life from the gallery: a photo is selected and added to a new
 * album, which is then renamed and deleted. Each step in the interface is checked against the
 * Albums node in the Firebase database. The album link is also checked against the caption of the
 * uploaded document in the storage chat.
 */
package com.solvino.unlim.scenes.pickers.albumPicker

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.solvino.unlim.TestSupport
import com.solvino.unlim.core.call
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.scenes.menus.gallery.GalleryTestBase
import kotlinx.coroutines.runBlocking
import org.drinkless.tdlib.TdApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AlbumPickerTest : GalleryTestBase() {
    /**
     * Reads the album entries under the storage id once, as a map of key to name. idleMain lets
     * the listener run before the result is read, and result!! throws if the listener never ran,
     * as on a cancelled read.
     */
    private fun albums(): Map<String, String> {
        var result: Map<String, String>? = null
        FirebaseDatabase.getInstance().reference.child("Albums").child(Storage.storageId.toString())
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    result = snapshot.children.associate { it.key!! to it.child("name").getValue(String::class.java)!! }
                }
                override fun onCancelled(error: DatabaseError) {}
            })
        TestSupport.idleMain()
        return result!!
    }

    private fun tap(text: String) {
        waitText(text)
        // Of several nodes showing the text, the last is clicked through its semantics action, so
        // it need not lie within the screen.
        compose.onAllNodes(hasText(text)).onLast()
            .performSemanticsAction(SemanticsActions.OnClick)
        settle()
    }

    /**
     * Expects the chat's recent history, up to ten messages, to hold exactly one message, and that
     * one a document; single() and the cast throw otherwise.
     */
    private fun caption() = runBlocking {
        val history = call(TdApi.GetChatHistory(Storage.storageId, 0, 0, 10, false)) as TdApi.Messages
        (history.messages.single().content as TdApi.MessageDocument).caption.text
    }

    @Test
    fun anAlbumIsCreatedWithTheSelectionRenamedAndDeleted() {
        upload(photo("one.png", 1_650_000_000_000))
        waitText(header(1_650_000_000_000))
        compose.onAllNodes(mediaItem).onFirst().performSemanticsAction(SemanticsActions.OnLongClick)
        settle()
        tap("Add to album")
        tap("Add")
        val before = albums()
        tap("Save")
        waitText("Create new album")
        // Pressing Save with no name typed adds no album.
        assertEquals(before, albums())
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("Trips")
        tap("Save")
        waitText("Trips")
        // single throws if no album, or more than one, is named Trips.
        val key = albums().entries.single { it.value == "Trips" }.key
        tap("Trips")
        waitFor(hasText("Upload files"))
        // Polls for up to a minute until the photo's caption names the album's key, which is where
        // the link is kept.
        compose.waitUntil(60_000) { TestSupport.idleMain(); caption().contains(key) }
        click("Search photos")
        waitText("Trips")
        tap("Edit")
        tap("Edit")
        tap("Trips")
        tap("Rename")
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("Holidays")
        tap("Save")
        waitText("Holidays")
        assertEquals("Holidays", albums()[key])
        tap("Holidays")
        tap("Delete")
        tap("Delete")
        compose.waitUntil(60_000) { TestSupport.idleMain(); key !in albums() }
    }
}
