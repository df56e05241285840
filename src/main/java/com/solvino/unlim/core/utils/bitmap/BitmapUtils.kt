/*
 * Builds square face thumbnails by decoding a photo, turning it upright by its EXIF angle,
 * cropping it to the face bounds and scaling it; another helper writes a bitmap to the cache
 * directory.
 */
package com.solvino.unlim.core.utils.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect

import androidx.exifinterface.media.ExifInterface

import com.solvino.unlim.core.Core
import com.solvino.unlim.core.services.content.FoundFace

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * createBitmap throws when the bounds leave the image, e.g. left 80 with width 40 on a 100-wide
 * bitmap.
 */
fun Bitmap.cropBy(bounds: Rect): Bitmap? {
    try {
        return Bitmap.createBitmap(this, bounds.left, bounds.top, bounds.width(), bounds.height())
    } catch (e: Exception) {
        // Invalid bounds: fall back to the uncropped bitmap
    }
    return this
}

/**
 * Returns a size-by-size bitmap that stays transparent when the photo cannot be decoded.
 */
fun FoundFace.getCroppedModel(size: Int): Bitmap {
    val mBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(mBitmap)
    // The bounds are applied to the rotated image, so they must match its orientation.
    val photo = getRotatedBitmap(this.largeContour)
    val finalBitmap = photo?.cropBy(this.bounds)?.let {
        // Aspect ratio is not kept: a 200x100 crop at size 64 becomes 64x64.
        Bitmap.createScaledBitmap(it, size, size, false)
    }
    finalBitmap?.let {
        canvas.drawBitmap(it, Matrix(), null)
    }
    return mBitmap
}
fun getExifAngle(filepath: String): Float {
    // Stays 0 when orientation is undefined, unlisted (such as mirrored) or unreadable, so the
    // image is left as it is.
    var rotation = 0f
    try {
        val exif = ExifInterface(filepath)
        val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)

        when (orientation) {
            ExifInterface.ORIENTATION_UNDEFINED -> {}
            ExifInterface.ORIENTATION_NORMAL -> rotation = 0f
            ExifInterface.ORIENTATION_ROTATE_90 -> rotation = 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> rotation = 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> rotation = 270f
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return rotation
}

fun getRotatedBitmap(image: File): Bitmap? {
    // Returns null for files BitmapFactory cannot decode.
    val bmp: Bitmap = BitmapFactory.decodeFile(image.absolutePath) ?: return null
    val matrix = Matrix()
    val rotation: Float = getExifAngle(image.absolutePath)
    // Rotates by the EXIF angle, or not at all when none was found.
    matrix.postRotate(rotation)
    val rotatedBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)
    return rotatedBitmap
}

fun saveBitmapToFile(bitmap: Bitmap): File {
    // For a 100x50 ARGB_8888 bitmap the name is 15020000.jpeg; bitmaps with equal sums and byte
    // counts reuse one file.
    val file = File(Core.context.cacheDir, "${bitmap.width+bitmap.height}${bitmap.byteCount}.jpeg")
    file.createNewFile()

    val bos = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.PNG, 100 /*ignored for PNG*/, bos)
    val bitmapdata = bos.toByteArray()

    val fos = FileOutputStream(file)
    fos.write(bitmapdata)
    fos.flush()
    fos.close()

    // The bitmap is recycled, so callers must not use it afterwards.
    bitmap.recycle()

    return file
}
