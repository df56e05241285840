/*
 * Optional styling fields; a null field leaves that property unchanged.
 */
package com.solvino.uikit.unlimtextview

class UnlimTextViewConfigurations {
    var text: String? = null
    var type: TextType? = null
    var gravity: Int? = null
    var fontWeight: FontWeight? = null
    var textColor: Int? = null
}
