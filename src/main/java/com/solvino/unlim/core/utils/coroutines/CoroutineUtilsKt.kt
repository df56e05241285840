/*
 * Resumes a continuation only while it is still active, otherwise calling the callback; a
 * continuation that is not cancellable throws.
 */
package com.solvino.unlim.core.utils.coroutines

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

fun <T> Continuation<T>.safeResume(value: T, onExceptionCalled: () -> Unit) {
    if (this is CancellableContinuation<*>) {
        if (this.isActive) this.resume(value)
        else {
            onExceptionCalled()
        }
    } else {
        throw Exception("Must use suspendCancellableCoroutine instead of suspendCoroutine")
    }
}
