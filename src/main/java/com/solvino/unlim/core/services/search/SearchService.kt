/*
 * Describes face and image search: a one-time preparation that loads stored face models, with its
 * progress and the known faces published as state flows. It also covers detection, recognition,
 * labeling and grouping of faces found in image files, and building caption and search keys from
 * face ids.
 */
package com.solvino.unlim.core.services.search

import android.content.Context
import com.solvino.unlim.core.services.content.FaceContent
import com.solvino.unlim.core.services.content.FoundFace
import kotlinx.coroutines.flow.StateFlow
import java.io.File

interface SearchService {
    val faceContents: StateFlow<List<FaceContent>>

    val preparing: StateFlow<Boolean>
    suspend fun prepare(): Boolean
    suspend fun reloadAllFaceContent(): Boolean

    suspend fun labelImage(context: Context, imageFile: File): List<String>

    suspend fun getRecognizedFaceInfo(imageFile: File): List<FaceContent>

    suspend fun findFaces(imageFile: File): List<FoundFace>?

    suspend fun getFaceSearchKey(groupOrModelId: String): List<String>

    suspend fun groupFaces(list: List<FaceContent>, groupId: String): Boolean

    suspend fun getFileFaceIdForCaption(file: File): String
}
