/*
 * Content-type function that returns null for every item, whatever is passed.
 */
package com.solvino.unlim.scenes.menus.searchOptimizer

internal object DefaultItemContentTypeLambda : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
