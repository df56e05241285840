/*
 * Contract for applying UnlimTextViewConfigurations and returning the configured UnlimTextView.
 */
package com.solvino.uikit.unlimtextview

interface TextViewConfiguratorInterface {
    fun configure(configurations: UnlimTextViewConfigurations): UnlimTextView
}
