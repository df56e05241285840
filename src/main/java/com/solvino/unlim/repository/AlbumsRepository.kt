/*
 * Reads and deletes the current user's albums in the Firebase Realtime Database under
 * Albums/<userID>, and picks album items out of the gallery list held by MainRepository.
 * getAlbumsList returns a LiveData that registers its database listener in onActive and removes it
 * in onInactive, so it posts a fresh list of AlbumsFB on each data change only while observed. The
 * two content lookups read the gallery's current value once and match Contents whose caption
 * contains the album key, so later gallery changes don't reach them.
 */
package com.solvino.unlim.repository

import androidx.lifecycle.MutableLiveData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.solvino.unlim.services.UserService
import javax.inject.Inject

class AlbumsRepository @Inject constructor(var userService: UserService){

    /**
     * The path is built once when the repository is created, so a later change of
     * userService.userID does not move it.
     */
    val albumsRef: DatabaseReference = FirebaseDatabase.getInstance().reference.child("Albums").child(userService.userID.toString())

    fun getAlbumsList() : MutableLiveData<ArrayList<AlbumsFB>> {
        // Declared lateinit because onActive and onInactive refer to the listener before it is
        // assigned; it is set before data is returned, so any observer activation finds it.
        lateinit var listener : ValueEventListener
        val data : MutableLiveData<ArrayList<AlbumsFB>> = object : MutableLiveData<ArrayList<AlbumsFB>>() {
            override fun onActive() {
                albumsRef.addValueEventListener(listener)
            }

            override fun onInactive() {
                albumsRef.removeEventListener(listener)
            }
        }

        // The listener is attached only while the LiveData has active observers.
        listener = object : ValueEventListener{
            override fun onDataChange(snapshot: DataSnapshot) {
                val albumsList : ArrayList<AlbumsFB> = ArrayList()
                // When the node is empty or missing an empty list is posted.
                if(snapshot.exists()){
                    for(snap in snapshot.children){
                        val album : AlbumsFB = snap.getValue(AlbumsFB::class.java)!!
                        // The stored value does not carry its own node key, so the snapshot key is
                        // copied in for later calls such as deleteAlbum.
                        album.key = snap.key
                        albumsList.add(album)
                    }
                }
                // A new list is posted on every change, and postValue allows the callback to run
                // off the main thread.
                data.postValue(albumsList)
            }

            override fun onCancelled(error: DatabaseError) {

            }

        }

        return data
    }

    fun deleteAlbum(key : String){
        albumsRef.child(key).removeValue()
    }

    /**
     * Returns the first Contents in gallery order whose caption contains key, or null if the
     * gallery has no value or nothing matches; e.g. for [other, C1 with caption "trip k1", C2] and
     * key "k1", index becomes 1 and C1 is returned.
     */
    fun getAlbumsLastContent(key : String): Contents? {
        val allGalleryList : List<Any>? = MainRepository.getInstance().allGallery.value
        if(allGalleryList != null){
            var index = -1
            for((i, content) in allGalleryList.withIndex()){
                if(isAlbumContent(content , key)){
                    index = i
                    break
                }
            }
            return if(index >= 0){
                allGalleryList[index] as Contents
            } else{
                null
            }

        }

        return null
    }

    /**
     * Items that are not Contents never count. The match is a substring test, so key "k1" also
     * matches a caption holding "k12".
     */
    private fun isAlbumContent(any : Any , key : String) : Boolean{
        if(any is Contents){
            return MessageUtils.getCaption(any.message).contains(key)
        }
        return false
    }

    /**
     * Collects every match in gallery order. If the gallery has no value, the LiveData is returned
     * without any value ever posted.
     */
    fun getAlbumContentByKey(key : String) : MutableLiveData<ArrayList<Contents>> {
        val albumContents : ArrayList<Contents>  = ArrayList()
        val data : MutableLiveData<ArrayList<Contents>> = MutableLiveData<ArrayList<Contents>>()
        val gallery : List<Any>? = MainRepository.getInstance().allGallery.value
        if(gallery != null){
            for(message : Any in gallery){
                if(isAlbumContent(message , key)){
                    albumContents.add(message as Contents)
                }
            }
            data.postValue(albumContents)
        }
        return data
    }
}
