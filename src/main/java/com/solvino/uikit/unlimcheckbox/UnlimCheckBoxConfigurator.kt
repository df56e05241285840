/*
 * Configurator type passed to UnlimCheckBox.configure; it declares no settings.
 */
package com.solvino.uikit.unlimcheckbox

class UnlimCheckBoxConfigurator
