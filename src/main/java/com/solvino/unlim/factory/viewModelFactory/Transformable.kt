/*
 * Declares a single conversion contract that turns one Input value into an Output.
 */
package com.solvino.unlim.factory.viewModelFactory

interface Transformable <Input , Output>{
    fun transform(input: Input): Output
}
