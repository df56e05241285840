package com.solvino.unlim.common.models

/**
 * Class represents album of user
 *  */
data class AlbumOfItem (val name: String)
