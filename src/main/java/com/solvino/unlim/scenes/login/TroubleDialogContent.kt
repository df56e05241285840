/*
 * Shows the trouble dialog scene, passing the scene output through and closing it by setting the
 * shared trouble flag to false on dismiss.
 */
package com.solvino.unlim.scenes.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.solvino.unlim.scenes.login.io.LoginSceneOutput

class TroubleDialogContent(
    private val output: LoginSceneOutput,
    private val trouble: MutableState<Boolean>
){

    @Composable
    operator fun invoke() {
        TroubleDialogScene(
            output = output,
            onDismissRequest = {
                trouble.value = false
            }
        )

    }


}
