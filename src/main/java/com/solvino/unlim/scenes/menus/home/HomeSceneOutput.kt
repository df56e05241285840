package com.solvino.unlim.scenes.menus.home

import androidx.compose.runtime.MutableState
import com.solvino.unlim.core.services.firebase.LinksModel

/**
 * State for the home screen; desktopLink may be null and issues can contain null entries, so
 * readers must handle both.
 */
data class HomeSceneOutput(
    val desktopLink: MutableState<LinksModel?>,
    val logout: () -> Unit,
    val downloadingInProgress: MutableState<Boolean>,
    val canDonate: MutableState<Boolean>,
    val issues: MutableState<List<Issues?>>
)
