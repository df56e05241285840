/*
 * Declares the view fields and bindable variables for the password screen. It also provides
 * factories that inflate or bind R.layout.fragment_password through
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind. Overloads without a component argument
 * fill it with DataBindingUtil.getDefaultComponent(). Setting mVm and mResources is left to the
 * concrete subclass, which marks them dirty and requests a rebind.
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

public abstract class FragmentPasswordBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    /**
     * The implementation reads this field's text on each send click.
     */
    @NonNull
    public final com.solvino.uikit.unlimedittext.UnlimEditText input;
    @NonNull
    public final com.solvino.uikit.unlimbutton.UnlimButton send;
    @NonNull
    public final com.solvino.uikit.unlimtextview.UnlimTextView title;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;

    /**
     * The field is protected so the subclass can assign it. getVm and getResources return the last
     * values set, which may be null.
     */
    @Bindable
    protected com.solvino.unlim.activities.login.LoginSharedViewModel mVm;
    @Bindable
    protected com.solvino.uikit.theme.Resources mResources;

    /**
     * _localFieldCount sizes ViewDataBinding's table of observed objects; each view is stored
     * exactly as passed.
     */
    protected FragmentPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.solvino.uikit.unlimedittext.UnlimEditText input
        , com.solvino.uikit.unlimbutton.UnlimButton send
        , com.solvino.uikit.unlimtextview.UnlimTextView title
        , androidx.appcompat.widget.Toolbar toolbar
        , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.input = input;
        this.send = send;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }
    public abstract void setVm(@Nullable com.solvino.unlim.activities.login.LoginSharedViewModel Vm);
    @Nullable
    public com.solvino.unlim.activities.login.LoginSharedViewModel getVm() {
        return mVm;
    }
    public abstract void setResources(@Nullable com.solvino.uikit.theme.Resources Resources);
    @Nullable
    public com.solvino.uikit.theme.Resources getResources() {
        return mResources;
    }

    /**
     * Inflates into root. With attachToRoot false, the result is sized for root but not added to
     * it.
     */
    @NonNull
    public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPasswordBinding>inflateInternal(inflater, R.layout.fragment_password, root, attachToRoot, component);
    }
    /**
     * Same as passing a null parent and false for attachToRoot.
     */
    @NonNull
    public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPasswordBinding>inflateInternal(inflater, R.layout.fragment_password, null, false, component);
    }
    /**
     * For a view already inflated from fragment_password; the component overload casts the result
     * to this class.
     */
    public static FragmentPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPasswordBinding)bind(component, view, R.layout.fragment_password);
    }
}
