/*
 * Bundles the face content and tile size that one face tile is drawn from.
 */
package com.solvino.unlim.scenes.menus.searchOptimizer.faces

import androidx.compose.ui.unit.Dp

import com.solvino.unlim.core.services.content.FaceContent

data class FaceItemInput(
    val content: FaceContent,
    val itemSize: Dp,
)
