/*
 * Suspending contract for managing albums: both create calls return a String, listing returns
 * Album records, and delete and rename take an album key and report success as a Boolean.
 */
package com.solvino.unlim.core.services.albums

interface AlbumService {

    suspend fun createAlbum(title: String): String

    suspend fun autoCreateAlbumFor(name: String): String

    suspend fun listAlbums(): List<Album>

    suspend fun deleteAlbum(albumKey: String): Boolean

    suspend fun renameAlbum(albumKey: String, newName: String): Boolean

}
