/*
 * Bundles the view model's results: observable app and send-files state, plus callbacks for
 * dismissing an update and uploading.
 */
package com.solvino.unlim.scenes.main

import androidx.compose.runtime.MutableState

data class MainActivityOutput(
    val state: MutableState<AppState>,
    val dismissUpdate: () -> Unit,
    val sendFiles: MutableState<SendFiles?>,
    val upload: (SendFilesAction) -> Unit,
) {
}
