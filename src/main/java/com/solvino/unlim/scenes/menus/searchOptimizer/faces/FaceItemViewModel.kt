/*
 * Turns a face tile's input into observable state for the layout. Each transform call creates a
 * new image-file state seeded from the face's large contour and a new label state seeded from the
 * content's label.
 */
package com.solvino.unlim.scenes.menus.searchOptimizer.faces

import androidx.compose.runtime.mutableStateOf

import com.solvino.unlim.core.services.chats.ChatsService
import com.solvino.unlim.core.services.file.FileService
import com.solvino.unlim.factory.viewModelFactory.TransformableViewModel
import java.io.File
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class FaceItemViewModel @Inject constructor(
    val chatsService: ChatsService,
    val fileService: FileService
) : TransformableViewModel<FaceItemInput, FaceItemOutput>() {
    /**
     * Built only on first use; coroutines launched in it run on the IO dispatcher.
     */
    private val ioScope by lazy {
        CoroutineScope(
            Dispatchers.IO
        )
    }

    override fun transform(input: FaceItemInput): FaceItemOutput {
        val faceImage = mutableStateOf<File?>(input.content.face.largeContour)
        val faceLabel = mutableStateOf(input.content.faceLabel)
        return FaceItemOutput(
            faceImage = faceImage, faceLabel = faceLabel
        )
    }
}
