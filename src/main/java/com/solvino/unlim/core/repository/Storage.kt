/*
 * Keeps lists of MediaContent as JSON strings in one preferences file and a storage id in another.
 * Both files open on first access to the object, so Core.context must be set before then. Writes
 * use apply(), so a true result only means no exception arose while queuing the edit.
 */
package com.solvino.unlim.core.repository

import android.content.SharedPreferences
import android.util.Log
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solvino.unlim.core.Core
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object Storage {
    private const val storageIdKey = "storageId"
    val GALLERY = "GALLERY"
    private const val storagePrefName = "UnlimV2Storage"
    private val storagePrefs = Core.context.getSharedPreferences("UnlimV2Storage", 0)
    private val gson = Gson()
    private val TAG = "StorageTAG"
    private val repositoryPrefs = Core.context.getSharedPreferences("UnlimV2Cache", 0)

    /**
     * Read on each access, so a saveStorageId call is seen at once; 0 means none saved.
     */
    val storageId get() = repositoryPrefs.getLong(storageIdKey, 0)

    /**
     * The Type argument carries the list's element type past erasure; without it Gson would build
     * maps, not MediaContent items.
     */
    private inline fun <reified T> parseArray(json: String, typeToken: Type): T {
        val builder = GsonBuilder()
        return builder.create().fromJson(json, typeToken)
    }

    /**
     * Clears only the list file; the storage id in the cache file survives.
     */
    fun clearAll(): Boolean {
        var success = false
        try {
            storagePrefs.edit().clear().apply()
            success = true
        } catch (ex: Exception) {

        }
        return success
    }

    fun retrieveListData(key: String): List<MediaContent>? {
        Log.e(TAG, "retrive $key")
        val jsonArrayType = object : TypeToken<List<MediaContent>>() {}.type
        // A missing key falls back to a blank string, which Gson parses as null, so callers get
        // null rather than an empty list.
        val json = storagePrefs.getString(key, " ")!!
        Log.e(TAG, "json $json")
        val parsedMedia = parseArray<List<MediaContent>?>(json, jsonArrayType)
        Log.e(TAG, "parsedMedia ${parsedMedia?.size}")
        return parsedMedia

    }

    suspend fun saveListData(
        key: String, list: List<MediaContent>,
    ): Boolean {
        var success = false
        try {
            val json = gson.toJson(list)
            storagePrefs.edit().putString(key, json).apply()
            success = true
        } catch (e: Exception) {

        } catch (e: Throwable) {
            // Handle other exceptions
            CoroutineScope(Dispatchers.Main).launch {
                // Throwables that are not Exceptions show a toast, launched on the main dispatcher
                // since this may run elsewhere; the result stays false.
                Toast.makeText(Core.context, e.localizedMessage, Toast.LENGTH_LONG).show()
            }
        }
        return success
    }

    fun saveStorageId(chatId: Long): Boolean {
        var success = false
        try {
            repositoryPrefs.edit().putLong(storageIdKey, chatId).apply()
            success = true;
        } catch (e: Exception) {

        }
        return success
    }


}
