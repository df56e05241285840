/*
 * Binding adapter for isFullScreenEnabled: only true hides the view with GONE, while false or null
 * shows it.
 */
@file:JvmName("MainViewModelKt")

package com.solvino.unlim.activities.main

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("bind:isFullScreenEnabled")
fun setVisibility(view: View, isFullScreen: Boolean?) {
    if(isFullScreen == true){
        view.visibility = View.GONE
    }else{
        view.visibility = View.VISIBLE
    }
}
