/*
 * Contract for applying a PhoneInputConfigurations to a phone input and returning the configured
 * layout for chaining.
 */
package com.solvino.uikit.phoneinput

interface PhoneInputConfigurationInterface {
    fun configure(configurations: PhoneInputConfigurations): UnlimPhoneInputLayout
}
