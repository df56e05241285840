package com.solvino.uikit.banner

/**
 * Where a Banner stands against its anchor view: AnchorOutside puts it next to the anchor, on the side
 * its gravity names, without covering it.
 */
enum class AnchorRelation {
    /**
     * The only relation. show() places the card above the anchor for TOP, below otherwise.
     */
    AnchorOutside
}
