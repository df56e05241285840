/*
 * Names three kinds of repository value: gallery, files and chunks.
 */
package com.solvino.unlim.core.repository.main

enum class SingleValueType {
    Gallery,
    Files,
    Chunks
}
