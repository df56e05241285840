/*
 * Turns a grid index into a content type by passing items[index] to contentType; an out-of-range
 * index throws.
 */
package com.solvino.unlim.scenes.menus.search

class SuggestionContentType(private val contentType: Function1<Any, Any?>,
                            private val items: List<Any>,
) : Function1<Int, Any?>{
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }

}
