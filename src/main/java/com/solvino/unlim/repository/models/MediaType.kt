/*
 * Enumerates the media kinds that the type field of each Media record can take.
 */
package com.solvino.unlim.repository.models

enum class MediaType {
    Image,
    Video,
    OldImage,
    OldVideo,
    File,
    Extra,
    Unknown
}
