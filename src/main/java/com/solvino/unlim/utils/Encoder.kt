/*
 * Renders a string as a black-on-white QR code bitmap by encoding it with ZXing and copying each
 * matrix cell into an ARGB pixel array.
 */
package com.solvino.unlim.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import java.util.EnumMap

fun String.encodeAsBitmap() : Bitmap{
    val size = 600
    val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
    hints[EncodeHintType.MARGIN] = 2
    // Asks for a 600 by 600 matrix with a margin of 2; the bitmap then takes its size from the
    // matrix that comes back.
    val bitMatrix = QRCodeWriter().encode(this, BarcodeFormat.QR_CODE, size, size, hints)
    val width = bitMatrix.width
    val height = bitMatrix.height
    val pixels = IntArray(width * height)
    for (y in 0 until height) {
        for (x in 0 until width) {
            // Row-major order: cell (x, y) goes to index y * width + x, which matches the stride
            // passed to setPixels.
            pixels[y * width + x] = if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
        }
    }
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
    return bitmap
}
