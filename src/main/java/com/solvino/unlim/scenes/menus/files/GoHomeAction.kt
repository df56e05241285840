package com.solvino.unlim.scenes.menus.files

/**
 * Exposes output.goHome as a plain function object for callers expecting () -> Unit.
 */
class GoHomeAction(private val output: FileSceneOutput) : () -> Unit {
    override operator fun invoke() {
        output.goHome()
    }
}
