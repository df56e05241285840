package com.solvino.uikit.unlimswitch

import com.solvino.uikit.unlimtextview.UnlimTextViewConfigurations

/**
 * Settings for UnlimSwithView.configure; a null field leaves that part as it is.
 */
class UnlimSwitchConfigurator {
    /**
     * Each field is applied on its own; set only the parts to change.
     */
    var text: String? = null
    var textStyle: UnlimTextViewConfigurations? = null
}
