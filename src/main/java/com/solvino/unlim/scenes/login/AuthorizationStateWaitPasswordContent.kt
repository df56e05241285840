/*
 * Wraps the AuthorizationStateWaitPasswordRequired composable in a callable object that keeps the
 * login scene's input and output. Calling it with a navigation scope and back stack entry renders
 * that screen.
 */
package com.solvino.unlim.scenes.login

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.solvino.unlim.scenes.login.io.LoginSceneInput
import com.solvino.unlim.scenes.login.io.LoginSceneOutput

internal class AuthorizationStateWaitPasswordContent(
    private val input: LoginSceneInput,
    private val output: LoginSceneOutput,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The stored input and output are passed to the screen as they are.
        AuthorizationStateWaitPasswordRequired(input = input, output = output)
    }
}
