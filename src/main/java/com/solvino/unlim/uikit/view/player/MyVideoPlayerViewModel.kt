/*
 * Implements the TransformableViewModel contract for the video player by mapping each
 * MyVideoPlayerInput to a MyVideoPlayerOutput.
 */
package com.solvino.unlim.uikit.view.player

import com.solvino.unlim.uikit.helper.TransformableViewModel
import com.solvino.unlim.uikit.view.player.io.MyVideoPlayerInput
import com.solvino.unlim.uikit.view.player.io.MyVideoPlayerOutput

class MyVideoPlayerViewModel :
    TransformableViewModel<MyVideoPlayerInput, MyVideoPlayerOutput>() {

    /**
     * Ignores the input and builds a new MyVideoPlayerOutput on each call.
     */
    override fun transform(input: MyVideoPlayerInput): MyVideoPlayerOutput {
        return MyVideoPlayerOutput()
    }

}
