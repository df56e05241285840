/*
 * Sets the folder name length limit at 70.
 */
@file:JvmName("FoldersRepositoryKt")

package com.solvino.unlim.core.repository.folder

const val maxFolderNameLength = 70
