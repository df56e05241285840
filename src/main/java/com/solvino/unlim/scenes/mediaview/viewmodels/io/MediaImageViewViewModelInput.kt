/*
 * Groups a media item with a user service as one value-compared input.
 */
package com.solvino.unlim.scenes.mediaview.viewmodels.io

import com.solvino.unlim.repository.models.Media
import com.solvino.unlim.services.UserService

data class MediaImageViewViewModelInput(
    val media: Media,
    val userService:UserService
)
