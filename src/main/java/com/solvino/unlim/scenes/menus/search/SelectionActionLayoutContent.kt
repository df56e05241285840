/*
 * Lets code inside animated-visibility content draw SelectionActionLayout from the scene input and
 * output, keeping the animation scope as receiver.
 */
package com.solvino.unlim.scenes.menus.search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import com.solvino.unlim.scenes.menus.search.io.SearchSceneInput
import com.solvino.unlim.scenes.menus.search.io.SearchSceneOutput

@Composable
internal fun AnimatedVisibilityScope.SelectionActionLayoutContent(
    input: SearchSceneInput,
    output: SearchSceneOutput
) = SelectionActionLayout(input, output)
