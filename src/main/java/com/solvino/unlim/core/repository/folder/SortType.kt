/*
 * Enumerates the three sort keys: name, date and size.
 */
package com.solvino.unlim.core.repository.folder

enum class SortType { Name, Date, Size }
