/*
 * Three choices for sent files: upload, upload to files, or cancel.
 */
package com.solvino.unlim.scenes.main

enum class SendFilesAction {
    Upload,
    UploadToFiles,
    Cancel
}
