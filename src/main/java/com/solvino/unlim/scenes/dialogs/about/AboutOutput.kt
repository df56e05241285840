/*
 * Bundles the Compose states returned by transform; later writes to them reach readers without
 * producing a new output.
 */
package com.solvino.unlim.scenes.dialogs.about

import androidx.compose.runtime.MutableState
import com.solvino.unlim.core.services.firebase.LinksModel

data class AboutOutput(
    val versionInfo: MutableState<String>,
    val loading:MutableState<Boolean>,
    val links: MutableState<LinksModel>
)
