/*
 * Adapts the home scene to a navigation destination: an instance holds the scene's input and
 * output, and invoking it draws HomeScene with them.
 */
package com.solvino.unlim.scenes.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.solvino.unlim.scenes.menus.home.HomeScene
import com.solvino.unlim.scenes.menus.home.HomeSceneInput
import com.solvino.unlim.scenes.menus.home.HomeSceneOutput

internal class HomeComposable(
    private val fInput      :   HomeSceneInput,
    private val fOutput     :   HomeSceneOutput
) {
    @Composable
    operator fun invoke(
        scope       :   AnimatedContentScope,
        entry       :   NavBackStackEntry
    ) {
        // The animation scope and back-stack entry go unused, so each call draws the scene from
        // this instance's input and output.
        HomeScene( fInput, fOutput )
    }
}
