/*
 * Detects faces in image files with ML Kit and matches each one by distance against faces
 * registered in a TensorFlow Lite model. Known faces are kept as document messages in a TDLib
 * storage chat. prepare() pages through that chat for messages found by the model key, turns them
 * into FaceContent through ContentService, publishes them on the faceContents flow, and feeds any
 * face the detector lacks. An unmatched face gets a new time-based id and is sent to the chat with
 * that id and its bounds in the caption. When TDLib reports a successful send that ContentService
 * reads as face content, the whole face list is reloaded so the flow and the detector catch up.
 */
package com.solvino.unlim.core.services.search

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.widget.Toast
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.google.mlkit.vision.label.ImageLabeler
import com.google.mlkit.vision.label.ImageLabeling
import com.google.mlkit.vision.label.defaults.ImageLabelerOptions
import com.solvino.unlim.core.Core
import com.solvino.unlim.core.R
import com.solvino.unlim.core.addGlobalUpdateListener
import com.solvino.unlim.core.getGlobalClient
import com.solvino.unlim.core.repository.Storage
import com.solvino.unlim.core.services.content.ContentService
import com.solvino.unlim.core.services.content.FaceContent
import com.solvino.unlim.core.services.content.FoundFace
import com.solvino.unlim.core.services.ml.SimilarityClassifier
import com.solvino.unlim.core.services.ml.TFLiteObjectDetectionAPIModel
import com.solvino.unlim.core.utils.bitmap.getCroppedModel
import com.solvino.unlim.core.utils.bitmap.getRotatedBitmap
import com.solvino.unlim.core.utils.bitmap.saveBitmapToFile
import java.io.File
import kotlin.coroutines.resume
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.tasks.await
import org.drinkless.tdlib.Client
import org.drinkless.tdlib.TdApi
import org.drinkless.tdlib.TdApi.FormattedText
import org.drinkless.tdlib.TdApi.FoundChatMessages
import org.drinkless.tdlib.TdApi.InputFileLocal
import org.drinkless.tdlib.TdApi.InputMessageDocument
import org.drinkless.tdlib.TdApi.InputThumbnail
import org.drinkless.tdlib.TdApi.Message
import org.drinkless.tdlib.TdApi.MessageDocument
import org.drinkless.tdlib.TdApi.MessageSendOptions
import org.drinkless.tdlib.TdApi.SearchChatMessages
import org.drinkless.tdlib.TdApi.SearchMessagesFilterDocument
import org.drinkless.tdlib.TdApi.SendMessage
import org.drinkless.tdlib.TdApi.UpdateMessageSendSucceeded

private const val TAG = "SearchServiceImpl"
/**
 * Markers that wrap group ids and model ids inside message text.
 */
const val faceGroupIdStart = "fcgroup--"
const val faceGroupIdEnd = "--fcgroup"
const val faceModelIdStart = "fcm--"
const val faceModelIdEnd = "--fcm"
/**
 * Same text as the search query in queryMessageFaceModels and the first word of the caption built
 * in saveFace.
 */
const val faceModelKey = "fcmdlrcg"

/**
 * Keeps the first face seen for each group, or for each face id when a face is ungrouped, then
 * sorts by label descending with null labels last. For example, A and B in group g1 plus ungrouped
 * C yield A and C.
 */
fun List<FaceContent>.groupFaceContent(): List<FaceContent> {
    val seen = HashSet<String>()
    val result = mutableListOf<FaceContent>()

    // Keep one face per group (or per face id when ungrouped)
    this.forEach { item ->
        val key = item.faceGroupId?.trim() ?: item.faceId.trim()
        if (seen.add(key)) {
            result.add(item)
        }
    }
    return result.sortedByDescending { it.faceLabel }
}

class SearchServiceImpl(
    private val contentService: ContentService
) : SearchService, Client.ResultHandler {

    /**
     * Lets the non-suspending onResult callback start the suspending reload on the IO dispatcher.
     */
    private val ioScope by lazy { CoroutineScope(Dispatchers.IO) }

    /**
     * Backing list of known faces; loadAllFaces replaces it whole, and lookups such as
     * getFaceContentIdBy read it.
     */
    private val mFaceContents = MutableStateFlow<List<FaceContent>>(listOf())

    /**
     * ML Kit drops labels below 0.6 confidence before labelImage sees them.
     */
    private val labeler by lazy {
        val options = ImageLabelerOptions.Builder()
            .setConfidenceThreshold(0.6f)
            .build()

        ImageLabeling.getClient(options)
    }

    /**
     * Restricts chat searches to document messages, which is the form saveFace sends faces in.
     */
    private val faceFilterType by lazy { SearchMessagesFilterDocument() }

    /**
     * Accurate mode with contours and classification off, since findFaces uses only the bounding
     * boxes.
     */
    private val faceDetector: FaceDetector by lazy {
        val options = FaceDetectorOptions.Builder()
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
            .setContourMode(FaceDetectorOptions.CONTOUR_MODE_NONE)
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_NONE)
            .build()

        FaceDetection.getClient(options)
    }

    /**
     * In getFaceId, a nearest match farther than 0.8 counts as a new face; at or below 0.8 the
     * match's id is reused.
     */
    private val SIMILARITY_DISTANCE: Float = 0.8f
    /**
     * Size passed to getCroppedModel before every feed or recognition call, so all model inputs
     * share it.
     */
    private val TF_OD_API_INPUT_SIZE = 112
    private var TF_OD_API_IS_QUANTIZED = false
    private val TF_OD_API_MODEL_FILE = "mobile_face_net.tflite"

    /**
     * Built from the asset model file on first use. It holds the registered faces that
     * recognizeImage compares against, so prepare must feed it before matches mean anything.
     */
    private val detector by lazy {
        TFLiteObjectDetectionAPIModel.create(
            Core.context.assets,
            TF_OD_API_MODEL_FILE,
            TF_OD_API_INPUT_SIZE,
            TF_OD_API_IS_QUANTIZED
        )
    }

    /**
     * Serializes prepare so concurrent callers load the models once; isModelsLoaded is only
     * written while this permit is held.
     */
    private val preparationLock = Semaphore(1)
    private var isModelsLoaded: Boolean = false

    // Crops an enlarged area around the face; the returned rect is the face position inside that crop.
    private fun Bitmap.enlargedBounds(
        faceBounds: Rect, widthMultiplier: Float = 1.7f,
        heightMultiplier: Float = 1.5f
    ): Pair<Bitmap, Rect> {

        // Half of the extra size goes on each side. For example, a 100x80 face gets 35 px added
        // left and right and 20 px above and below, giving a 170x120 area before clamping.
        val addWidth = (faceBounds.width() * widthMultiplier - faceBounds.width()) / 2
        val addHeight = (faceBounds.height() * heightMultiplier - faceBounds.height()) / 2

        val x = (faceBounds.left - addWidth).toInt()
        val y = (faceBounds.top - addHeight).toInt()
        val newWidth = (faceBounds.width() + addWidth * 2).toInt()
        val newHeight = (faceBounds.height() + addHeight * 2).toInt()

        // Clamping the origin to 0, and the size to what remains of the source, keeps createBitmap
        // inside the bitmap; out-of-range arguments would make it throw.
        val validX = max(0, x)
        val validY = max(0, y)

        // The face rect is shifted by the clamped origin. A face at left 20 gives x = -15, clamped
        // to 0, so inside the crop it stays at 20 rather than 35.
        return Pair(
            Bitmap.createBitmap(
                this,
                validX,
                validY,
                minOf(minOf(width, newWidth), width - validX),
                minOf(minOf(height, newHeight), height - validY)
            ),
            Rect(faceBounds.left - validX, faceBounds.top - validY, faceBounds.left - validX + faceBounds.width(), faceBounds.top - validY + faceBounds.height())
        )
    }

    /**
     * Runs for every successfully sent message; only messages that ContentService can read as face
     * content trigger a full reload.
     */
    private suspend fun addFaceModel(
        message: Message
    ) {
        val faceContent = contentService.getFaceContent(message)

        if (faceContent != null) {
            reloadAllFaceContent()
        }
    }

    /**
     * Feeds only ids the detector lacks, so repeated reloads do not re-feed known faces. Each crop
     * is recycled right after feeding.
     */
    private suspend fun feedFaceModel(contents: List<FaceContent>) {
        contents.forEach { faceContent ->
            if (!detector.hasModelBy(faceContent.faceId)) {
                val croppedBitmap = faceContent.face.getCroppedModel(TF_OD_API_INPUT_SIZE)
                detector.feedNewModel(faceContent.faceId, croppedBitmap)
                croppedBitmap.recycle()
            }
        }
    }

    /**
     * Compares numeric values, so each string faceId is parsed until one matches; returns null
     * when no known face has that id.
     */
    private fun getFaceContentIdBy(faceId: Long): FaceContent? {
        return mFaceContents.value.find { it.faceId.toLong() == faceId }
    }

    /**
     * Returns the nearest registered face's id. When the nearest face is farther than
     * SIMILARITY_DISTANCE, it registers the face under the current time in milliseconds and sends
     * it to the storage chat via saveFace. For example, distance 0.9 yields a new id, while 0.5
     * reuses the match.
     */
    private suspend fun getFaceId(foundFace: FoundFace): Long {
        val cropped = foundFace.getCroppedModel(TF_OD_API_INPUT_SIZE)
        val recognize = detector.recognizeImage(cropped)

        val id = if (recognize.distance > SIMILARITY_DISTANCE) {
            val id = System.currentTimeMillis().toString()
            recognize.id = id
            // Registering locally before the send lets later faces in the same run match this one
            // before the chat message reaches onResult.
            detector.register(id, recognize)

            saveFace(id, foundFace.largeContour, foundFace.bounds).toLong()
        } else recognize.id.toLong()

        cropped.recycle()

        return id
    }

    /**
     * Returns one id per face found, in detection order, including newly created ids.
     */
    private suspend fun getRecognizedFaceId(imageFile: File): List<Long> {
        prepare()

        val faces = findFaces(imageFile)
        val results = arrayListOf<Long>()

        faces.forEach {
            val id = getFaceId(it)
            results.add(id)
        }

        return results
    }

    /**
     * Keeps only document messages that ContentService can parse, drops later duplicates of a
     * faceId, and publishes the list before returning it.
     */
    private suspend fun loadAllFaces(): List<FaceContent> {
        val messages = queryFaces()

        val mFaceContents = messages.mapNotNull {
            if (it.content is MessageDocument) contentService.getFaceContent(it)
            else null
        }.distinctBy { it.faceId }

        this.mFaceContents.emit(mFaceContents)

        return mFaceContents
    }

    /**
     * Starts with fromMessageId 0; each later call starts from the last id of the previous page,
     * and an empty page ends the loop.
     */
    private suspend fun queryFaces(): List<Message> {
        val results = arrayListOf<Message>()

        var messages = queryMessageFaceModels(Storage.storageId, 0L)

        do {
            val lastMessageId = messages.lastOrNull()?.id ?: 0L

            results.addAll(messages)

            if (messages.isNotEmpty()) {
                messages = queryMessageFaceModels(Storage.storageId, lastMessageId)
            } else {
                break
            }
        } while (true)

        return results
    }

    /**
     * Asks TDLib for up to 100 document messages in the chat that match the model key. Any reply
     * other than FoundChatMessages, such as an error, resumes with an empty list, which queryFaces
     * treats as the end.
     */
    private suspend fun queryMessageFaceModels(chatId: Long, fromMessageId: Long) =
        suspendCancellableCoroutine<List<Message>> {
            getGlobalClient().send(
                SearchChatMessages(
                    chatId,
                    "fcmdlrcg",
                    null,
                    fromMessageId,
                    0,
                    100,
                    faceFilterType,
                    0,
                    0
                ),
                object : Client.ResultHandler {
                    override fun onResult(`object`: TdApi.Object?) {
                        when (`object`) {
                            is FoundChatMessages -> {
                                it.resume(`object`.messages.toList())
                            }
                            else -> it.resume(listOf())
                        }
                    }
                },
            )
        }

    /**
     * Sends the face image as a document with a 320x320 thumbnail and a caption such as "fcmdlrcg
     * fcm--42--fcm [10,20,110,120]". The send is not awaited, so the id is returned before the
     * message exists.
     */
    private fun saveFace(id: String, face: File, bound: Rect): String {
        val inputFileLocal =
            InputFileLocal(face.path)
        val text =
            "fcmdlrcg fcm--$id--fcm [${bound.left},${bound.top},${bound.right},${bound.bottom}]"
        val inputThumbnail =
            InputThumbnail(
                inputFileLocal, 320,
                320
            )
        val inputMessages = InputMessageDocument(
            inputFileLocal,
            inputThumbnail,
            true,
            FormattedText(text, null)
        )

        val sendSetting = MessageSendOptions(
            false,
            true,
            false,
            false,
            null,
            0,
            System.currentTimeMillis().toInt(),
            false
        )

        getGlobalClient().send(
            SendMessage(
                Storage.storageId,
                0,
                null,
                sendSetting,
                null,
                inputMessages
            )
        ) {}

        return id
    }

    /**
     * Images smaller than 32 px on either side yield no faces. Each detected box is enlarged,
     * cropped, saved to a file and paired with the face rect inside that crop.
     */
    override suspend fun findFaces(
        imageFile: File
    ): List<FoundFace> {

        try {
            val bitmap = getRotatedBitmap(imageFile)

            if (bitmap == null ||
                bitmap.width < 32 ||
                bitmap.height < 32
            ) {
                return listOf()
            }

            val faces =
                faceDetector.process(bitmap, 0).await()


            return arrayListOf<FoundFace>().apply {
                faces.forEach {
                    val (face, faceContourBounds) = bitmap.enlargedBounds(it.boundingBox)
                    val localFile = saveBitmapToFile(face)
                    // The crop is recycled once written; FoundFace keeps only the file.
                    face.recycle()

                    add(
                        FoundFace(
                            localFile, faceContourBounds
                        )
                    )
                }
                bitmap.recycle()
            }
        } catch (ex: Exception) {
            return listOf()
        } catch (ex: Throwable) {
            CoroutineScope(Dispatchers.Main).launch {
                Toast.makeText(
                    Core.context,
                    "${Core.context.resources.getString(R.string.out_of_memory_toast)} ${ex.localizedMessage}",
                    Toast.LENGTH_SHORT
                ).show()
            }
            return listOf()
        }
    }

    override val faceContents: StateFlow<List<FaceContent>>
        get() = this.mFaceContents

    /**
     * Collects face ids whose group id or face id equals the key, or whose label contains it. The
     * contains check is case sensitive, so "ann" matches "Joanna" but not "Ann".
     */
    override suspend fun getFaceSearchKey(groupOrModelId: String): List<String> {
        prepare()

        return faceContents.value.filter {
            it.faceGroupId == groupOrModelId ||
                    it.faceId == groupOrModelId ||
                    it.faceLabel?.contains(groupOrModelId) == true
        }.map { it.faceId }
    }

    /**
     * Joins recognized ids as in "fcm--1 , 2--fcm"; an image with no faces gives an empty string
     * rather than empty markers.
     */
    override suspend fun getFileFaceIdForCaption(file: File): String {
        return getRecognizedFaceId(file).joinToString(" , ").let {
            if (it.trim().isEmpty()) ""
            else "fcm--${it}--fcm"
        }
    }

    /**
     * Starts true and becomes false only after the first prepare that loads without throwing.
     */
    private val mPreparing = MutableStateFlow(true)

    override val preparing: StateFlow<Boolean>
        get() = mPreparing

    /**
     * Skips faces whose id is not yet in faceContents, which includes new faces until the reload
     * after their send.
     */
    override suspend fun getRecognizedFaceInfo(
        imageFile: File
    ): List<FaceContent> {
        prepare()

        val faces = findFaces(imageFile)
        val contents = arrayListOf<FaceContent>()

        faces.forEach {
            getFaceContentIdBy(getFaceId(it))?.let {
                contents.add(it)
            }
        }

        return contents
    }

    /**
     * Tags each face's content with the group id through ContentService, then reloads the list so
     * faceContents shows the new groups; the result is always true.
     */
    override suspend fun groupFaces(
        list: List<FaceContent>,
        groupId: String
    ): Boolean {
        list.forEach {
            contentService.addFaceGroup(groupId, Storage.storageId, it.contentId)
        }

        loadAllFaces()
        return true
    }

    /**
     * Returns the label texts from ML Kit in lowercase. On failure it returns an empty list, with
     * the same toast as findFaces for throwables that are not Exceptions.
     */
    override suspend fun labelImage(context: Context, imageFile: File): List<String> {
        try {
            val image = InputImage.fromFilePath(context, Uri.fromFile(imageFile))

            return labeler.process(image)
                .await()
                .let {
                    it.map { label ->
                        label.text.lowercase()
                    }
                }
        } catch (ex: Exception) {
            return listOf()
        } catch (ex: Throwable) {
            CoroutineScope(Dispatchers.Main).launch {
                Toast.makeText(
                    Core.context,
                    "${Core.context.resources.getString(R.string.out_of_memory_toast)} ${ex.localizedMessage}",
                    Toast.LENGTH_SHORT
                ).show()
            }
            return listOf()
        }
    }

    /**
     * Only send-success updates are acted on; any other update delivered to this handler is
     * ignored.
     */
    override fun onResult(obj: TdApi.Object) {
        when (obj.constructor) {
            UpdateMessageSendSucceeded.CONSTRUCTOR -> {
                ioScope.launch {
                    addFaceModel((obj as TdApi.UpdateMessageSendSucceeded).message)
                }
            }
        }
    }

    /**
     * Registers this handler with the global update listener at construction, so sends from
     * saveFace are seen.
     */
    init {
        addGlobalUpdateListener(
            this, listOf(
                UpdateMessageSendSucceeded.CONSTRUCTOR,
                1669252686
            )
        )
    }

    /**
     * Loads faces and feeds the detector only the first time. Later calls wait for the permit and
     * return true. If loading throws, the flag stays false and the next call tries again.
     */
    override suspend fun prepare(): Boolean {
        preparationLock.acquire()

        try {
            if (!isModelsLoaded) {
                val allFaces = loadAllFaces()
                feedFaceModel(allFaces)
                isModelsLoaded = true
                mPreparing.emit(false)
            }
        } catch (ex: Exception) {
        } finally {
            preparationLock.release()
        }

        return isModelsLoaded
    }

    /**
     * Unlike prepare, runs every time and without the permit, and leaves isModelsLoaded and
     * preparing untouched.
     */
    override suspend fun reloadAllFaceContent(): Boolean {
        val faces = loadAllFaces()
        feedFaceModel(faces)
        return true
    }
}

