package com.solvino.unlim.activities.albums

import androidx.appcompat.app.AppCompatActivity

/**
 * The AppCompat base of the albums activity.
 */
abstract class BaseActivity : AppCompatActivity()
