/*
 * Reads a Firebase folder node's fields once, at construction, into plain properties.
 */
package com.solvino.unlim.repository.folders

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference

class FoldersModel(val child: DataSnapshot) {
    var name:String
    var time = 0L
    var id = 0L
    var absolutePath:DatabaseReference?
    var subFoldersCount:Long
    var selfPathKey:String?
    init {
        name =  child.child("name").value.toString()
        time = if (child.child("time").exists()) child.child("time").value as Long else 0
        // A missing time leaves time at 0 and makes id the reference's hash code.
        id = if (child.child("time").exists()) child.child("time").value as Long else child.ref.hashCode().toLong()
        absolutePath = child.ref.parent
        // Counts every direct child, including the name and time fields.
        subFoldersCount = child.childrenCount
        selfPathKey = child.key
    }

}
