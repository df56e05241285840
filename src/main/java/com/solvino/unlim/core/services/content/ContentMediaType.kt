/*
 * Lists the media kinds that ContentService.getMediaType can report for a TDLib document.
 */
package com.solvino.unlim.core.services.content

enum class ContentMediaType {
    Image , Video , UnknownFile
}
