/*
 * Declares the output type of MyVideoPlayerViewModel.transform; it has no members.
 */
package com.solvino.unlim.uikit.view.player.io

class MyVideoPlayerOutput
