/*
 * Contract for applying ButtonConfigurations and returning the configured UnlimButton.
 */
package com.solvino.uikit.unlimbutton

interface ButtonConfiguratorInterface {
    fun configure(configurations: ButtonConfigurations): UnlimButton
}
