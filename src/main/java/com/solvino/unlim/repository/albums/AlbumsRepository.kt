/*
 * Keeps the signed-in user's albums under Albums/<userID> in Firebase Realtime Database and reads
 * each album's media from the shared gallery. A listener started in init rebuilds albumMap, which
 * maps album name to key, on every change, and createCustomAlbumWithKey uses that map to skip
 * existing names. getAlbums does a one-shot read instead. Album contents come from
 * MediaRepository.allGallery, filtered to Media items whose extra contains the album key.
 */
package com.solvino.unlim.repository.albums

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import com.solvino.unlim.repository.AlbumsFB
import com.solvino.unlim.repository.MediaRepository
import com.solvino.unlim.repository.models.Media
import com.solvino.unlim.services.UserService

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AlbumsRepository @Inject constructor(var userService: UserService) {
    val albumsRef: DatabaseReference
    /**
     * Maps album name to database key. Every listener clears and refills it on each snapshot, so
     * it holds whatever the latest snapshot showed. Albums lacking a name or key are left out.
     */
    val albumMap = HashMap<String,String>()
    init {
        val database = FirebaseDatabase.getInstance()
        albumsRef = database.reference.child("Albums").child(userService.userID.toString())
        // The returned LiveData is dropped. The call is made so the listener keeps albumMap filled
        // from construction on.
        getAlbumsList()

    }
    /**
     * Suspends until the first snapshot arrives and resumes with the albums in snapshot order. It
     * then removes its listener, so the continuation is resumed only once.
     */
    suspend fun getAlbums() = suspendCoroutine<ArrayList<AlbumsFB>> {
        albumsRef.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val albums = arrayListOf<AlbumsFB>()
                albumMap.clear()
                if (snapshot.exists()) {
                    snapshot.children.forEach { db->
                        db.getValue(AlbumsFB::class.java)!!.apply {
                            // The database key is not part of the stored value, so it is copied
                            // from the snapshot.
                            key = db.key
                            albums.add(this)
                            val albumName = this.name
                            val albumKey = this.key
                            if (albumName != null && albumKey != null) {
                                albumMap[albumName] = albumKey
                            }
                        }
                    }
                }
                it.resume(albums)
                albumsRef.removeEventListener(this)
            }

            override fun onCancelled(error: DatabaseError) {

            }

        })
    }
    /**
     * Each call attaches a new listener that stays registered and returns a new LiveData that
     * receives every later snapshot. postValue hands results to main-thread observers whatever
     * thread the callback runs on.
     */
    fun getAlbumsList():MutableLiveData<ArrayList<AlbumsFB>>{
        val albumsList = MutableLiveData<ArrayList<AlbumsFB>>()
        albumsRef.addValueEventListener(object :ValueEventListener{
            override fun onDataChange(snapshot: DataSnapshot) {
                val albums = arrayListOf<AlbumsFB>()
                albumMap.clear()
                if (snapshot.exists()){
                    snapshot.children.forEach { db->
                        db.getValue(AlbumsFB::class.java)!!.apply {
                            key = db.key
                            albums.add(this)
                            val albumName = this.name
                            val albumKey = this.key
                            if (albumName != null && albumKey != null) {
                                this@AlbumsRepository.albumMap[albumName] = albumKey
                            }

                        }

                    }
                }
                // The list is posted even when the node is missing, so deleting every album empties
                // it for observers.
                albumsList.postValue(albums)
            }

            override fun onCancelled(error: DatabaseError) {

            }

        })

        return albumsList

    }
    /**
     * Removing the child triggers the attached listeners, which rebuild the list and albumMap
     * without that album.
     */
    fun deleteAlbum(key:String){ albumsRef.child(key).removeValue()}
    /**
     * Walks allGallery's current value in list order and returns the first Media item belonging to
     * the album. A null gallery, no match, or any exception during the walk gives null.
     */
    fun getAlbumsLastContent(key:String): Media?{
        val allMedia = MediaRepository.allGallery.value
        try {
            (allMedia.let { if (it == null) return@let it else allMedia!!.listIterator() })?.forEach {
                if (isAlbumContent(it,key)) return it as Media}
        }catch (e:Exception){}
        return null
    }

    /**
     * Non-Media items never match. A Media item matches when its extra is set and contains the
     * key.
     */
    private fun isAlbumContent(any: Any?, key:String):Boolean = if (any is Media) any.extra !=null && any.extra!!.contains(key) else  false

    /**
     * Recomputed each time allGallery emits. A copy-on-write list lets observers iterate it while
     * it is being changed without a ConcurrentModificationException.
     */
    fun getAlbumContentByKey(key:String):LiveData<CopyOnWriteArrayList<Media>> {

        return MediaRepository.allGallery.map { listIn ->
            listIn.filter {  isAlbumContent(it,key) }.toCollection(CopyOnWriteArrayList<Media>())
        }
    }
    fun createCustomAlbumWithKey(key: String) {
        // Custom albums are stored under the key wrapped in "--"
        val albumKey = "--" + key + "--"
        // albumMap is keyed by album name, so the lookup uses the plain name to skip existing albums.
        if (albumMap[key].isNullOrBlank()) {
            // updateChildren merges these fields into the node. The time field is filled in by the
            // server when the write lands.
            val album = hashMapOf<String, Any>()
            album["name"] = key
            album["caption"] = " "
            album["time"] = ServerValue.TIMESTAMP
            albumsRef.child(albumKey).updateChildren(album)
        }
    }

}
