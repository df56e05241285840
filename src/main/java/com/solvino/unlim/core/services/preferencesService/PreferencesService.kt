/*
 * Reads and writes a text label for each face, keyed by face id.
 */
package com.solvino.unlim.core.services.preferencesService

interface PreferencesService {
    fun getFaceLabelBy(id: String): String?
    fun setFaceLabel(id: String, label: String?): String?
}
