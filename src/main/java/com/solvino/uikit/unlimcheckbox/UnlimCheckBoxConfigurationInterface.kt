/*
 * Contract for applying a configurator to a checkbox and getting that checkbox back.
 */
package com.solvino.uikit.unlimcheckbox

interface UnlimCheckBoxConfigurationInterface {

    fun configure(configurator : UnlimCheckBoxConfigurator):UnlimCheckBox
}
