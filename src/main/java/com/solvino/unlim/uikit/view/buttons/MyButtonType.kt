/*
 * Lists the three button styles a MyButtonConfigurations can take.
 */
package com.solvino.unlim.uikit.view.buttons

enum class MyButtonType {
    Filled, FilledTonal, Text
}
