/*
 * Input modes that UnlimEditText.setInputType accepts.
 */
package com.solvino.uikit.unlimedittext

enum class UnlimEditTextType {

    Default,
    Password
}
