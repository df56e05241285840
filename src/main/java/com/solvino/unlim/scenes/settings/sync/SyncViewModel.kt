/*
 * An empty view model whose only member is a no-op private method.
 */
package com.solvino.unlim.scenes.settings.sync

import androidx.lifecycle.ViewModel

class SyncViewModel : ViewModel() {

    private fun analyzeStorage() {
    }
}
