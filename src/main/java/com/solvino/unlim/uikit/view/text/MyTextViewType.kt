/*
 * Six named text roles, from headings H1 and H2 to Caption.
 */
package com.solvino.unlim.uikit.view.text

enum class MyTextViewType {
    H1,
    H2,
    Body,
    Subtitle,
    Subtitle2,
    Caption,
}
