/*
 * Applies each Boolean that a collected flow emits to the system navigation bar: true shows it,
 * false hides it, and the last emission wins.
 */
package com.solvino.unlim.scenes.viewer.galleryViewer

import com.google.accompanist.systemuicontroller.SystemUiController
import kotlinx.coroutines.flow.FlowCollector

internal class NavigationBarVisibilityCollector(private val systemUiController: SystemUiController) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        systemUiController.isNavigationBarVisible = value
    }
}
