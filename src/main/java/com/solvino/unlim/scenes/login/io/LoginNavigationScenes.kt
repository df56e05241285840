/*
 * Fixed set of login screens: a splash entry plus one for each awaited authorization state, from
 * phone number to email address.
 */
package com.solvino.unlim.scenes.login.io

enum class LoginNavigationScenes {
    Splash,
    AuthorizationStateWaitPhoneNumber,
    AuthorizationStateWaitCode,
    AuthorizationStateWaitOtherDeviceConfirmation,
    AuthorizationStateWaitRegistration,
    AuthorizationStateWaitPassword,
    AuthorizationStateWaitEmailCode,
    AuthorizationStateWaitEmailAddress
}
