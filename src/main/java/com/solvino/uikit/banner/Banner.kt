/*
 * A Builder collects the options, and the private constructor puts the type's sign binding and a
 * text view into a padded row inside a rounded AdvancedCardView wrapped in a PopupWindow. show()
 * sizes the card to the anchor's width, measures it and places it above or below the anchor; a
 * positive duration schedules dismiss(). Only a Progress banner keeps its binding, and
 * setProgressValue drives that binding's ring.
 */
package com.solvino.uikit.banner

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.solvino.uikit.BR
import com.solvino.uikit.DependencyInjector
import com.solvino.uikit.Utils
import com.solvino.uikit.advancedcardview.AdvancedCardView
import com.solvino.uikit.databinding.BannerErrorBinding
import com.solvino.uikit.databinding.BannerFatalBinding
import com.solvino.uikit.databinding.BannerInfoBinding
import com.solvino.uikit.databinding.BannerProgressBinding
import com.solvino.uikit.databinding.BannerSuccessBinding
import com.solvino.uikit.databinding.BannerWarningBinding
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.unlimtextview.TextType
import com.solvino.uikit.unlimtextview.UnlimTextView
import com.solvino.uikit.unlimtextview.UnlimTextViewConfigurations

/**
 * A message card shown over the screen next to an anchor view: the banner type's sign (for a Progress
 * banner, a ring that setProgressValue fills) and the text. It stays for duration milliseconds, or
 * until dismiss() when duration is 0.
 */
class Banner private constructor(builder: Builder) {

    companion object {
        /**
         * Any gravity other than TOP places the banner below the anchor in show().
         */
        const val TOP = Gravity.TOP
    }

    class Builder(internal val context: Context) {
        internal var anchorView: View? = null
        internal var anchorRelation = AnchorRelation.AnchorOutside
        internal var bannerType = BannerType.Info
        internal var textMessage = ""
        internal var gravity = TOP
        internal var duration = 0

        /**
         * Each setter returns the same Builder, so calls chain before build().
         */
        fun anchorView(view: View) = apply { anchorView = view }
        fun anchorRelation(relation: AnchorRelation) = apply { anchorRelation = relation }
        fun bannerType(type: BannerType) = apply { bannerType = type }
        fun textMessage(text: String) = apply { textMessage = text }
        fun gravity(gravity: Int) = apply { this.gravity = gravity }
        fun duration(milliseconds: Int) = apply { duration = milliseconds }
        fun build() = Banner(this)
    }

    /**
     * The options are copied at construction, so changing the Builder afterwards does not change a
     * built Banner.
     */
    private val anchorView = builder.anchorView
    private val anchorRelation = builder.anchorRelation
    private val gravity = builder.gravity
    private val duration = builder.duration
    private val card = AdvancedCardView(builder.context)
    private val popup: PopupWindow
    /**
     * Non-null only for a Progress banner; for any other type setProgressValue only runs its
     * completion check.
     */
    private var progressBinding: BannerProgressBinding? = null

    init {
        val context = builder.context
        val resources = DependencyInjector.getInstance().getResources(context)
        val inflater = LayoutInflater.from(context)
        val row = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            val padding = Utils.dp2px(context, 12)
            setPadding(padding, padding, padding, padding)
        }
        // Each binding is inflated without attaching, then added to the row with a fixed square
        // size.
        val sign = when (builder.bannerType) {
            BannerType.Success -> BannerSuccessBinding.inflate(inflater, row, false)
            BannerType.Info -> BannerInfoBinding.inflate(inflater, row, false)
            BannerType.Warning -> BannerWarningBinding.inflate(inflater, row, false)
            BannerType.Error -> BannerErrorBinding.inflate(inflater, row, false)
            BannerType.Fatal -> BannerFatalBinding.inflate(inflater, row, false)
            BannerType.Progress -> BannerProgressBinding.inflate(inflater, row, false).also { progressBinding = it }
        }
        // executePendingBindings runs the binding now instead of on the next frame, so the sign
        // has its values before show() measures the card.
        sign.setVariable(BR.resources, resources)
        sign.executePendingBindings()
        // At density 2.0, 36 dp gives a 72 px square.
        val signSize = Utils.dp2px(context, 36)
        row.addView(sign.root, LinearLayout.LayoutParams(signSize, signSize))

        val message = UnlimTextView(context).apply {
            configure(UnlimTextViewConfigurations().apply {
                type = TextType.Body
                textColor = resources.getColor(ColorKeys.OnSurface)
            })
            text = builder.textMessage
            setPadding(Utils.dp2px(context, 12), 0, 0, 0)
        }
        // Zero width with weight 1 gives the text the rest of the row after the sign, so long
        // messages wrap.
        row.addView(message, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))

        setBannerBackground(card, null)
        Utils.dp2px(context, 12).let { card.setCorners(it, it, it, it) }
        card.addView(row)
        popup = PopupWindow(card, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Does nothing when no anchor was set. The card is measured at exactly the anchor's width with
     * unbounded height, so measuredHeight is known before placing: with the anchor at y=400 and a
     * card 120 px tall, TOP puts it at y=280, otherwise at 400 plus the anchor's height.
     */
    fun show() {
        val anchor = anchorView ?: return
        popup.width = anchor.width
        card.measure(
            View.MeasureSpec.makeMeasureSpec(anchor.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        val y = when (anchorRelation) {
            AnchorRelation.AnchorOutside ->
                if (gravity == TOP) location[1] - card.measuredHeight else location[1] + anchor.height
        }
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], y)
        // A duration of 0 or less schedules nothing, leaving the banner up until dismiss() is
        // called.
        if (duration > 0) card.postDelayed({ dismiss() }, duration.toLong())
    }

    fun dismiss() {
        popup.dismiss()
    }

    /**
     * Shows progress out of max on a Progress banner. When progress reaches max the banner is
     * dismissed if dismissOnComplete is set, and onComplete runs.
     */
    fun setProgressValue(max: Number, progress: Int, dismissOnComplete: Boolean, onComplete: () -> Unit) {
        progressBinding?.progress?.apply {
            setMaxValue(max.toFloat())
            setValue(progress.toFloat())
        }
        if (progress >= max.toFloat()) {
            if (dismissOnComplete) dismiss()
            onComplete()
        }
    }
}
