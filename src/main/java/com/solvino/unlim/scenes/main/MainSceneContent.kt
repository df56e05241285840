/*
 * Thin composables that route the main screen's tabs to their scenes. The gallery and home
 * wrappers pass the caller's input and output straight through. The files wrapper builds its own
 * pair: it gets a FileSceneViewModel from Hilt, keeps one FileSceneInput across recompositions and
 * derives the output from that input.
 */
package com.solvino.unlim.scenes.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.solvino.unlim.scenes.menus.files.FileScene
import com.solvino.unlim.scenes.menus.files.FileSceneInput
import com.solvino.unlim.scenes.menus.files.FileSceneViewModel
import com.solvino.unlim.scenes.menus.gallery.GalleryScene
import com.solvino.unlim.scenes.menus.gallery.io.GallerySceneInput
import com.solvino.unlim.scenes.menus.gallery.io.GallerySceneOutput
import com.solvino.unlim.scenes.menus.home.HomeScene
import com.solvino.unlim.scenes.menus.home.HomeSceneInput
import com.solvino.unlim.scenes.menus.home.HomeSceneOutput

@Composable
internal fun GallerySceneContent(
    galleriesInput: GallerySceneInput,
    galleryOutput: GallerySceneOutput
) {
    GalleryScene(galleriesInput, galleryOutput)
}

@Composable
internal fun FilesSceneContent() {
    val viewModel = hiltViewModel<FileSceneViewModel>()
    val input = remember { FileSceneInput() }
    // Has no keys, so transform runs only on the first composition. The output stays bound to the
    // input remembered on the line above.
    val output = remember { viewModel.transform(input) }
    FileScene(input, output)
}

@Composable
internal fun MenuSceneContent(
    fileInput: HomeSceneInput,
    fileOutput: HomeSceneOutput
) {
    HomeScene(fileInput, fileOutput)
}
