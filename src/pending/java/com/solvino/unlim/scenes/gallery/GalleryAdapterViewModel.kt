package com.solvino.unlim.scenes.gallery

import com.bumptech.glide.request.RequestOptions

/**
 * Shared Glide options: center crop, with transformations and animations turned off.
 */
val requestOptions = RequestOptions()
    .centerCrop()
    .dontTransform()
    .dontAnimate()
