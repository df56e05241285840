package com.solvino.unlim.scenes.menus.files

/**
 * Turns a per-item key function into a lookup by index over the given list.
 */
fun <I, O> itemKeyAt(
    key: (I) -> O,
    items: List<I>
): (index: Int) -> O {

    return { index ->
        key(items[index])
    }
}
