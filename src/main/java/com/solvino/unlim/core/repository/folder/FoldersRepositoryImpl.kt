/*
 * Keeps a per-storage folder hierarchy from Firebase Realtime Database and mirrors it into
 * LiveData, with the sort choice stored in SharedPreferences. initFolders must run first. It
 * attaches a listener that caches the whole snapshot in foldersSnapshot, and a mediator recomputes
 * the child list and breadcrumb tree on the Default dispatcher whenever the snapshot or the
 * current path changes. Create, delete and rename suspend, launch on IO and resume when the
 * Firebase task completes. Subfolder lookups and name checks read only the cached snapshot, so
 * they find nothing until the first snapshot arrives.
 */
package com.solvino.unlim.core.repository.folder

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.solvino.unlim.core.repository.Storage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FoldersRepositoryImpl constructor(context: Context) : FoldersRepository {
    private val sortPreferences: SharedPreferences by lazy {
        context.getSharedPreferences("SortPreferences", Context.MODE_PRIVATE)
    }

    private val foldersRef: DatabaseReference by lazy {
        // Lazy, so Storage.storageId is read on first use, giving the node Folders/<storageId>.
        FirebaseDatabase.getInstance().reference.child("Folders").child(Storage.storageId.toString())
    }

    private val homeFolder = "0/"
    val foldersSnapshot = MutableLiveData<DataSnapshot>()
    var currentFolderPath = MutableLiveData(homeFolder)
    var _foldersTree = MutableLiveData<List<Folder>>()
    val _childFolders = MediatorLiveData<List<Folder>>()
    private val heavyTaskScope by lazy { CoroutineScope(Dispatchers.Default) }
    private val ioScope by lazy { CoroutineScope(Dispatchers.IO) }
    /**
     * This works because sortPreferences is declared above, so its lazy delegate already exists
     * when the constructor reads currentSortState here.
     */
    private val mSortBy = MutableLiveData<SortBy>(currentSortState)
    override val folderTree: LiveData<List<Folder>>
        get() = _foldersTree

    override val sortBy: LiveData<SortBy>
        get() = mSortBy
    override val homeFolderPath: String
        get() = homeFolder

    private fun createHome() {
        // Writing a blank name creates the home node, which fires onDataChange again with an
        // existing snapshot.
        ioScope.launch { foldersRef.child(homeFolder).child("name").setValue(" ") }
    }

    private fun getFolders() {
        foldersRef.addValueEventListener(
            object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    // An empty snapshot is never posted, so observers wait for the change that
                    // follows createHome.
                    if (!snapshot.exists()) createHome()
                    else foldersSnapshot.postValue(snapshot)
                }

                // Errors are ignored, and the last posted snapshot stays in place.
                override fun onCancelled(error: DatabaseError) {}
            }
        )
    }

    override val currentSortState: SortBy
        get() {
            val _sort = sortPreferences.getString("sortBy", SortType.Name.name)
            val type = getSortTypeBy(_sort)
            val descending = sortPreferences.getBoolean("descending", false)
            return SortBy(type, descending)
        }

    private fun getSortTypeBy(type:String?):SortType {
        // Only null falls back to Name; a stored string that matches no SortType makes valueOf
        // throw.
        return if (type!=null) SortType.valueOf(type) else SortType.Name
    }

    /**
     * Keeps only children that have children themselves, so plain fields like name and time are
     * skipped. For "0/" holding name=" " and -Nabc={name,time}, the result is [-Nabc]. It is empty
     * when no snapshot is loaded or the key is absent.
     */
    private fun getSubFoldersOf(folderKey: String): ArrayList<Folder> {
        val subDirs = ArrayList<Folder>()
        val key = foldersSnapshot.value?.child(folderKey)
        foldersSnapshot.value?.let {
            for (subFolders in (key?.children ?: return@let)) {
                if (subFolders.hasChildren()) subDirs.add(subFolders.toFolder())
            }
        }
        return subDirs
    }

    private fun postFolderTree(current: String, snap: DataSnapshot) {
        // For example, "0/-Nabc/" splits into ["0","-Nabc"], and the nodes "0" and "0/-Nabc" are
        // looked up, giving the home to current breadcrumb.
        val currentKey = current.split("/").filter { it.isNotEmpty() }
        val folders = ArrayList<Folder>()
        currentKey.forEachIndexed { index, _ ->
            val snapshot = snap.child(currentKey.take(index + 1).joinToString("/"))
            folders.add(snapshot.toFolder())
        }
        _foldersTree.postValue(folders)
    }

    override fun cd(absolutePath: String) {
        // postValue is asynchronous, so a read right after this may still return the old path.
        currentFolderPath.postValue(absolutePath)
    }

    override fun changeSortBy(sort: SortBy) {
        mSortBy.postValue(sort)
        val editor = sortPreferences.edit()
        editor.putString("sortBy", sort.type.name)
        editor.putBoolean("descending", sort.descending)
        editor.apply()
    }

    override suspend fun createFolder(name: String): Boolean = suspendCancellableCoroutine {
        ioScope.launch {
            // Both checks use the trimmed name: it must be absent among the current folder's
            // subfolders and at most 70 characters.
            if (!isNameUnique(name.trim()) || name.trim().length > 70) {
                it.resume(false)
                return@launch
            }
            val key = currentFolderPath.value ?: homeFolder
            // The folder is keyed by a push id, or by the current time in millis if no key is
            // returned.
            val pushKey = foldersRef.child(key).push().key ?: System.currentTimeMillis().toString()
            val folderForm = HashMap<String, Any>()
            folderForm["name"] = name.trim()
            folderForm["time"] = System.currentTimeMillis()
            // updateChildren writes name and time together under the new key.
            val task = foldersRef.child(key).child(pushKey).updateChildren(folderForm)
            task.addOnSuccessListener { _ ->
                it.resume(true)
            }.addOnFailureListener { ex ->
                it.resumeWithException(ex)
            }
        }
    }

    override suspend fun deleteFolder(absolutePath: String): Boolean =
        suspendCancellableCoroutine {
            ioScope.launch {
                // Only the exact home path is refused.
                if (absolutePath == homeFolder) {
                    it.resume(false)
                    return@launch
                }
                val task = foldersRef.child(absolutePath).removeValue()
                task.addOnSuccessListener { _ ->
                    it.resume(true)
                }.addOnFailureListener { _ ->
                    it.resume(false)
                }
            }
        }

    override val childFolders: LiveData<List<Folder>>
        get() = _childFolders

    override fun initFolders() {
        getFolders()
        // Each new snapshot is processed with whatever path is current at that moment.
        _childFolders.addSource(foldersSnapshot) { snapshot->
            heavyTaskScope.launch{
                currentFolderPath.value?.let { currentFolderPath ->
                    _childFolders.postValue(
                        getSubFoldersOf(
                            currentFolderPath
                        )
                    )
                    postFolderTree(currentFolderPath, snapshot)
                }
            }
        }
        _childFolders.addSource(currentFolderPath) {
            heavyTaskScope.launch {
                _childFolders.postValue(getSubFoldersOf(it))
                // The tree is rebuilt only once a snapshot has been loaded.
                foldersSnapshot.value?.let { snapshot -> postFolderTree(it, snapshot) }
            }
        }
    }

    override fun isNameUnique(name: String): Boolean {
        val key = currentFolderPath.value ?: homeFolder
        // The match is an exact, case-sensitive title comparison against the current folder's
        // subfolders.
        for (i in getSubFoldersOf(key)) {
            if (i.title == name) {
                return false
            }
        }
        return true
    }

    override suspend fun renameFolder(newName: String): Boolean = suspendCancellableCoroutine {
        ioScope.launch {
            // This renames the current folder itself, not one of its children.
            val currentKey = currentFolderPath.value
            if (currentKey != null) {
                if (currentKey == homeFolder) {
                    it.resume(false)
                    return@launch
                }
                val task = foldersRef.child(currentKey).child("name").setValue(newName)
                task.addOnSuccessListener { _ -> it.resume(true) }
                    .addOnFailureListener { _ -> it.resume(false) }
            } else {
                it.resume(false)
            }
        }
    }
}
