/*
 * Carries the Activity and a shared flow; each reload emission makes the view model re-check
 * issues.
 */
package com.solvino.unlim.scenes.menus.home

import android.app.Activity
import kotlinx.coroutines.flow.MutableSharedFlow

data class HomeSceneInput(
    val activity: Activity,
    val reload: MutableSharedFlow<Unit> = MutableSharedFlow()
)
