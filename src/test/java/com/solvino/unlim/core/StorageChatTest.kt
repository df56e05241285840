package com.solvino.unlim.core

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvino.unlim.Application
import com.solvino.unlim.TestSupport
import com.solvino.unlim.TestSupport.waitFor
import com.solvino.unlim.core.repository.main.SingleValueType
import com.solvino.unlim.core.services.sync.SyncStoreState
import com.solvino.unlim.factory.repositoryFactory.RepositoryFactoryImpl
import com.solvino.unlim.factory.serviceFactory.ServiceFactoryImpl
import java.io.File
import kotlinx.coroutines.runBlocking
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

        val services = ServiceFactoryImpl()
        val fileService = services.fileService()
        val storageService = services.storageService(fileService)
        val contentService = services.contentService(storageService, fileService, services.preferencesService())
        val repository = RepositoryFactoryImpl().mainRepository(
            services.userService(), services.chatsService(), contentService, storageService, app.syncService, app
        )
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
}
