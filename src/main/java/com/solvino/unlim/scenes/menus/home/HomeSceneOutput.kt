package com.solvino.unlim.scenes.menus.home

import androidx.compose.runtime.MutableState
import com.solvino.unlim.core.services.firebase.LinksModel

/**
 * State for the home screen; desktopLink may be null, so readers must handle it.
 */
data class HomeSceneOutput(
    val desktopLink: MutableState<LinksModel?>,
    val logout: () -> Unit,
    val downloadingInProgress: MutableState<Boolean>,
    val canDonate: MutableState<Boolean>,
    val issues: MutableState<List<Issues>>
)
