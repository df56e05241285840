/*
 * Content-type function that returns null for every item given.
 */
package com.solvino.unlim.scenes.dialogs.syncSettings

object NullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
