/*
 * A key function that returns null for every item of any type.
 */
package com.solvino.unlim.scenes.menus.files

object FileSceneNullKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Nothing? = null
}
