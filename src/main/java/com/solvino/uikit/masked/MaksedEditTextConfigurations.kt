package com.solvino.uikit.masked

/**
 * Settings for UnlimMaskedEditText.configure; a null field leaves that part as it is.
 */
class MaksedEditTextConfigurations {
    var numberOfField: Int? = null
}
