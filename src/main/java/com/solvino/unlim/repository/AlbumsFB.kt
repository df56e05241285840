package com.solvino.unlim.repository

/**
 * An album record as the database keeps it under Albums/<user id>/<key>: its name, caption and
 * the server time it was created. The key is the record's own key, copied in by the reader.
 */
class AlbumsFB {
    var key: String? = null
    var name: String? = null
    /**
     * Filled through setCaption when the record stores the key caption.
     */
    var captions: String? = null
    /**
     * Stays 0 when the record has no time.
     */
    var time: Long = 0

    /** Set on entries that stand for a message rather than an album; null on albums. */
    var messageId: Long? = null

    /** The writers store the caption under "caption"; the database mapper sets it through here. */
    fun setCaption(caption: String?) {
        captions = caption
    }
}
