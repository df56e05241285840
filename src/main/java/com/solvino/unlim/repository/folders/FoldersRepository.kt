/*
 * Keeps a per-user folder tree from Firebase Realtime Database under "Folders/<userID>" and merges
 * it with the media list held by MediaRepository to describe what the current folder contains.
 * Construction starts a value listener that caches each snapshot in foldersPath, or creates the
 * root "0" node when none exists. changeDirectory then reads that cached snapshot on a background
 * coroutine, collects subfolders plus files whose extra names the path, and posts the merged list
 * to contentsInPath. Folder paths are slash-separated key chains starting at "0", which goBack
 * trims one segment at a time, while create, rename and delete write directly under those paths.
 */
package com.solvino.unlim.repository.folders

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.solvino.unlim.Application
import com.solvino.unlim.R
import com.solvino.unlim.repository.MediaRepository
import com.solvino.unlim.repository.models.Media
import com.solvino.unlim.repository.options.MediaOptions
import com.solvino.unlim.services.DependencyInjector
import com.solvino.unlim.services.UserService
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FoldersRepository @Inject constructor() {

    /**
     * Resolved on first access, which is the init call to getFolders, so the user ID is read when
     * the repository is constructed.
     */
    val foldersRef: DatabaseReference by lazy {
        FirebaseDatabase.getInstance().reference.child("Folders")
            .child(UserService().getUserID().toString())
    }
    /**
     * Slash-separated key path from the root, e.g. "0/a/b"; Firebase child() walks each segment as
     * a nested key.
     */
    var currentFolderPath = "0"
    val foldersPath: MutableLiveData<DataSnapshot> = MutableLiveData()
    val contentsInPath: MutableLiveData<CopyOnWriteArrayList<Any>> = MutableLiveData()
    val currentFolder: MutableLiveData<String> = MutableLiveData()
    var pathList: MutableLiveData<String> = MutableLiveData()

    @Inject
    lateinit var mediaOptions: MediaOptions
    fun changeDirectory(newDirectory: String) {
        try {
            CoroutineScope(Dispatchers.Default).launch {
                currentFolderPath = newDirectory
                pathList.postValue(newDirectory)
                // Folders go first, so observers receive subfolders ahead of files in a single
                // list.
                val list = CopyOnWriteArrayList<Any>(getSubFolders())
                list.addAll(getDirectoryFiles(currentFolderPath))
                contentsInPath.postValue(list)
            }
        } catch (e: Exception) {
            Toast.makeText(
                Application.context,
                DependencyInjector.getInstance().resources.getString(R.string.oops),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Reads only the cached snapshot, so it returns an empty list until the listener has delivered
     * data; it also posts the current folder's name as a side effect.
     */
    private fun getSubFolders(): ArrayList<FoldersModel> {

        val list: ArrayList<FoldersModel> = ArrayList()
        val subFolders = foldersPath.value?.child(currentFolderPath)
        if (subFolders != null) {
            currentFolder.postValue(subFolders.child("name").value.toString())
        }
        // Folder nodes have children, while leaf fields such as "name" and "time" have none and
        // are skipped.
        subFolders?.children?.forEach { path ->
            if (path.hasChildren()) {
                list.add(FoldersModel(path))
            }
        }
        return list

    }

    /**
     * Same filtering as getSubFolders but for any key path, and without posting the current folder
     * name.
     */
    fun getSubFoldersOf(folderKey: String): ArrayList<FoldersModel> {
        val list: ArrayList<FoldersModel> = ArrayList()
        val subFolders = foldersPath.value?.child(folderKey)
        subFolders?.children?.forEach { path ->
            if (path.hasChildren()) {
                list.add(FoldersModel(path))
            }
        }
        return list
    }

    /**
     * Copies the shared media list, then keeps the entries fileSorter assigns to this path; it
     * yields an empty list when MediaRepository holds no value.
     */
    fun getDirectoryFiles(currentFolderPath: String): List<Media> {
        val mediaList: ArrayList<Media> = arrayListOf()
        val allFiles = MediaRepository.allFiles.value as CopyOnWriteArrayList<Media>?
        allFiles?.let { mediaList.addAll(it) }
        return mediaList.filter {
            fileSorter(it, currentFolderPath)
        }
    }

    init {
        getFolders()
    }

    private fun getFolders() {
        // The listener stays attached, so every remote change replaces foldersPath.
        foldersRef.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (!snapshot.exists()) {
                    // Writing the root name fires onDataChange again with an existing snapshot,
                    // which is then posted.
                    createHome()
                } else {
                    foldersPath.postValue(snapshot)
                }
            }

            override fun onCancelled(error: DatabaseError) {

            }
        })
    }

    fun goBack(): Boolean {
        // Example: "0/a/b" becomes "0/a". At the root it returns false, letting the caller handle
        // back navigation itself.
        if (!(currentFolderPath == "0" || currentFolderPath == "0/")) {
            changeDirectory(currentFolderPath.substring(0, currentFolderPath.lastIndexOf("/")))
            return true
        }
        return false
    }


    fun createFolder(folderName: String, folderFullParentKeys: String): Boolean {
        // push() generates the key locally, so the method returns true once the write is issued,
        // not once it is confirmed.
        val pushKey = foldersRef.child(folderFullParentKeys).push().key
        if (pushKey != null) {
            val folder = HashMap<String, Any>()
            folder["name"] = folderName
            folder["time"] = System.currentTimeMillis()
            foldersRef.child(folderFullParentKeys).child(pushKey).updateChildren(folder)
            return true
        } else return false
    }

    fun rename(folderName: String, folderFullParentKeys: String): Boolean {
        // Overwrites only the name field, leaving the folder's children in place.
        foldersRef.child(folderFullParentKeys).child("name").setValue(folderName)
        return true
    }

    fun deleteFolder(folderFullParentKeys: String, isSucceed: (Boolean) -> Unit) {
        // Removes the whole subtree, including nested folders; the callback reports the server
        // outcome.
        foldersRef.child(folderFullParentKeys)
            .removeValue().addOnSuccessListener {
                isSucceed(true)
            }.addOnFailureListener {
                isSucceed(false)
            }
    }

    fun createHome() {
        // A single-space name is enough to make the root node exist.
        foldersRef.child("0").child("name").setValue(" ")
    }

    // A file's folder is stored in its extra as "dir--<path>--/dir"; files without it belong to the root
    private fun fileSorter(media: Media, pathKey: String): Boolean {

        try {
            // The root "0" also owns every file whose extra has no "dir--" marker; a null extra
            // counts as having no marker.
            if ((pathKey == "0" && media.extra?.contains("dir--") != true)) {
                return true
            }
            // With a null extra, the !! throws and the catch below returns false.
            if (!media.extra?.contains("dir--")!!) {
                return false
            }
            // Example: extra "dir--0/a--/dir" gives substring(5, 8) = "0/a". A missing end marker
            // makes indexOf return -1, so substring throws.
            val path = media.extra?.substring(
                media.extra!!.indexOf("dir--") + 5,
                media.extra!!.indexOf("--/dir")
            )
            if (path == pathKey) {
                return true
            } else {
                return false
            }
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Checks only the current folder's direct subfolders, and through getSubFolders it also
     * reposts currentFolder.
     */
    fun isNameUnique(name: String): Boolean {
        val folders = getSubFolders()
        folders.forEach {
            if (it.name == name) {
                return false
            }
        }
        return true
    }

    companion object {
        var inst: FoldersRepository? = null
        /**
         * Each call returns the same instance once it is set, which is separate from any instance
         * created through injection.
         */
        fun getInstance(): FoldersRepository {
            if (inst == null) {
                inst = FoldersRepository()
            }
            return inst!!
        }
    }

    /**
     * Searches the whole tree for the key and returns its name, or "" when there is no snapshot or
     * no match.
     */
    fun getPathName(any: String): String {
        val path = foldersPath.value?.let { findChild(it, any) }
        val name = path?.let { it.child("name").value as String } ?: ""
        return name
    }

    /**
     * Depth-first: at each node it checks for a direct child with that key before descending, and
     * it returns the first match in iteration order.
     */
    fun findChild(snap: DataSnapshot, childName: String): DataSnapshot? {
        snap.children.forEach { child ->
            if (child.hasChild(childName)) {
                return child.child(childName)
            }
            if (child.hasChildren()) {
                val find = findChild(child, childName)
                if (find != null) {
                    return find
                }
            }
        }
        return null
    }

}
