/*
 * Declares a configure step that applies settings and returns the configured UnlimMaskedEditText,
 * so calls can be chained.
 */
package com.solvino.uikit.masked

interface MaskConfigurationInterface {
    fun configure(configurations:MaksedEditTextConfigurations): UnlimMaskedEditText
}
