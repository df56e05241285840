/*
 * Activity-result callback whose body is empty, so each result is ignored.
 */
package com.solvino.unlim.scenes.gallery

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

internal object GalleryResultCallback : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {

    }
}
