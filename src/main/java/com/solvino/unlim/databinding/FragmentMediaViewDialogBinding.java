/*
 * Declares the views of the media viewer dialog layout, two bindable variables for the screen's
 * input and output, and the static methods that create the binding. The options field is itself a
 * binding for the bottom options layout included in the dialog, so callers reach its views and
 * variables through it. Each inflate and bind overload defers to ViewDataBinding with
 * fragment_media_view_dialog. The overloads without a component use DataBindingUtil's default one,
 * and the overloads that take one are marked deprecated.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvino.unlim.R;

public abstract class FragmentMediaViewDialogBinding extends ViewDataBinding {
    @NonNull
    public final com.solvino.uikit.unlimImageButtons.UnlimImageButton back;
    @NonNull
    public final android.widget.LinearLayout dragView;
    @NonNull
    public final com.solvino.uikit.unlimImageButtons.UnlimImageButton more;
    @NonNull
    public final com.solvino.unlim.utils.HackyViewPager myCustomMediaViewPager;
    /**
     * This is a nested binding, not a view: its root is the included options layout, and the
     * subclass passes input and output on to it.
     */
    @NonNull
    public final com.solvino.unlim.databinding.MediViewerBottomOptionsBinding options;
    @NonNull
    public final com.sothree.slidinguppanel.SlidingUpPanelLayout panel;
    @NonNull
    public final android.widget.RelativeLayout topmenu;
    /**
     * Set through setInput; the subclass hands the same reference to options, so both bindings
     * hold one instance.
     */
    @Bindable
    protected com.solvino.unlim.scenes.mediaview.viewmodels.io.MediaViewerViewModelInput mInput;
    /**
     * Follows the same path as mInput: the subclass passes it to options.setOutput in its next
     * pass.
     */
    @Bindable
    protected com.solvino.unlim.scenes.mediaview.viewmodels.io.MediaViewerViewModelOutput mOutput;

    /**
     * _localFieldCount is the number of observable slots the subclass uses; the seven views arrive
     * already found and are stored unchanged.
     */
    protected FragmentMediaViewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.solvino.uikit.unlimImageButtons.UnlimImageButton back
        , android.widget.LinearLayout dragView
        , com.solvino.uikit.unlimImageButtons.UnlimImageButton more
        , com.solvino.unlim.utils.HackyViewPager myCustomMediaViewPager
        , com.solvino.unlim.databinding.MediViewerBottomOptionsBinding options
        , com.sothree.slidinguppanel.SlidingUpPanelLayout panel
        , android.widget.RelativeLayout topmenu
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.dragView = dragView;
        this.more = more;
        this.myCustomMediaViewPager = myCustomMediaViewPager;
        this.options = options;
        this.panel = panel;
        this.topmenu = topmenu;
    }
    public abstract void setInput(@Nullable com.solvino.unlim.scenes.mediaview.viewmodels.io.MediaViewerViewModelInput input);
    @Nullable
    public com.solvino.unlim.scenes.mediaview.viewmodels.io.MediaViewerViewModelInput getInput() {
        return mInput;
    }
    public abstract void setOutput(@Nullable com.solvino.unlim.scenes.mediaview.viewmodels.io.MediaViewerViewModelOutput output);
    @Nullable
    public com.solvino.unlim.scenes.mediaview.viewmodels.io.MediaViewerViewModelOutput getOutput() {
        return mOutput;
    }

    /**
     * As with LayoutInflater, root supplies layout params, and with attachToRoot true the new view
     * is added to it.
     */
    @NonNull
    public static FragmentMediaViewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMediaViewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentMediaViewDialogBinding)ViewDataBinding.<FragmentMediaViewDialogBinding>inflateInternal(inflater, R.layout.fragment_media_view_dialog, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentMediaViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMediaViewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentMediaViewDialogBinding)ViewDataBinding.<FragmentMediaViewDialogBinding>inflateInternal(inflater, R.layout.fragment_media_view_dialog, null, false, bindingComponent);
    }
    /**
     * Wraps a dialog view that is already inflated instead of creating a new one.
     */
    @NonNull
    public static FragmentMediaViewDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMediaViewDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentMediaViewDialogBinding)bind(bindingComponent, view, R.layout.fragment_media_view_dialog);
    }
}
