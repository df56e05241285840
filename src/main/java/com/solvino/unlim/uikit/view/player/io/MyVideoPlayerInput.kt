/*
 * Declares the input type for MyVideoPlayerViewModel.transform; it has no members.
 */
package com.solvino.unlim.uikit.view.player.io

class MyVideoPlayerInput
