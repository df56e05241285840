/*
 * Progress callback that ignores its Long argument. It steps a shared, Ref-held banner on the main
 * thread against the size of the outer media id list, and leaves edit mode when the banner
 * completes.
 */
package com.solvino.unlim.scenes.gallery

import com.solvino.uikit.banner.Banner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class BannerProgressCallback(
    private val outer: BannerLetLambda,
    private val banner: Ref.ObjectRef<Banner>,
    private val inc: Ref.IntRef
) : (Long) -> Unit {

    override fun invoke(p1: Long) {
        CoroutineScope(Dispatchers.Main).launch {

            // When the Ref holds no banner, the step is dropped and inc stays unchanged.
            banner.element?.also {
                it.setProgressValue(
                    outer.outer.mediaIdList.size.toFloat(),
                    ++inc.element,
                    true,
                    {
                        outer.outer.outer.outer.galleryAdapter.enableEditMode(false)
                    })

            }
        }
    }
}
