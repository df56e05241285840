/*
 * Declares a single-method contract that maps an Input to an Output.
 */
package com.solvino.unlim.uikit.helper

interface Transformable<in Input, out Output> {
    fun transform(input: Input): Output
}
