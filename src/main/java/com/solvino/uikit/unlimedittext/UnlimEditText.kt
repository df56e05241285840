/*
 * Compound text input that inflates a data-bound layout with an input field inside a hint holder
 * and a divider line. Focus changes on the inner field recolor the divider: Primary while focused
 * and OnBackground otherwise. Both colors are built through the injected resources. Callers set
 * the hint and input type and read the typed text back as a String. On attach the view registers
 * for theme events and starts a lifecycle observer, and on detach it stops both.
 */
package com.solvino.uikit.unlimedittext

import android.content.Context
import android.graphics.Canvas
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.solvino.uikit.DependencyInjector
import com.solvino.uikit.MyLifeCycleObserver
import com.solvino.uikit.R
import com.solvino.uikit.databinding.UnlimEdittextBinding
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.ThemeManager.ThemeChangedListener
import com.solvino.uikit.theme.Themes

class UnlimEditText(context: Context, attrs: AttributeSet?) : LinearLayout(context,attrs) , ThemeChangedListener,View.OnFocusChangeListener {


    /**
     * Started in onAttachedToWindow and destroyed in onDetachedFromWindow, so its lifetime follows
     * window attachment.
     */
    private val lifeCycleObserver :MyLifeCycleObserver
    var binder:UnlimEdittextBinding;
    val myRes = DependencyInjector.getInstance().getResources(context);
    init {
        val inflater = LayoutInflater.from(context)

        // Passing true attaches the inflated layout as a child of this LinearLayout, so the
        // binder's views are already in the hierarchy.
        binder=   DataBindingUtil.inflate(
            inflater,R.layout.unlim_edittext,this,true)

        lifeCycleObserver = MyLifeCycleObserver()
         // Starts the divider in the unfocused color, the same one onFocusChange sets when focus
         // leaves the field.
         binder.divider.background = myRes.getSeparatorBackground(myRes.getColor(ColorKeys.OnBackground))
        // Focus events on the inner field go to this view's onFocusChange, which swaps the divider
        // color.
        binder.input.onFocusChangeListener = this

    }

    constructor(context: Context) : this(context, null)


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ThemeManager.addListener(this,context)
        lifeCycleObserver.onStart()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        ThemeManager.addListener(this,context)
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifeCycleObserver.onDestroy()
        ThemeManager.removeListener(this)
    }

    override fun onThemeChanged(themes: Themes) {
    }

    fun getText() : String{
        // Returns a snapshot of the field's contents, so later edits do not change a String that
        // was already returned.
        return binder.input.text.toString();
    }

    override fun onFocusChange(view: View?, isFocused: Boolean) {
        if (isFocused){
            binder.divider.background = myRes.getSeparatorBackground(myRes.getColor(ColorKeys.Primary))
        }else{
            binder.divider.background = myRes.getSeparatorBackground(myRes.getColor(ColorKeys.OnBackground))
        }
    }

    fun setHintText(text : String){
        // The hint is set on the holder around the input, not on the input itself.
        binder.inputHolder.hint = text
    }

    fun setInputType(type: UnlimEditTextType){
        when (type){
            UnlimEditTextType.Password -> {
                // The text class combined with the password variation masks the characters, and
                // the holder's toggle lets the user reveal them.
                binder.input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                binder.inputHolder.isPasswordVisibilityToggleEnabled = true
            }
            // Default changes nothing, so a field that was already switched to Password stays
            // masked.
            UnlimEditTextType.Default->{

            }
        }

    }

}
