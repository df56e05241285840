package com.solvino.unlim.repository

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solvino.unlim.Application
import com.solvino.unlim.repository.models.Media
import java.lang.reflect.Type
import java.util.concurrent.CopyOnWriteArrayList

object Storage {
    private const val storagePrefName = "UnlimStorage"
    val storagePrefs = Application.context.getSharedPreferences(storagePrefName, Context.MODE_PRIVATE)
    val gson = Gson()
    val ALL_MEDIA = "ALLMEDIA"
    fun saveListData(key:String,list:CopyOnWriteArrayList<Media>):Boolean{
        try {
            val serialized = gson.toJson(list)
            // commit() writes synchronously and returns whether it succeeded. Serialization or
            // write failures return false.
            return storagePrefs.edit().putString(key,serialized).commit()
        }catch (e:Exception){}
        return false
    }

    fun retrieveListData(key:String): CopyOnWriteArrayList<*> {
        // The TypeToken keeps the Media element type, which is erased at runtime, so items
        // deserialize as Media rather than maps.
        val type = object : TypeToken<CopyOnWriteArrayList<Media>>() {}.type
        // A missing key yields " ", which Gson parses to null rather than an empty list. An empty
        // list is returned in that case.
        return GsonBuilder().create().fromJson<CopyOnWriteArrayList<Media>?>(storagePrefs.getString(key, " ")!!, type) ?: CopyOnWriteArrayList<Media>()
    }
    private fun log(text:String){
        Log.e("Storage",text)
    }

    /**
     * Parse object from json
     * @param json: json string
     * @param typeToken: type of the object
     * example: val arrayType: Type = object : TypeToken<ArrayList<Post?>?>() {}.type
     */
    fun <T> parseArray(json:String, typeToken: Type):T{
        // T is unchecked. The caller must pass a Type that matches the expected result.
        return GsonBuilder().create().fromJson(json, typeToken)
    }
}
