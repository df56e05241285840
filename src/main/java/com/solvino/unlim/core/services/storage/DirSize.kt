package com.solvino.unlim.core.services.storage

import java.io.File

/**
 * Total size in bytes of the file, or of every file below the directory.
 */
val File.dirSize: Long
    get() = walkTopDown().filter { it.isFile }.sumOf { it.length() }
