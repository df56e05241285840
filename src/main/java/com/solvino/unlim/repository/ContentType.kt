/*
 * Kinds of content: document, image and video, plus Unknown.
 */
package com.solvino.unlim.repository

enum class ContentType {
    Document,
    Image,
    Video,
    Unknown
}
