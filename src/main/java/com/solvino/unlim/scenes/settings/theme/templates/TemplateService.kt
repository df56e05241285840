/*
 * Reads the theme templates node of the Firebase Realtime Database once and hands the result back
 * through LiveData.
 */
package com.solvino.unlim.scenes.settings.theme.templates

import androidx.lifecycle.MutableLiveData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class TemplateService {

    val templateRef = FirebaseDatabase.getInstance().reference
        .child("App/Configs/Themes")

    /**
     * Returns at once with an empty LiveData, and the snapshot is posted later from the listener;
     * postValue may be called from any thread.
     */
    fun getTemplates() : MutableLiveData<DataSnapshot> {
        val data = MutableLiveData<DataSnapshot>()
        templateRef.addListenerForSingleValueEvent(
                object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        // A missing node posts nothing, so observers never receive a value.
                        if (dataSnapshot.exists()) {
                            data.postValue(dataSnapshot)
                        }
                    }

                    override fun onCancelled(databaseError: DatabaseError) {

                    }
                }
        )
        return data
    }
}
