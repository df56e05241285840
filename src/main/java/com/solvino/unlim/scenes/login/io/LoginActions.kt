/*
 * Fixed set of login actions, covering phone, code, email, password, QR and logout steps.
 */
package com.solvino.unlim.scenes.login.io

enum class LoginActions {
    ConfirmPhoneNumber,
    ConfirmOtp,
    ConfirmEmailCode,
    ResendOtp,
    LogOut,
    SingUp,
    SubmitPassword,
    SubmitEmail,
    RequestQRLogin,
    RequestPhoneNumberLogin
}
