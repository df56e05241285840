/*
 * A shared no-argument callback whose invocation does nothing at all.
 */
package com.solvino.unlim.scenes.menus.search

internal object EmptyGalleryViewerCallback : () -> Unit {
    override fun invoke() {/*EMPTY IMPLEMENTATION*/}
}
