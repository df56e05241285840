/*
 * Wraps a lambda as a LiveData Observer whose equality and hash follow the wrapped lambda, so two
 * adapters around the same lambda count as one observer wherever equals decides.
 */
package com.solvino.unlim.core.repository.folder

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter{
    override fun onChanged(value: T) {
        function(value)
    }
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate

    override fun hashCode(): Int{
        return functionDelegate.hashCode()
    }
}
