/*
 * Log tag used by the download center in this package.
 */
package com.solvino.unlim.core.services.downloadCenter

const val TAG = "DownloadCenterImpl"
