package com.solvino.unlim.scenes.viewer.galleryViewer

import com.solvino.unlim.core.services.content.FaceContent
import com.solvino.unlim.router.Router
import com.solvino.unlim.scenes.menus.search.io.PresetType
import com.solvino.unlim.scenes.menus.search.io.Presets

internal class PeopleFaceSearchAction(
    private val content: FaceContent
) : () -> Unit {
    override fun invoke() {
        // A missing face label becomes an empty title; the group id is preferred over the single
        // face id so search covers the whole group.
        val preset = Presets(
            title = content.faceLabel ?: "",
            key = content.faceGroupId ?: content.faceId,
            icon = content.face.largeContour,
            type = PresetType.Face,
        )

        Router.openSearchScene(
            isFocused = false,
            withPresets = arrayListOf(preset),
            onDismiss = {}
        )
    }
}
