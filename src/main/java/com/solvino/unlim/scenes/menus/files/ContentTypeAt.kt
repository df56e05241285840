/*
 * Turns a per-item content-type function into a lookup by list index.
 */
package com.solvino.unlim.scenes.menus.files

fun <I, O> contentTypeAt(
    contentType: (I) -> O,
    items: List<I>
): (index: Int) -> O {
    return { index ->
        contentType(items[index])
    }
}
