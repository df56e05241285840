/*
 * Turns a per-face key function into an index-based one by reading items at that index.
 */
package com.solvino.unlim.scenes.menus.searchOptimizer

import com.solvino.unlim.core.services.content.FaceContent

internal class ItemKeyLambda(
    private val key: (FaceContent) -> Any,
    private val items: List<FaceContent>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
