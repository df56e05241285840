package com.solvino.unlim.core

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvino.unlim.Application
import com.solvino.unlim.TestSupport
import com.solvino.unlim.core.services.content.ContentCategory
import com.solvino.unlim.core.services.sync.getGalleryFileCaption
import com.solvino.unlim.factory.serviceFactory.ServiceFactoryImpl
import java.io.File
import kotlinx.coroutines.runBlocking
import org.drinkless.tdlib.TdApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The caption markers the content service writes through the storage chat are kept verbatim and read back by the
 * app's category, label, time and folder logic.
 */
@RunWith(AndroidJUnit4::class)
class CaptionRulesTest {

    @Test
    fun markersWrittenByTheContentServiceDecideTheCategory() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val storageId = TestSupport.signIn()
        val photo = File(app.cacheDir, "photo.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val sent = runBlocking {
            call(TdApi.SendMessage(storageId, 0, null, TdApi.MessageSendOptions(), null, TdApi.InputMessageDocument(
                TdApi.InputFileLocal(photo.absolutePath), null, true,
                TdApi.FormattedText(getGalleryFileCaption(photo, app, "", "", ""), null)
            )))
        }
        assertEquals(TdApi.MessageSendingStatePending.CONSTRUCTOR, (sent as TdApi.Message).sendingState.constructor)
        TestSupport.waitFor("the document sent") { TestSupport.documents().isNotEmpty() }
        val found = TestSupport.documents()
        val id = found.single().id

        val services = ServiceFactoryImpl()
        val fileService = services.fileService()
        val content = services.contentService(services.storageService(fileService), fileService, services.preferencesService())
        fun caption(m: TdApi.Message?) = content.getCaption(m!!)
        fun category(m: TdApi.Message?) = content.contentCategory(caption(m))

        assertEquals(ContentCategory.Gallery, category(found.single()))
        assertEquals(photo.lastModified(), content.getMediaContentTime(found.single()))
        runBlocking {
            assertEquals(ContentCategory.Favorite, category(content.addOrRemoveFavorite(storageId, id)))
            assertEquals(ContentCategory.Gallery, category(content.addOrRemoveFavorite(storageId, id)))
            assertEquals(listOf("cat", "dog"), content.getLabel(caption(content.addLabel(listOf("cat", "dog"), id))))
            assertEquals(ContentCategory.Trash, category(content.moveToTrash(storageId, id)))
            val restored = content.restoreTrash(storageId, id)
            assertEquals(ContentCategory.Gallery, category(restored))
            assertEquals(listOf("cat", "dog"), content.getLabel(caption(restored)))
            val moved = content.moveFileToPath(storageId, id, "0/k2")
            assertEquals("dir--0/k2--/dir " + caption(restored), caption(moved))
            assertEquals(caption(moved), caption(call(TdApi.GetMessage(storageId, id)) as TdApi.Message))
        }
    }
}
