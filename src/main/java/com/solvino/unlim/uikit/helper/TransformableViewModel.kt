/*
 * Combines an Android ViewModel with Transformable, so subclasses must implement transform.
 */
package com.solvino.unlim.uikit.helper

import androidx.lifecycle.ViewModel

abstract class TransformableViewModel<in Input, out Output> : ViewModel(),
    Transformable<Input, Output>
