/*
 * Stores download records as JSON strings in a private SharedPreferences file, one entry per
 * record keyed by its id, and republishes the whole list whenever that file changes. init must run
 * first, because every method reads the lateinit pref. Each store or delete fires the listener,
 * which rebuilds the list on the IO scope and emits it to storeList.
 */
package com.solvino.unlim.core.services.downloadCenter

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

object DownloadStore {
    private const val downloadsPrefName = "DownloadsPreferences"
    private lateinit var pref: SharedPreferences

    private val gson = Gson()
    private var job: Job? = null
    private val scope = CoroutineScope(Dispatchers.IO)

    // Kept in a field so the preferences keep a strong reference to the listener
    private val prefListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> publishChanges() }

    private inline fun <reified T> parse(json: String, typeToken: Type):T =
        GsonBuilder().create().fromJson(json, typeToken)

    /**
     * A replay of one lets a new collector receive the latest list at once.
     */
    internal val _downloadStore = MutableSharedFlow<List<DownloadStoreModel>>(1)
    val storeList: SharedFlow<List<DownloadStoreModel>> = _downloadStore
    fun init(context: Context) {
        pref = context.getSharedPreferences(downloadsPrefName, Context.MODE_PRIVATE)
        pref.registerOnSharedPreferenceChangeListener(prefListener)
        publishChanges()
    }
    /**
     * Returns true once the edit is queued, since apply writes to disk in the background. A record
     * whose id already exists is replaced.
     */
    fun store(data: DownloadStoreModel): Boolean {
        try {
            val json = gson.toJson(data)
            pref.edit().putString(data.id, json).apply()
            return true
        } catch (e: Exception) {
        }
        return false
    }

    fun get(id: String): DownloadStoreModel? {
        val json = pref.getString(id, null)
        val typeToken = object : TypeToken<DownloadStoreModel>() {}.type
        return if(json != null)
            parse(json, typeToken)
        else
            null
    }
    val all: List<DownloadStoreModel> get() {
        val typeToken = object : TypeToken<DownloadStoreModel>() {}.type
        // Every value in this file is cast to String, so only record JSON may be kept here.
        return pref.all.mapNotNull { (_, json) ->  parse(json as String, typeToken)}
    }
    fun delete(data: DownloadStoreModel) {
        delete(data.id)
    }
    fun delete(id: String) {
        pref.edit().remove(id).apply()
    }
    private fun publishChanges() {
        // Cancelling the previous job means that quick successive changes may emit only the newest
        // snapshot.
        job?.cancel()
        job = scope.launch {
            val downloads = all
                .sortedByDescending { it.time }
            _downloadStore.emit(downloads)
        }
    }

}
