/*
 * Bundles one media item with the user service and in-app preferences.
 */
package com.solvino.unlim.common.viewModels.gallery.io

import com.solvino.unlim.preferences.InAppPreferences
import com.solvino.unlim.repository.models.Media
import com.solvino.unlim.services.UserService

/**
 * Generated equality compares all three properties, services included.
 */
data class GalleryImageViewModelInput(
    val media: Media,
    val userService: UserService,
    val inAppPreferences: InAppPreferences
)
