/*
 * Holds each login field as a Compose mutable state, so writes notify composables reading it.
 */
package com.solvino.unlim.scenes.login.io

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Each instance gets fresh states, with the phone prefilled with a plus; copy() shares these same
 * state objects.
 */
data class LoginSceneInput (
    val phoneNumber: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue("+")),
    val otpCode: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue("")),
    val firstName: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue("")),
    val lastName: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue("")),
    val password: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue("")),
    val emailAddress: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue(""))
)
