// Stands in for the TFLite face-embedding classifier interface (mobile_face_net.tflite is not served here).
package com.solvino.unlim.core.services.ml

import android.graphics.Bitmap

/**
 * Recognises a face crop against the registered faces; distance is to the nearest one.
 */
interface SimilarityClassifier {

    fun register(id: String, recognition: Recognition)

    /**
     * The returned Recognition can be passed straight to register to add this face.
     */
    fun recognizeImage(bitmap: Bitmap): Recognition

    /**
     * id is the nearest registered face ("" when none is registered, with distance Float.MAX_VALUE);
     * embedding is the crop's own vector, which register keeps under the given id.
     */
    class Recognition(var id: String, val distance: Float, val embedding: FloatArray)
}
