package com.solvino.unlim.core

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.database.FirebaseDatabase
import com.solvino.unlim.Application
import com.solvino.unlim.TestSupport
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.factory.serviceFactory.ServiceFactoryImpl
import com.solvino.unlim.factory.viewModelFactory.ViewModelFactoryImpl
import com.solvino.unlim.scenes.main.AppState
import com.solvino.unlim.scenes.main.MainActivityInput
import com.solvino.unlim.scenes.main.MainActivityOutput
import com.solvino.unlim.core.services.firebase.FirebaseService
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The app's Firebase-backed services over the database stand-in, which starts empty. */
@RunWith(AndroidJUnit4::class)
class FirebaseServicesTest {

    private val services = ServiceFactoryImpl()
    private val root get() = FirebaseDatabase.getInstance().reference

    /** Database events come on the main looper, so the suspend call runs elsewhere while the looper is idled. */
    private fun <T> await(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        val deadline = System.currentTimeMillis() + 10_000
        while (!result.isCompleted) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            TestSupport.idleMain()
            Thread.sleep(5)
        }
        return runBlocking { result.await() }
    }

    @Test
    fun albumIsCreatedRenamedAndDeleted() {
        Storage.saveStorageId(4242L)
        val albums = services.albumService(services.userService())

        val key = await { albums.createAlbum("Trips") }
        val created = await { albums.listAlbums() }.single()
        assertEquals(listOf("Trips", key), listOf(created.name, created.key))
        assertTrue(created.time > 0)
        assertEquals("Trips", await { root.child("Albums/${Storage.storageId}/$key/name").get().await().value })

        await { albums.renameAlbum(key, "Holidays") }
        assertEquals(listOf("Holidays"), await { albums.listAlbums() }.map { it.name })
        assertEquals(key, await { albums.autoCreateAlbumFor("Holidays") })

        await { albums.deleteAlbum(key) }
        assertEquals(emptyList<Any>(), await { albums.listAlbums() })
    }

    @Test
    fun startChecksBlockWithoutTheFlagAndAskForNewerBuilds() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val firebase = services.firebaseService()
        val fileService = services.fileService()
        val search = services.searchService(
            services.contentService(services.storageService(fileService), fileService, services.preferencesService())
        )
        fun start(): MainActivityOutput {
            val checked = AtomicBoolean(false)
            val checking = object : FirebaseService by firebase {
                override suspend fun checkUpdate() = firebase.checkUpdate().also { checked.set(true) }
            }
            val output = ViewModelFactoryImpl().mainActivityViewModel(
                firebaseService = checking, searchService = search, syncService = app.syncService
            ).transform(MainActivityInput())
            await { while (!checked.get() && output.state.value == AppState.HOME) Thread.sleep(5) }
            return output
        }

        root.child("isTestBlocked").removeValue()
        assertTrue(await { firebase.isTestAppBlocked() })
        assertEquals(AppState.BLOCKED, start().state.value)

        TestSupport.allowTestVersion()
        root.child("Updates/version").setValue(mapOf("built" to 81L, "force" to true))
        assertEquals(Pair(81L, true), await { firebase.checkUpdate() })
        assertEquals(AppState.HOME, start().state.value)

        root.child("Updates/version/built").setValue(82L)
        start().let {
            assertEquals(AppState.UPDATE, it.state.value)
            it.dismissUpdate()
            TestSupport.idleMain()
            assertEquals(AppState.UPDATE, it.state.value)
        }
        root.child("Updates/version/force").setValue(false)
        start().let {
            assertEquals(AppState.UPDATE, it.state.value)
            it.dismissUpdate()
            TestSupport.idleMain()
            assertEquals(AppState.HOME, it.state.value)
        }
    }
}
