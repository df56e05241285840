/*
 * Contract that applies a RoundImageConfiguration and returns the configured image view.
 */
package com.solvino.uikit.unlimroundimageview

interface RoundImageConfiguratorInterface {

     fun configure(configurations : RoundImageConfiguration) : UnlimRoundImageView


}
