package com.solvino.unlim.repository.options

import android.app.Activity
import android.content.Context
import com.solvino.unlim.repository.AlbumsFB
import java.util.concurrent.CopyOnWriteArrayList
import org.drinkless.tdlib.Client

/**
 * Batch operations take ids as a CopyOnWriteArrayList, which can be iterated while another thread
 * changes it, since each iterator works on a snapshot. deleteMedia reports once, with the list of
 * deleted ids. The other batch calls take a per-id callback, finishedMediaId, so callers can
 * update one item at a time. Every batch call is suspend and needs a Client. showFileOptions
 * returns MediaOptionsIml.FileOptions, and its title defaults to null.
 */
interface MediaOptions {
    /**
     * deletes files
     * */
    suspend fun deleteMedia(
        mediaIdList: CopyOnWriteArrayList<Long>,
        client: Client,
        onFinish: (listOfDeletedMedia: CopyOnWriteArrayList<Long>) -> Unit
    )

    /**
     * shows the options for a file
     * */
    suspend fun showFileOptions(
        context: Context,
        title: String? = null,
        mediaId: Long
    ): MediaOptionsIml.FileOptions?


    /**
     * adds selected image to favorites
     * */
    suspend fun addToFavorites(
        mediaIdList: CopyOnWriteArrayList<Long>,
        client: Client,
        finishedMediaId:(Long)->Unit
    )

    /**
     * remove selected image from favorites
     * */
    suspend fun removeFromFavorites(
        mediaIdList: CopyOnWriteArrayList<Long>,
        client: Client,
        finishedMediaId:(Long)->Unit
    )

    /**
     * add one or more item to trash
     * */
    suspend fun addToTrash(
        mediaIdList: CopyOnWriteArrayList<Long>,
        client: Client,
        finishedMediaId:(Long)->Unit
    )

    /**
     * restore item from trash
     * */
    suspend fun restoreFromTrash(
        mediaIdList: CopyOnWriteArrayList<Long>,
        client: Client,
        finishedMediaId:(Long)->Unit
    )

    /**
     * add image(s) to album
     * */
    suspend fun addToAlbum(
        mediaIdList: CopyOnWriteArrayList<Long>,
        albumKey: String,
        client: Client,
        finishedMediaId:(Long)->Unit
    )

    /**
     * move selected media to a new location
     * */
    suspend fun moveFilesToLocation(
        mediaIdList: CopyOnWriteArrayList<Long>,
        client: Client,
        newLocation: String,
        finishedMediaId:(Long)->Unit
    )

    /**
     * remove selected media from album
     * */
    suspend fun removeFromAlbum(
        mediaIdList: CopyOnWriteArrayList<Long>,
        albumKey: String,
        client: Client,
        finishedMediaId:(Long)->Unit
    )


    /**
     * lets the user pick an album
     * */
    suspend fun pickAlbum(activity: Activity, albumPicked: (AlbumsFB) -> Unit)
}
