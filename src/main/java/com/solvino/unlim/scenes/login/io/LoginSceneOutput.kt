/*
 * Groups Compose state holders and callbacks into one value: state is read and written through the
 * shared MutableState instances, while events flow back through action, sendLogs and
 * closeOnBoarding.
 */
package com.solvino.unlim.scenes.login.io

import androidx.compose.runtime.MutableState

/**
 * Because copy() is shallow, a copy shares these MutableState instances, so writes through it
 * change the original's state.
 */
data class LoginSceneOutput(
    val startDestination: MutableState<LoginNavigationScenes>,
    val error: MutableState<String?>,
    val codeInfo: MutableState<CodeInfo>,
    val timeoutIn: MutableState<String?>,
    val confirmationLink: MutableState<ConfirmationLink?>,
    val termsOfService: MutableState<String>,
    val loading: MutableState<Boolean>,
    val isAuthorized: MutableState<Boolean>,
    val showOnBoarding: MutableState<Boolean>,
    val closeOnBoarding: () -> Unit,
    val action: (event: LoginActions) -> Unit,
    val sendLogs: () -> Unit,
    val loginState: MutableState<LoginNavigationScenes>
)
