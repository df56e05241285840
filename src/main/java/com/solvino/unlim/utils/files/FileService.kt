/*
 * Contract for file work on app-private and shared media storage: deleting files or directory
 * trees, mapping files to content URIs and back, measuring sizes, extracting thumbnails and
 * copying URIs into internal storage, where the last two suspend.
 */
package com.solvino.unlim.utils.files

import android.app.Activity
import android.content.Context
import android.net.Uri

import java.io.File

interface FileService {

    fun deleteFile(activity: Activity, filePath: String): Boolean

    fun deleteFiles(activity: Activity, filePathList: List<String>): Boolean

    fun deleteInternalDirectory(path: String): Boolean

    fun getContentUriId(context: Context, file: File): Uri

    fun getContentPath(context: Context, uri: Uri): String

    fun getFileOrFolderSize(file: File): Long

    suspend fun getThumbnailFromFile(file: File): String

    suspend fun copyFileToInternalStorage(uri: Uri, newDirectoryName: String): String?
}
