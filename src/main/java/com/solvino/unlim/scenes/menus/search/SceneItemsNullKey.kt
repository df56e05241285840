/*
 * Key function that ignores its argument and returns null for every item.
 */
package com.solvino.unlim.scenes.menus.search

object SceneItemsNullKey: Function1<Any?, Any?>{

    override fun invoke(item: Any?) = null

}
