/*
 * Declares the views and the view-model variable of the fragment_media_video_view binding and
 * provides the static methods that create it. Each inflate and bind method passes that layout to
 * the ViewDataBinding helpers, which build the concrete subclass and return it cast to this type.
 * The overloads without a component argument only add DataBindingUtil's default component; the
 * overloads that take one are marked deprecated.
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

public abstract class FragmentMediaVideoViewBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView player;
    @NonNull
    public final android.widget.RelativeLayout videoLayout;
    /**
     * Only the subclass's setViewModel writes this field; getViewModel returns it as stored, so it
     * may return null.
     */
    @Bindable
    protected com.solvino.unlim.scenes.mediaview.viewmodels.VideoLoaderViewModel mViewModel;

    /**
     * The views arrive already found in the inflated layout and are stored unchanged;
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass uses.
     */
    protected FragmentMediaVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.exoplayer2.ui.PlayerView player
        , android.widget.RelativeLayout videoLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.player = player;
        this.videoLayout = videoLayout;
    }
    public abstract void setViewModel(@Nullable com.solvino.unlim.scenes.mediaview.viewmodels.VideoLoaderViewModel viewModel);
    @Nullable
    public com.solvino.unlim.scenes.mediaview.viewmodels.VideoLoaderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * As with LayoutInflater, root supplies layout params, and attachToRoot decides whether the
     * new view is added to it.
     */
    @NonNull
    public static FragmentMediaVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMediaVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentMediaVideoViewBinding)ViewDataBinding.<FragmentMediaVideoViewBinding>inflateInternal(inflater, R.layout.fragment_media_video_view, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied to the
     * new root.
     */
    @NonNull
    public static FragmentMediaVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMediaVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentMediaVideoViewBinding)ViewDataBinding.<FragmentMediaVideoViewBinding>inflateInternal(inflater, R.layout.fragment_media_video_view, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated instead of creating a new one.
     */
    @NonNull
    public static FragmentMediaVideoViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMediaVideoViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentMediaVideoViewBinding)bind(bindingComponent, view, R.layout.fragment_media_video_view);
    }
}
