/*
 * Two styles a text field can take; configurations default to Filled.
 */
package com.solvino.unlim.uikit.view.text

enum class MyTextFieldType {
    Regular,
    Filled,
}
