/*
 * Classifies TDLib messages and pulls data from the captions of photo, video and document
 * messages. Each helper identifies content by its constructor id and then casts to the matching
 * TdApi class, so an id and its cast must change together. Caption markers drive most results:
 * getCaption feeds getMediaType and the message-based getContentCategory, and the time parsers
 * slice a number out of the caption. groupByTime and groupDocsByTime turn a time-sorted list into
 * date headers mixed with items, using a TimeUtils built from the application context.
 */
package com.solvino.unlim.repository

import com.solvino.unlim.Application
import com.solvino.unlim.repository.models.MediaType
import com.solvino.unlim.services.UserService
import com.solvino.unlim.utils.TimeUtils
import java.io.File
import org.drinkless.tdlib.TdApi

class MessageUtils{
    companion object{
        /**
         * Created once when the companion is first used and shared by every groupByTime call.
         */
        private val timeUtils = TimeUtils(Application.context)
        /**
         * Any other content kind yields an empty string, so callers' contains checks on it are
         * simply false.
         */
        fun getCaption(message: TdApi.Message):String{
            var caption = ""
            if (message.content.constructor == -1851395174){
                caption = (message.content as TdApi.MessagePhoto).caption.text
            }else if (message.content.constructor == 2021281344){
                caption = (message.content as TdApi.MessageVideo).caption.text
            }else if (message.content.constructor == 596945783){
                caption = (message.content as TdApi.MessageDocument).caption.text
            }
            return caption
        }

        /**
         * Maps the same three constructor ids that getCaption reads; every other kind is Unknown.
         */
        fun getContentType(content: TdApi.MessageContent): ContentType {
            when(content.constructor){
                596945783 -> return ContentType.Document // MessageDocument
                -1851395174 -> return ContentType.Image // MessagePhoto
                2021281344 -> return ContentType.Video // MessageVideo
            }
            return ContentType.Unknown
        }

        /**
         * Documents count as File unless their caption carries MEDIASEARCHUNIQID; marked documents
         * are then split by a MIME type substring, so "video/mp4" gives Video. Photo and video
         * messages map to the Old variants.
         */
        fun getMediaType(message: TdApi.Message):MediaType{
            when(message.content.constructor){
                596945783 -> {
                    if (getCaption(message).contains(Constants.MEDIASEARCHUNIQID).not())
                        return MediaType.File
                    else{
                        val doc = (message.content as TdApi.MessageDocument).document
                        when {
                            doc.mimeType.contains("image") -> return MediaType.Image
                            doc.mimeType.contains("video") -> return MediaType.Video
                            else -> return MediaType.Unknown
                        }
                    }
                }
                -1851395174 -> return MediaType.OldImage
                2021281344 -> return MediaType.OldVideo
            }
            return MediaType.Unknown
        }

        /**
         * Trash is tested before Favorite, so a caption holding both markers yields Trash; only
         * documents go on to the MEDIASEARCHUNIQID check, and other unmarked content is Gallery.
         */
        fun getContentCategory(message: TdApi.Message):ContentCategory{
            val caption = getCaption(message)
            when {
                caption.contains(Constants.TRASH) -> return ContentCategory.Trash
                caption.contains(Constants.FAVORITE) -> return ContentCategory.Favorite
                message.content is TdApi.MessageDocument -> return getDocumentGroupType(message)
                else -> return ContentCategory.Gallery
            }
        }

        /**
         * Caption-based variant: a null caption gives File, and a caption marker outranks the
         * media type, so a File whose caption has MEDIASEARCHUNIQID is still Gallery.
         */
        fun getContentCategory(caption:String?, mediaType: MediaType):ContentCategory{
            if (caption != null) {
                when {
                    caption.contains(Constants.TRASH) -> return ContentCategory.Trash
                    caption.contains(Constants.FAVORITE) -> return ContentCategory.Favorite
                    caption.contains(Constants.MEDIASEARCHUNIQID) -> return ContentCategory.Gallery
                    mediaType == MediaType.File -> return ContentCategory.File
                    mediaType == MediaType.Extra -> return ContentCategory.Header
                    else -> return ContentCategory.Gallery
                }
            }

            return ContentCategory.File
        }
        private fun getDocumentGroupType(message: TdApi.Message): ContentCategory{
            return if (getCaption(message).contains(Constants.MEDIASEARCHUNIQID)) ContentCategory.Gallery else ContentCategory.File
        }
        /**
         * Starts from the message date and replaces it with the number between "-u-t-s-" and
         * "-e-n-d-"; for "abc-u-t-s-12345-e-n-d-" the first marker sits at index 3, so the slice
         * runs from 10 to 15 and yields 12345.
         */
        fun getContentTime(message: TdApi.Message):Long{
            var contentTime:Long = message.date.toLong()
            // An empty caption skips parsing; a failing substring or toLong call is swallowed,
            // keeping the value set so far.
            try {
                if (message.content.constructor == -1851395174){
                    if ((message.content as TdApi.MessagePhoto).caption.text.isNotEmpty()){
                        contentTime = (message.content as TdApi.MessagePhoto).caption.text.substring((message.content as TdApi.MessagePhoto).caption.text.indexOf("-u-t-s-")+7,(message.content as TdApi.MessagePhoto).caption.text.indexOf("-e-n-d-")).toLong()
                    }
                }
                if (message.content.constructor == 2021281344){
                    if ((message.content as TdApi.MessageVideo).caption.text.isNotEmpty()){
                        contentTime = (message.content as TdApi.MessageVideo).caption.text.substring((message.content as TdApi.MessageVideo).caption.text.indexOf("-u-t-s-")+7,(message.content as TdApi.MessageVideo).caption.text.indexOf("-e-n-d-")).toLong()
                    }
                }
                if (message.content.constructor == 596945783){
                    if ((message.content as TdApi.MessageDocument).caption.text.isNotEmpty()){
                        contentTime = (message.content as TdApi.MessageDocument).caption.text.substring((message.content as TdApi.MessageDocument).caption.text.indexOf("-u-t-s-")+7,(message.content as TdApi.MessageDocument).caption.text.indexOf("-e-n-d-")).toLong()
                    }
                }
            }catch (e:Exception){

            }
            return contentTime
        }
        /**
         * Same slice as getContentTime but on a raw caption, returning 0 when it cannot be parsed.
         */
        fun getCaptionTime(caption:String):Long{
            var contentTime:Long = 0
            try {
                contentTime = caption.substring(caption.indexOf("-u-t-s-")+7,caption.indexOf("-e-n-d-")).toLong()
            }catch (e:Exception){

            }
            return contentTime
        }
        /**
         * Input must be sorted so equal dates are adjacent; a header string is added whenever the
         * formatted date changes, so two items on one day and one on the next give [day1, a, b,
         * day2, c]. Time is divided by 1000 before formatting.
         */
        fun groupByTime(sortedGallery:List<Contents>):List<Any>{
            val allTemp = mutableListOf<Any>()
            var prevDate = ""
            for (content in sortedGallery) {
                if (prevDate != timeUtils.generateOnlyDate(content.time / 1000)) {
                    prevDate = timeUtils.generateOnlyDate(content.time / 1000)
                    allTemp.add(prevDate)
                }
                allTemp.add(content)
            }
            return allTemp
        }
        /**
         * Same grouping as groupByTime, but content.time reaches generateOnlyDate undivided and a
         * new TimeUtils is built per call.
         */
        fun groupDocsByTime(sortedGallery:List<Contents>):List<Any>{
            val tempTimeUtils = TimeUtils(Application.context)
            val allTemp = mutableListOf<Any>()
            var prevDate = ""
            for (content in sortedGallery) {
                if (prevDate != tempTimeUtils.generateOnlyDate(content.time)) {
                    prevDate = tempTimeUtils.generateOnlyDate(content.time)
                    allTemp.add(prevDate)
                }
                allTemp.add(content)
            }
            return allTemp
        }

        /**
         * Matches only FAVORITE followed by a dash and the current user's id, so a mark carrying
         * another id returns false.
         */
        fun isFavorite(message: TdApi.Message):Boolean{
            var caption = ""
            if (message.content.constructor == -1851395174){
                caption = (message.content as TdApi.MessagePhoto).caption.text
            }else if (message.content.constructor == 2021281344){
                caption = (message.content as TdApi.MessageVideo).caption.text
            }else if (message.content.constructor == 596945783){
                caption = (message.content as TdApi.MessageDocument).caption.text
            }
            return caption.contains("${Constants.FAVORITE}-${UserService().getUserID()}")
        }

        /**
         * Returns the TdApi.File holding the media itself, or null for content that getContentType
         * reports as Unknown.
         */
        fun getContentLastFile(message: TdApi.Message): TdApi.File? {
            val content = message.content
            when(getContentType(content)){
                ContentType.Image -> {
                    val sizes = (message.content as TdApi.MessagePhoto).photo.sizes
                    var photo = sizes[sizes.lastIndex].photo
                    // Fall back to the next smaller size if the largest one isn't on disk
                    if (File(photo.local.path).exists().not() && sizes.size > 1) photo = sizes[sizes.lastIndex - 1].photo
                    return photo
                }
                ContentType.Video -> {
                    return (message.content as TdApi.MessageVideo).video.video
                }
                ContentType.Document -> {
                    return (message.content as TdApi.MessageDocument).document.document
                }
                ContentType.Unknown -> {

                }
            }
            return null
        }
    }
}
