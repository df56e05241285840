/*
 * Steps of the login flow that LoginActivity maps to scenes or actions.
 */
package com.solvino.unlim.activities.login

enum class LoginNavigation {
    Splash,
    PhoneNumber,
    Otp,
    Password,
    Register,
    Restart,
    LoginFinished,

    PhoneNumberBanned
}
