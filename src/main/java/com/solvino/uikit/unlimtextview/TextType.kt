/*
 * Text roles that UnlimTextView.configure maps to text-size dimensions.
 */
package com.solvino.uikit.unlimtextview

enum class TextType {
    Header,
    Body,
    Caption,
    Label
}
