/*
 * Declares a single-method contract that maps one input value to one output.
 */
package com.solvino.unlim.common.utils

interface Transformable<Input, Output> {
    fun transform(input: Input): Output
}
