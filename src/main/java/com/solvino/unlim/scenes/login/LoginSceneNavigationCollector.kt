/*
 * Collects login navigation scenes from a flow and navigates to each one, using the scene's name
 * as the route string.
 */
package com.solvino.unlim.scenes.login

import androidx.navigation.NavHostController
import com.solvino.unlim.scenes.login.io.LoginNavigationScenes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class LoginSceneNavigationCollector(
    private val scope: CoroutineScope,
    private val navController: NavHostController,
) : FlowCollector<LoginNavigationScenes> {

    override suspend fun emit(value: LoginNavigationScenes) {
        // The navigate call runs in a coroutine launched on the stored scope, so emit returns at
        // once without waiting for navigation to finish.
        scope.launch { navController.navigate(value.name) }
    }
}
