package com.solvino.unlim.scenes.menus.files

/**
 * Returns a content-type function that yields null for every item.
 */
fun <A> nullContentType(): (A) -> Any? = { _: A -> null }
