/*
 * Holds one theme template as nullable strings: a title and named color entries, all unset until
 * assigned.
 */
package com.solvino.unlim.scenes.settings.theme.templates

class TemplateModel {
    var title: String? = null
    var primary: String? = null
    var secondary: String? = null
    var tertiary: String? = null

    var systemSuccess: String? = null
    var systemError: String? = null

    var backgroundPrimary: String? = null
    var backgroundSecondary: String? = null

    var border: String? = null
    var transparent: String? = null
}
