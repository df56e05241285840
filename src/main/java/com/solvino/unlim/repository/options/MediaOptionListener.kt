/*
 * Holds just two outcome values, Finished and Failed, with no attached data.
 */
package com.solvino.unlim.repository.options

enum class MediaOptionListener {
    Finished, Failed
}
