/*
 * Declares an Android ViewModel subclass that holds no state and defines no members.
 */
package com.solvino.unlim.scenes.mediaview.viewmodels

import androidx.lifecycle.ViewModel

class MediaViewViewModel : ViewModel() {
}
