/*
 * Kinds of banner, from Success to Fatal, plus a Progress state.
 */
package com.solvino.uikit.banner

enum class BannerType {
    Success,
    Info,
    Warning,
    Error,
    Fatal,
    Progress
}
