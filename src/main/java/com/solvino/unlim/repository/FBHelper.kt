/*
 * Handles one-shot reads and writes on the Firebase Realtime Database. storeUserID records a
 * user's first-seen timestamp and flags installs that fail the installer check. checkForUpdate
 * opens the Update screen when the server's version number is higher than the installed
 * versionCode. setSupportView shows or hides a view according to the Developer/Support node. Every
 * read is a single-value listener whose callback runs after the method has returned. The
 * onCancelled callbacks do nothing, so a failed read changes nothing.
 */
package com.solvino.unlim.repository

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import com.solvino.unlim.Application
import com.solvino.unlim.activities.update.Update
import com.solvino.unlim.repository.ads.AdsRepository
import com.solvino.unlim.utils.Utils

class FBHelper {

    fun storeUserID(userID: String) {
        val rtDB = FirebaseDatabase.getInstance()
        val dbRef = rtDB.reference
        dbRef.child("Users").child(userID).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // Writing only when the node is absent keeps the first timestamp.
                // ServerValue.TIMESTAMP is filled in by the server, not the device.
                if (!dataSnapshot.exists()) {
                    dbRef.child("Users").child(userID).setValue(ServerValue.TIMESTAMP)
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {}
        })
        // Runs right away, without waiting for the read above, on every call.
        if (!AdsRepository.getInstance().verifyInstallerId(Application.context)) {
            dbRef.child("blackList/fakeInstalls").child(userID).setValue(Utils.getDeviceName())
        }
    }

    fun checkForUpdate(activity: Activity) {
        val rtDB = FirebaseDatabase.getInstance()
        val dbRef = rtDB.reference.child("App/Configs/version")
        dbRef.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (dataSnapshot.exists()) {
                    // The node is expected to hold a numeric string, such as "42" becoming 42. The
                    // cast and toInt run before the try block.
                    val versionNoFromServer = (dataSnapshot.value as String?)!!.toInt()
                    try {
                        val packageInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
                        val currentVersion = packageInfo.versionCode
                        // For example, an installed 41 against a server value of 42 opens Update,
                        // while 42 or higher does nothing.
                        if (currentVersion < versionNoFromServer) {
                            activity.startActivity(Intent(activity, Update::class.java))
                        }
                    } catch (e: Exception) {

                    }

                }
            }

            override fun onCancelled(databaseError: DatabaseError) {}
        })
    }

    fun setSupportView(activity: Activity, view: View) {
        val rtDB = FirebaseDatabase.getInstance()
        val dbRef = rtDB.reference.child("Developer/Support/")
        dbRef.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (dataSnapshot.exists()) {
                    // Only an explicit boolean true shows the view. A missing, false or
                    // non-boolean value hides it.
                    if ((dataSnapshot.child("isEnabled").value as? Boolean) == true) {
                        view.visibility = View.VISIBLE
                        val link = dataSnapshot.child("url").value.toString()
                        // The link is captured when the data arrives, so a later change on the
                        // server takes effect only after another call.
                        view.setOnClickListener { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }
                    } else {
                        view.visibility = View.GONE
                    }
                } else {
                    view.visibility = View.GONE
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {}
        })
    }
}
