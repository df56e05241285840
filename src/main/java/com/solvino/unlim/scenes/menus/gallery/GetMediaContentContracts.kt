package com.solvino.unlim.scenes.menus.gallery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * Picks several photos and videos through GET_CONTENT. The input is the MIME type handed to the
 * picker; the choice is narrowed to images and videos. A cancelled pick gives an empty list.
 */
class GetMediaContentContracts : ActivityResultContract<String, List<Uri>>() {

    override fun createIntent(context: Context, input: String): Intent {
        return Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(input)
            .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
    }

    /**
     * Returning null means every launch opens the picker; no result is ever given without it.
     */
    override fun getSynchronousResult(context: Context, input: String): SynchronousResult<List<Uri>>? = null

    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> {
        if (resultCode != Activity.RESULT_OK || intent == null) return emptyList()
        // Insertion order keeps the pick order, and a uri present both in data and in clipData is
        // kept once.
        val uris = LinkedHashSet<Uri>()
        intent.data?.let { uris.add(it) }
        val clipData = intent.clipData
        if (clipData != null) {
            for (index in 0 until clipData.itemCount) {
                clipData.getItemAt(index).uri?.let { uris.add(it) }
            }
        }
        return uris.toList()
    }
}
