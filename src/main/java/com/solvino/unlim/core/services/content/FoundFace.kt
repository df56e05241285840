/*
 * Immutable pairing of a contour file with its bounding Android Rect.
 */
package com.solvino.unlim.core.services.content

import android.graphics.Rect
import java.io.File

data class FoundFace( val  largeContour : File, val bounds : Rect,)
