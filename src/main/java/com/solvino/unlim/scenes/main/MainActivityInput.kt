/*
 * Carries a Compose state of URIs to send, empty by default, which is handed to the view model.
 */
package com.solvino.unlim.scenes.main

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class MainActivityInput(
    val actionSend: MutableState<List<Uri>> = mutableStateOf(listOf())
)
