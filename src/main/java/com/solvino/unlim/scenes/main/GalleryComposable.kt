/*
 * Adapts the gallery scene to a navigation destination: an instance holds the scene's input and
 * output, and invoking it with an animation scope and back-stack entry draws GalleryScene with
 * them.
 */
package com.solvino.unlim.scenes.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.solvino.unlim.scenes.menus.gallery.GalleryScene
import com.solvino.unlim.scenes.menus.gallery.io.GallerySceneInput
import com.solvino.unlim.scenes.menus.gallery.io.GallerySceneOutput

internal class GalleryComposable(
    private val gInput      :   GallerySceneInput,
    private val gOutput     :   GallerySceneOutput
) {
    @Composable
    operator fun invoke(
        scope       :   AnimatedContentScope,
        entry       :   NavBackStackEntry
    ) {
        // The scope and entry go unused, so each call draws the scene from this instance's input
        // and output.
        GalleryScene( gInput, gOutput )
    }
}
