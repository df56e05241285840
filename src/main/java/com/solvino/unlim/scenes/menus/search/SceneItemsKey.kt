/*
 * Maps a list index to a key by applying key to items[index].
 */
package com.solvino.unlim.scenes.menus.search

class SceneItemsKey(val key: Function1<Any, Any>, val items: List<Any>) : Function1<Int, Any?> {
    override operator fun invoke(index: Int) = key(items[index])
}
