/*
 * Pairs a QR bitmap with its link text as one immutable value.
 */
package com.solvino.unlim.scenes.login.io

import android.graphics.Bitmap

data class ConfirmationLink (
    val qr: Bitmap,
    val link: String
)
