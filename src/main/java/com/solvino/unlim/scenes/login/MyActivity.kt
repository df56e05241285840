package com.solvino.unlim.scenes.login

import androidx.activity.ComponentActivity

/**
 * Base activity of the login scene; everything the scene uses comes from ComponentActivity.
 */
open class MyActivity : ComponentActivity()
