/*
 * Callbacks for item clicks, either by media id or by view and position.
 */
package com.solvino.unlim.adapters

import android.view.View

interface OnMediaClickListener {
    fun onClick(mediaId: Long)

    fun onClick(view: View, position: Int, content: Any?=null)
}
