package com.solvino.unlim.scenes.menus.search

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Holds the composable lambda in a singleton object, so each use shares this one instance rather
 * than creating a new lambda.
 */
@Suppress("ktlint:standard:property-naming")
internal object `ComposableSingletons$SearchSceneKt` {
    // Back arrow icon used as the navigation icon of the search scene
    internal val lambda_1: @Composable () -> Unit = {
        Icon(Icons.Rounded.ArrowBack, "")
    }
}
