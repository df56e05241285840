/*
 * Immutable record of a sent code's number, length, destination and input pattern.
 */
package com.solvino.unlim.scenes.login.io

data class CodeInfo (
    val number: String,
    val codeLength: Int,
    val sentTo: String,
    val isFreeInput: Boolean,
    val pattern: String,
    val nextTryIn: String = ""
)
