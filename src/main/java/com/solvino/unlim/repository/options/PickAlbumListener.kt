/*
 * Turns a Firebase snapshot of albums into a list and shows it in the owner's bottom sheet. The
 * entry the user picks is passed to albumPicked.
 */
package com.solvino.unlim.repository.options

import android.app.Activity
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.solvino.unlim.repository.AlbumsFB
import com.solvino.unlim.repository.Constants

class PickAlbumListener (   private val owner: MediaOptionsIml ,
                            private val activity: Activity,
                            val albumPicked: (AlbumsFB) -> Unit
                            ): ValueEventListener
{
    override fun onDataChange(snapshot: DataSnapshot) {

        val albumsList: MutableList<AlbumsFB> = ArrayList()
        val newAlbum = AlbumsFB()
        // The first entry is a placeholder whose key is CREATENEWALBUM, so an empty or missing
        // snapshot still yields a one-item list.
        newAlbum.key = Constants.CREATENEWALBUM
        albumsList.add(newAlbum)
        if (snapshot.exists())
            for (albumSnapshot in snapshot.children) {
                val album = albumSnapshot.getValue(AlbumsFB::class.java)
                // Each album's key is set from its child's snapshot key.
                album!!.key = albumSnapshot.key
                albumsList.add(album)

            }

        owner.showBottomSheetDialog(activity, albumsList) {
                selected -> albumPicked(selected) }
    }

    // Errors are ignored, so no dialog is shown.
    override fun onCancelled(error: DatabaseError) {

    }

}
