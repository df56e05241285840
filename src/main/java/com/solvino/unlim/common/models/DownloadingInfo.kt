package com.solvino.unlim.common.models

import androidx.lifecycle.LiveData

/**
 * Class represents info of each file
 * downloading
 */
data class DownloadingInfo (val isDownloadingComplete: LiveData<Boolean>, val downloadingInfo: LiveData<String>, val percentage: LiveData<Int>)
