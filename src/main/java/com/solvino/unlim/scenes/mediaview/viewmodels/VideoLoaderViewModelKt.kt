@file:JvmName("VideoLoaderViewModelKt")

package com.solvino.unlim.scenes.mediaview.viewmodels

import androidx.databinding.BindingAdapter

import com.google.android.exoplayer2.ui.PlayerView

// Binding adapter is declared but currently does nothing with the source.
@BindingAdapter("app:setVideoPlayerSource")
fun PlayerView.setVideoPlayerSource(source: String?) {
}
