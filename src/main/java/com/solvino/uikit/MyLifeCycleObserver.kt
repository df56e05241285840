package com.solvino.uikit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * A lifecycle owned by a view: started when the view is attached and destroyed when it is detached,
 * so LiveData observed with it delivers only while the view is on screen and is then dropped.
 */
class MyLifeCycleObserver : LifecycleOwner {
    private val registry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = registry

    fun onStart() {
        // Moving to STARTED passes through CREATED, so observers get ON_CREATE, then ON_START.
        registry.currentState = Lifecycle.State.STARTED
    }

    fun onDestroy() {
        // Once the state is DESTROYED, LiveData removes observers bound to this owner.
        registry.currentState = Lifecycle.State.DESTROYED
    }
}
