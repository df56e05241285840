package com.solvino.unlim.common.models

import androidx.lifecycle.LiveData

/**
 * Class represents info of each file
 * uploading
 */
data class UploadingInfo (val isUploading: LiveData<Boolean>, val uploadingInfo: LiveData<String>, val percentage: LiveData<Int>)
