/*
 * Holds the observable thumbnail state that the layout reads and the view model fills.
 */
package com.solvino.unlim.scenes.viewer.commonMediaView

import androidx.compose.runtime.MutableState
import java.io.File

data class CommonMediaViewOutput(val thumbnail: MutableState<File?>)
