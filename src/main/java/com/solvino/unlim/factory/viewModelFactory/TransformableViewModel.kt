/*
 * Combines an androidx ViewModel with Transformable and leaves transform for concrete subclasses
 * to implement.
 */
package com.solvino.unlim.factory.viewModelFactory

import androidx.lifecycle.ViewModel

abstract class TransformableViewModel<Input , Output>() : ViewModel() , Transformable<Input , Output> {
}
