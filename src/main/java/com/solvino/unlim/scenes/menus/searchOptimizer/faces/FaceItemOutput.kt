/*
 * Holds observable, nullable face image file and label state for one face tile.
 */
package com.solvino.unlim.scenes.menus.searchOptimizer.faces

import androidx.compose.runtime.MutableState

import java.io.File

data class FaceItemOutput(
    val faceImage: MutableState<File?>,
    val faceLabel: MutableState<String?>
)
