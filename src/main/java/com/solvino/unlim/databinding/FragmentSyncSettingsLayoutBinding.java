/*
 * Base class for binding the sync-settings layout. It holds references to thirteen of its views
 * and three bindable variables: a sync view model, resources and colour keys. The getters return
 * the stored variables, while the setters that assign them and trigger rebinding are left to a
 * concrete subclass. The static inflate overloads inflate R.layout.fragment_sync_settings_layout,
 * and the bind overloads attach to a view that is already inflated. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take
 * one.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvino.uikit.chart.UnlimAnalyticsView;
import com.solvino.uikit.databinding.RadioButtonLayoutBinding;
import com.solvino.uikit.theme.ColorKeys;
import com.solvino.uikit.theme.Resources;
import com.solvino.uikit.unlimswitch.UnlimSwithView;
import com.solvino.uikit.unlimtextview.UnlimTextView;
import com.solvino.unlim.R;
import com.solvino.unlim.scenes.settings.sync.SyncViewModel;

public abstract class FragmentSyncSettingsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final UnlimTextView analyticsTitle;

    @NonNull
    public final UnlimSwithView autoAlbum;

    @NonNull
    public final LinearLayout backupFolders;

    @NonNull
    public final UnlimAnalyticsView chart;

    @NonNull
    public final ImageView close;

    /**
     * dark, light and system are bindings of included radio-button layouts rather than plain
     * views, so their inner views are reached through each binding.
     */
    @NonNull
    public final RadioButtonLayoutBinding dark;

    @NonNull
    public final RadioButtonLayoutBinding light;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final UnlimTextView settingsTitle;

    @NonNull
    public final UnlimSwithView syncState;

    @NonNull
    public final RadioButtonLayoutBinding system;

    @NonNull
    public final UnlimTextView title;

    @NonNull
    public final UnlimTextView totalUsedSpace;

    /**
     * The stored variables are read by the getters below; only subclass setters change them.
     */
    @Bindable
    protected SyncViewModel mViewModel;

    @Bindable
    protected Resources mResources;

    @Bindable
    protected ColorKeys mColorKeys;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
     * the view arguments are assigned in the order given.
     */
    protected FragmentSyncSettingsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        UnlimTextView analyticsTitle, UnlimSwithView autoAlbum, LinearLayout backupFolders,
        UnlimAnalyticsView chart, ImageView close, RadioButtonLayoutBinding dark,
        RadioButtonLayoutBinding light, RadioGroup radioGroup, UnlimTextView settingsTitle,
        UnlimSwithView syncState, RadioButtonLayoutBinding system, UnlimTextView title,
        UnlimTextView totalUsedSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.analyticsTitle = analyticsTitle;
        this.autoAlbum = autoAlbum;
        this.backupFolders = backupFolders;
        this.chart = chart;
        this.close = close;
        this.dark = dark;
        this.light = light;
        this.radioGroup = radioGroup;
        this.settingsTitle = settingsTitle;
        this.syncState = syncState;
        this.system = system;
        this.title = title;
        this.totalUsedSpace = totalUsedSpace;
    }

    /**
     * A subclass decides how assigning the view model marks the binding dirty and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable SyncViewModel viewModel);

    @Nullable
    public SyncViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setResources(@Nullable Resources resources);

    @Nullable
    public Resources getResources() {
        return mResources;
    }

    public abstract void setColorKeys(@Nullable ColorKeys colorKeys);

    @Nullable
    public ColorKeys getColorKeys() {
        return mColorKeys;
    }

    @NonNull
    public static FragmentSyncSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component installed through DataBindingUtil, if any.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSyncSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentSyncSettingsLayoutBinding>inflateInternal(inflater, R.layout.fragment_sync_settings_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSyncSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSyncSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the layout's root layout parameters are not applied and the view is left
        // unattached.
        return ViewDataBinding.<FragmentSyncSettingsLayoutBinding>inflateInternal(inflater, R.layout.fragment_sync_settings_layout, null, false, component);
    }

    @NonNull
    public static FragmentSyncSettingsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSyncSettingsLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one, casting
        // the result to this type.
        return (FragmentSyncSettingsLayoutBinding)bind(component, view, R.layout.fragment_sync_settings_layout);
    }
}
