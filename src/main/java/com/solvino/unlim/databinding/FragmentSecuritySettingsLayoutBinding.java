/*
 * Declares the security settings layout's binding. It holds public references to the close icon,
 * the fingerprint and lock-screen switches, the new-PIN row and the title, plus bindable
 * LockScreenViewModel and Resources variables. Subclasses provide the setters. The static inflate
 * and bind overloads create or attach a binding for R.layout.fragment_security_settings_layout,
 * and the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvino.uikit.theme.Resources;
import com.solvino.uikit.unlimswitch.UnlimSwithView;
import com.solvino.uikit.unlimtextview.UnlimTextView;
import com.solvino.unlim.R;
import com.solvino.unlim.scenes.settings.security.LockScreenViewModel;

public abstract class FragmentSecuritySettingsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final UnlimSwithView enableFingerPrint;

  @NonNull
  public final UnlimSwithView setLockScreen;

  @NonNull
  public final LinearLayout setnewPinCode;

  @NonNull
  public final UnlimTextView title;

  /**
   * Both getters return these fields as they stand, which is null until a subclass setter writes
   * them.
   */
  @Bindable
  protected LockScreenViewModel mViewModel;

  @Bindable
  protected Resources mResources;

  /**
   * The view arguments are stored as given in the public final fields. _localFieldCount goes to
   * ViewDataBinding as the number of observed slots.
   */
  protected FragmentSecuritySettingsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, UnlimSwithView enableFingerPrint,
      UnlimSwithView setLockScreen, LinearLayout setnewPinCode, UnlimTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.enableFingerPrint = enableFingerPrint;
    this.setLockScreen = setLockScreen;
    this.setnewPinCode = setnewPinCode;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable LockScreenViewModel viewModel);

  @Nullable
  public LockScreenViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setResources(@Nullable Resources resources);

  @Nullable
  public Resources getResources() {
    return mResources;
  }

  @NonNull
  public static FragmentSecuritySettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate overloads take the component as a plain Object and pass it unchanged
   * to inflateInternal, along with this layout's resource id.
   */
  @NonNull
  @Deprecated
  public static FragmentSecuritySettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSecuritySettingsLayoutBinding>inflateInternal(inflater, R.layout.fragment_security_settings_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecuritySettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecuritySettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a root the layout is inflated detached, so its root view has no parent until the
    // caller adds it.
    return ViewDataBinding.<FragmentSecuritySettingsLayoutBinding>inflateInternal(inflater, R.layout.fragment_security_settings_layout, null, false, component);
  }

  public static FragmentSecuritySettingsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout. The cast relies on the layout id passed
   * alongside it.
   */
  @Deprecated
  public static FragmentSecuritySettingsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSecuritySettingsLayoutBinding)bind(component, view, R.layout.fragment_security_settings_layout);
  }
}
