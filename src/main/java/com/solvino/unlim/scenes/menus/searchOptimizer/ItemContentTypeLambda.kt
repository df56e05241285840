/*
 * Adapts a per-face content-type function to the index-based form by first looking up the face at
 * that index.
 */
package com.solvino.unlim.scenes.menus.searchOptimizer

import com.solvino.unlim.core.services.content.FaceContent

internal class ItemContentTypeLambda(
    private val contentType: (FaceContent) -> Any?,
    private val items: List<FaceContent>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
