/*
 * Holds the same three inputs as the image variant: media, user service and in-app preferences.
 */
package com.solvino.unlim.common.viewModels.gallery.io

import com.solvino.unlim.preferences.InAppPreferences
import com.solvino.unlim.repository.models.Media
import com.solvino.unlim.services.UserService

data class GalleryVideoViewModelInput(
    val media: Media,
    val userService: UserService,
    val inAppPreferences: InAppPreferences
)
