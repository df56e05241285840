// Stands in for the TFLite MobileFaceNet model (org.tensorflow:tensorflow-lite and the asset
// mobile_face_net.tflite, neither served here; the model file is not opened). A face's embedding is the
// colour histogram of its inputSize x inputSize crop (4 bins for each of red, green and blue, each channel
// summing to 1), and the distance between two faces is the Euclidean distance of their embeddings.
package com.solvino.unlim.core.services.ml

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.Color
import kotlin.math.sqrt

class TFLiteObjectDetectionAPIModel private constructor(private val inputSize: Int) : SimilarityClassifier {

    /**
     * Insertion order is kept. On a tie the earliest registered id wins, because only a strictly
     * smaller distance replaces the nearest.
     */
    private val registered = LinkedHashMap<String, FloatArray>()

    companion object {
        fun create(
            assetManager: AssetManager,
            modelFilename: String,
            inputSize: Int,
            isQuantized: Boolean
        ): TFLiteObjectDetectionAPIModel = TFLiteObjectDetectionAPIModel(inputSize)
    }

    @Synchronized
    fun hasModelBy(id: String): Boolean = registered.containsKey(id)

    fun feedNewModel(id: String, bitmap: Bitmap) {
        // Embedding and storing are separate lock holds. For concurrent calls on one id, the last
        // register wins.
        register(id, recognizeImage(bitmap))
    }

    @Synchronized
    override fun register(id: String, recognition: SimilarityClassifier.Recognition) {
        registered[id] = recognition.embedding
    }

    override fun recognizeImage(bitmap: Bitmap): SimilarityClassifier.Recognition {
        val embedding = embed(bitmap)
        var nearestId = ""
        var nearest = Float.MAX_VALUE
        // embed runs outside the lock, so only the map walk makes register wait.
        synchronized(this) {
            registered.forEach { (id, other) ->
                val distance = sqrt(embedding.indices.sumOf { ((embedding[it] - other[it]) * (embedding[it] - other[it])).toDouble() }).toFloat()
                if (distance < nearest) {
                    nearest = distance
                    nearestId = id
                }
            }
        }
        return SimilarityClassifier.Recognition(nearestId, nearest, embedding)
    }

    private fun embed(bitmap: Bitmap): FloatArray {
        val input = if (bitmap.width == inputSize && bitmap.height == inputSize) bitmap
        else Bitmap.createScaledBitmap(bitmap, inputSize, inputSize, false)
        val pixels = IntArray(inputSize * inputSize)
        input.getPixels(pixels, 0, inputSize, 0, 0, inputSize, inputSize)
        val histogram = FloatArray(12)
        pixels.forEach { pixel ->
            histogram[Color.red(pixel) / 64]++
            histogram[4 + Color.green(pixel) / 64]++
            histogram[8 + Color.blue(pixel) / 64]++
        }
        // Each channel's four bins sum to 1. For example, 16 of 64 pixels in one bin gives 0.25.
        return FloatArray(histogram.size) { histogram[it] / pixels.size }
    }
}
