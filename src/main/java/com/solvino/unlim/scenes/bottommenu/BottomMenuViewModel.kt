/*
 * An empty view model, bound to the fragment's layout as vm, with no state.
 */
package com.solvino.unlim.scenes.bottommenu

import androidx.lifecycle.ViewModel

class BottomMenuViewModel : ViewModel()
