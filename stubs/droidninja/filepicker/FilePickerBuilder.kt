// Stands in for droidninja's file picker (com.droidninja:filepicker, not served here): instead of its own picker
// screen it opens the system's document picker for the kinds of file enabled (images, videos, documents, and each
// added type by its extensions), several at once when select-all is on, browsing folders when the folder view is
// on, with the camera offered beside it when camera support is on. The picked files come back to the activity's
// onActivityResult.
package droidninja.filepicker

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.webkit.MimeTypeMap

class FilePickerBuilder {

    private var images = false
    private var videos = false
    private var documents = false
    private var camera = false
    private var folderView = false
    private var selectAll = false
    private val fileTypes = LinkedHashMap<String, Array<String>>()

    fun enableImagePicker(status: Boolean) = apply { images = status }

    fun enableVideoPicker(status: Boolean) = apply { videos = status }

    fun enableDocSupport(status: Boolean) = apply { documents = status }

    fun enableCameraSupport(status: Boolean) = apply { camera = status }

    fun showFolderView(status: Boolean) = apply { folderView = status }

    fun enableSelectAll(status: Boolean) = apply { selectAll = status }

    fun addFileSupport(title: String, extensions: Array<String>) = apply { fileTypes[title] = extensions }

    fun pickFile(context: Activity) {
        val types = LinkedHashSet<String>()
        if (images) types += "image/*"
        if (videos) types += "video/*"
        if (documents) types += DOCUMENT_TYPES
        for (extensions in fileTypes.values) {
            for (extension in extensions) {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.trim().removePrefix(".").lowercase())?.let { types += it }
            }
        }
        val pick = Intent(if (folderView) Intent.ACTION_OPEN_DOCUMENT else Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(types.singleOrNull() ?: "*/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectAll)
        if (types.size > 1) pick.putExtra(Intent.EXTRA_MIME_TYPES, types.toTypedArray())
        val intent = if (camera) {
            Intent.createChooser(pick, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(Intent(MediaStore.ACTION_IMAGE_CAPTURE)))
        } else {
            pick
        }
        context.startActivityForResult(intent, REQUEST_CODE)
    }

    companion object {
        private const val REQUEST_CODE = 4601

        private val DOCUMENT_TYPES = listOf(
            "application/pdf", "text/plain", "application/msword", "application/vnd.ms-excel",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
        )

        /** A new builder each time, so one pick's choices don't carry over to the next. */
        @JvmStatic
        val instance: FilePickerBuilder
            get() = FilePickerBuilder()
    }
}
