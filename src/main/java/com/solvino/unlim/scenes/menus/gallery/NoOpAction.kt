/*
 * A single shared callback that does nothing and returns Unit.
 */
package com.solvino.unlim.scenes.menus.gallery

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
