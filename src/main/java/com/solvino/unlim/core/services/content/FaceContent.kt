/*
 * Links one face to its content id, face id, optional group and label.
 */
package com.solvino.unlim.core.services.content

data class FaceContent(
    val contentId  : Long,
    val faceId  : String,
    val faceGroupId  : String?=null,
    val faceLabel  : String?,
    val face: FoundFace
)
