package com.solvino.unlim.core

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvino.unlim.Application
import com.solvino.unlim.TestSupport
import com.solvino.unlim.TestSupport.waitFor
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.core.repository.main.MainRepository
import com.solvino.unlim.core.repository.main.SingleValueType
import com.solvino.unlim.core.services.sync.SyncStoreState
import com.solvino.unlim.factory.repositoryFactory.RepositoryFactoryImpl
import com.solvino.unlim.factory.serviceFactory.ServiceFactoryImpl
import java.io.File
import kotlinx.coroutines.runBlocking
import org.drinkless.tdlib.TdApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The storage chat end to end: documents sent through the app's sync service over its TDLib client come back,
 * every one of them, when the repository pages the chat as the Gallery and Files scenes list it.
 */
@RunWith(AndroidJUnit4::class)
class StorageChatTest {

    /** More than one page of 100: the repository only sees them all if pages run newest first, strictly older. */
    @Test
    fun uploadedDocumentsAreAllListedByTheRepository() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val storageId = TestSupport.signIn()
        val dir = File(app.cacheDir, "upload").apply { mkdirs() }
        val files = (1..105).map { File(dir, "doc-$it.txt").apply { writeText("document $it") } }

        runBlocking { app.syncService.uploadToFiles(storageId, files, "0/k1", "Docs") }
        val paths = files.map { it.absolutePath }.toSet()
        waitFor("the uploads to be synced", 60_000) {
            app.syncService.storage.getAll().count { it.path in paths && it.state == SyncStoreState.SYNCED } == files.size
        }

        val repository = repository(app)
        waitFor("the repository to load", 60_000) {
            repository.loading.value.percentage == 1f && repository.singleValue(SingleValueType.Files)!!.isNotEmpty()
        }

        val listed = repository.singleValue(SingleValueType.Files)!!
        assertEquals(files.map { it.name }.sorted(), listed.map { it.fileName }.sorted())
        assertTrue(listed.all { it.caption == "dir--0/k1--/dir " && it.fileExpectedSize == File(dir, it.fileName).length() })
        assertEquals(
            app.syncService.storage.getAll().filter { it.path in paths }.map { it.messageId }.toSet(),
            listed.map { it.messageId }.toSet()
        )
        assertEquals(emptyList<Any>(), repository.singleValue(SingleValueType.Gallery))
    }

    /**
     * A document deleted from another session leaves the list at once; one deleted while the app was closed leaves it
     * when the next start pages the chat, though the cached list still holds it.
     */
    @Test
    fun documentsDeletedElsewhereLeaveTheList() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val storageId = TestSupport.signIn()
        val dir = File(app.cacheDir, "deleted").apply { mkdirs() }
        val files = listOf("gone-now.txt", "gone-later.txt").map { File(dir, it).apply { writeText(it) } }
        runBlocking { app.syncService.uploadToFiles(storageId, files, "0/k2", "Gone") }
        val names = files.map { it.name }
        fun listed(repository: MainRepository) = repository.singleValue(SingleValueType.Files).orEmpty().map { it.fileName }
        fun cached() = Storage.retrieveListData(Storage.GALLERY).orEmpty().map { it.fileName }
        fun delete(name: String) = runBlocking {
            val message = TestSupport.documents().first { (it.content as TdApi.MessageDocument).document.fileName == name }
            call(TdApi.DeleteMessages(storageId, longArrayOf(message.id), true))
        }
        val running = repository(app)
        waitFor("both listed and cached", 60_000) { listed(running).containsAll(names) && cached().containsAll(names) }
        val stale = Storage.retrieveListData(Storage.GALLERY)!!

        delete("gone-now.txt")
        waitFor("the deletion to reach the list", 10_000) { "gone-now.txt" !in listed(running) }

        delete("gone-later.txt")
        waitFor("the second deletion to reach the cache", 10_000) { "gone-later.txt" !in cached() }
        runBlocking { Storage.saveListData(Storage.GALLERY, stale) }
        val restarted = repository(app)
        // Once paging has begun, the cached list is already in; the two must be gone when it has paged the chat.
        waitFor("the next start to page the chat without them", 20_000) {
            restarted.loading.value.percentage == 1f && listed(restarted).none { it in names }
        }
    }

    private fun repository(app: Application): MainRepository {
        val services = ServiceFactoryImpl()
        val fileService = services.fileService()
        val storageService = services.storageService(fileService)
        val contentService = services.contentService(storageService, fileService, services.preferencesService())
        return RepositoryFactoryImpl().mainRepository(
            services.userService(), services.chatsService(), contentService, storageService, app.syncService, app
        )
    }
}
