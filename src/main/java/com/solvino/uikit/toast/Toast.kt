package com.solvino.uikit.toast

import android.app.Activity
import android.content.Context
import android.view.View
import com.solvino.uikit.banner.AnchorRelation
import com.solvino.uikit.banner.Banner
import com.solvino.uikit.banner.BannerType

/**
 * A short message in an Info banner above the anchor view. It stays until the returned banner is
 * dismissed; nothing is shown over an activity that is finishing.
 */
class Toast(private val context: Context) {

    fun show(activity: Activity, anchorView: View, message: String): Banner {
        // Built with this class's context; the activity only decides whether it is shown.
        val banner = Banner.Builder(context)
            .anchorView(anchorView)
            .anchorRelation(AnchorRelation.AnchorOutside)
            .bannerType(BannerType.Info)
            .textMessage(message)
            .gravity(Banner.TOP)
            .duration(0)
            .build()
        // The banner is returned even when a finishing activity kept it from being shown.
        if (!activity.isFinishing) banner.show()
        return banner
    }
}
