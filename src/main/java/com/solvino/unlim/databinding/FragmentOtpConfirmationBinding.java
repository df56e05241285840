/*
 * Declares the view fields and bindable variables for the OTP confirmation screen, and the static
 * ways to obtain a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind; both are
 * keyed to R.layout.fragment_otp_confirmation. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the setters and decides
 * which of the two variables trigger a rebind.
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

public abstract class FragmentOtpConfirmationBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.solvino.uikit.otplayout.USquarePinView otp;
    @NonNull
    public final com.solvino.uikit.unlimtextview.UnlimTextView otpInfo;
    @NonNull
    public final com.solvino.uikit.unlimtextview.UnlimTextView resend;
    @NonNull
    public final com.solvino.uikit.unlimtextview.UnlimTextView title;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;

    /**
     * The field is protected so the subclass setter can store into it. getVm simply returns
     * whatever was last set, which may be null.
     */
    @Bindable
    protected com.solvino.unlim.activities.login.LoginSharedViewModel mVm;
    @Bindable
    protected com.solvino.uikit.theme.Resources mResources;

    /**
     * _localFieldCount is handed to ViewDataBinding to size its table of observed objects; the
     * view arguments are stored as passed.
     */
    protected FragmentOtpConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.solvino.uikit.otplayout.USquarePinView otp
        , com.solvino.uikit.unlimtextview.UnlimTextView otpInfo
        , com.solvino.uikit.unlimtextview.UnlimTextView resend
        , com.solvino.uikit.unlimtextview.UnlimTextView title
        , androidx.appcompat.widget.Toolbar toolbar
        , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.otp = otp;
        this.otpInfo = otpInfo;
        this.resend = resend;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }
    /**
     * The implementing class stores the value, marks it dirty and requests a rebind.
     */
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
     * Inflates into root. With attachToRoot false, the view is only sized for root and not added
     * to it.
     */
    @NonNull
    public static FragmentOtpConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOtpConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOtpConfirmationBinding>inflateInternal(inflater, R.layout.fragment_otp_confirmation, root, attachToRoot, component);
    }
    /**
     * Equivalent to passing a null parent and false for attachToRoot.
     */
    @NonNull
    public static FragmentOtpConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOtpConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentOtpConfirmationBinding>inflateInternal(inflater, R.layout.fragment_otp_confirmation, null, false, component);
    }
    /**
     * For a view already inflated from this layout. The cast in the component overload expects the
     * layout to match this class.
     */
    public static FragmentOtpConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOtpConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOtpConfirmationBinding)bind(component, view, R.layout.fragment_otp_confirmation);
    }
}
