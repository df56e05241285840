/*
 * Manages a user's albums in Firebase Realtime Database under Albums/<storageId> and wraps
 * Firebase's callback tasks and listeners in suspend functions. Successful create, list, rename
 * and delete calls also update albumsRepo, an in-memory map from album key to name.
 * autoCreateAlbumFor reads that map to find an album by name before creating one.
 */
package com.solvino.unlim.core.services.albums

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.core.services.user.UserService
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class AlbumServiceImpl(
    val userService: UserService
) : AlbumService {

    /**
     * Each user's albums sit under a child named by Storage.storageId as a string.
     */
    val albumsRef: DatabaseReference = FirebaseDatabase.getInstance().reference.child("Albums")

    // Album key -> album name cache
    val albumsRepo = HashMap<String, String>()


    override suspend fun createAlbum(title: String): String {
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                if (title.isEmpty()) {
                    continuation.resumeWithException(Throwable("Title can not be empty"))
                    return@launch
                }

                val userRef = albumsRef.child(Storage.storageId.toString())

                // push().key makes a unique key on the client. The fallback joins the lowercased
                // title and the current millis, so "Trip" at 12345 gives "trip12345".
                val albumId = userRef.push().key
                    ?: (title.lowercase(Locale.ROOT) + System.currentTimeMillis())

                val albumMap = HashMap<String, Any>()
                albumMap["name"] = title
                albumMap["caption"] = ""
                // The server replaces this placeholder with its own time when it writes the node.
                albumMap["time"] = ServerValue.TIMESTAMP

                userRef.child(albumId)
                    .updateChildren(albumMap)
                    .addOnSuccessListener {
                        // The cache changes only after the write succeeds, so a failed create
                        // leaves no key in albumsRepo.
                        albumsRepo[albumId] = title
                        continuation.resume(albumId)
                    }.addOnFailureListener {
                        continuation.resumeWithException(it)
                    }
            }
        }
    }

    /**
     * Failure comes back as false rather than an exception, and the cache entry is removed only
     * when the removal succeeded.
     */
    override suspend fun deleteAlbum(albumKey: String): Boolean {
        val userRef = albumsRef.child(Storage.storageId.toString())
        val request = userRef.child(albumKey).removeValue()
        val deleted = suspendCancellableCoroutine<Boolean> { continuation ->
            request.addOnCompleteListener { continuation.resume(it.isSuccessful) }
        }
        if (deleted) albumsRepo.remove(albumKey)
        return deleted
    }

    override suspend fun listAlbums(): List<Album> {
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {

                val albumRef = albumsRef.child(Storage.storageId.toString())

                // Reads the node once. Children that cannot be deserialized into Album are dropped
                // by mapNotNull.
                albumRef.addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        val folderResult: List<Album> = if (snapshot.exists()) {
                            snapshot.children.mapNotNull {
                                // The key is copied from the snapshot because it is the node name,
                                // not a stored field.
                                it.getValue(Album::class.java)?.also { s ->
                                    s.key = it.key ?: ""
                                }?.also { i ->
                                    albumsRepo[i.key] = i.name
                                }
                            }
                        } else {
                            ArrayList()
                        }

                        continuation.resume(folderResult)
                    }

                    // A cancelled read also returns an empty list, so callers see the same result
                    // as a user with no albums.
                    override fun onCancelled(error: DatabaseError) {
                        continuation.resume(ArrayList())
                    }

                })
            }
        }
    }

    override suspend fun renameAlbum(albumKey: String, newName: String): Boolean {
        // An empty name returns false without touching the database.
        if (newName.isEmpty()) return false

        val userRef = albumsRef.child(Storage.storageId.toString())
        val rename = userRef.child(albumKey)
            .child("name")
            .setValue(newName)

        val renamed = suspendCancellableCoroutine<Boolean> { continuation ->
            rename.addOnCompleteListener { continuation.resume(it.isSuccessful) }
        }
        if (renamed) albumsRepo[albumKey] = newName
        return renamed
    }

    override suspend fun autoCreateAlbumFor(name: String): String {
        // listAlbums fills albumsRepo, so its return value is not needed here. If the user has no
        // albums, the map stays empty and the read repeats on every call.
        if (albumsRepo.isEmpty()) {
            listAlbums()
        }

        // Matching is exact and case-sensitive. HashMap order is unspecified, so if two albums
        // share a name, either key may be returned.
        return albumsRepo.firstNotNullOfOrNull {
            if (it.value == name) it.key else null
        } ?: createAlbum(name)
    }
}
