package com.solvino.unlim.repository.models

data class Media(
    val id: Long,
    val type: MediaType,
    val time: Long,
    val sentTime: Int,
    //Extra field for any model extension, null by default
    var extra: String? = null,
) {
    /**
     * Equality and hashing use only id, so copies with different fields still compare equal.
     */
    override fun equals(other: Any?): Boolean = other is Media && id == other.id
    override fun hashCode(): Int = id.toInt()
}
