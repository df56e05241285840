/*
 * Keeps one JSON-encoded SyncStoreModel per local path in the SyncPreferences file. Whenever that
 * file changes, it republishes the full list, largest time first, on a replaying flow. init must
 * run before any other call. store replaces any entry at the same path, and delete removes an
 * entry by path.
 */
package com.solvino.unlim.core.services.sync

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.File
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

object SyncStorage {
    private const val syncPrefName = "SyncPreferences"
    private val gson = Gson()
    private lateinit var pref: SharedPreferences
    private var job: Job? = null

    /**
     * replay = 1 gives late collectors the last published list at once.
     */
    private val _syncStore = MutableSharedFlow<List<SyncStoreModel>>(replay = 1)
    val syncStore: SharedFlow<List<SyncStoreModel>> = _syncStore
    private val scope = CoroutineScope(Dispatchers.IO)

    // Re-publishes the stored list whenever any preference changes
    private val syncPrefListener: SharedPreferences.OnSharedPreferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
            publishChanges()
        }

    fun init(context: Context) {
        pref = context.getSharedPreferences(syncPrefName, Context.MODE_PRIVATE)
        pref.registerOnSharedPreferenceChangeListener(syncPrefListener)
        publishChanges()
    }

    private inline fun <reified T> parse(json: String, typeToken: Type): T? {
        val gson = GsonBuilder().create()
        return gson.fromJson<T>(json, typeToken)
    }

    /**
     * A pending publish that has not emitted yet is dropped, so a burst of changes tends to end in
     * one emission of the latest state.
     */
    private fun publishChanges() {
        job?.cancel()
        job = scope.launch {
            _syncStore.emit(getAll().sortedByDescending { it.time })
        }
    }

    /**
     * Keyed by path, so each piece of a chunked upload gets its own entry. Returns false only if
     * serializing or editing throws.
     */
    fun store(data: SyncStoreModel): Boolean {
        return try {
            val storeData = gson.toJson(data)
            pref.edit().putString(data.path, storeData).apply()
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Scans getAll, so an entry whose file is gone is not found.
     */
    fun get(messageId: Long) = getAll().firstOrNull { it.messageId == messageId }

    /**
     * Looks up the key directly and, unlike getAll, does not check that the file still exists.
     */
    fun get(path: String): SyncStoreModel? {
        val data = pref.getString(path, null)
        return data?.let {
            val type: Type = object : TypeToken<SyncStoreModel>() {}.type
            parse<SyncStoreModel>(it, type)
        }
    }

    fun getAll(): List<SyncStoreModel> {
        val type: Type = object : TypeToken<SyncStoreModel>() {}.type
        // Every value is cast to String, which holds while only store writes this file. Entries
        // whose local file was deleted are hidden here but stay stored.
        return pref.all.mapNotNull { parse<SyncStoreModel>(it.value as String, type) }
            .filter { File(it.path).exists() }
    }

    fun delete(data: SyncStoreModel): Boolean {
        return try {
            pref.edit().remove(data.path).apply()
            true
        } catch (e: Exception) {
            false
        }
    }
}
