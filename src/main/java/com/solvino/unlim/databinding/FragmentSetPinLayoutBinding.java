/*
 * Typed handle on the set-PIN layout. It exposes the PIN code view and holds two @Bindable
 * variables: a LockScreenViewModel and a Resources object. Their setters are abstract, so the
 * concrete binding chooses how a new value is stored and whether it schedules a rebind; the
 * getters simply return the fields. The inflate and bind methods all resolve to
 * R.layout.fragment_set_pin_layout, with variants that use the default component or no parent.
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

import com.solvino.uikit.pinview.PinCodeView;
import com.solvino.uikit.theme.Resources;
import com.solvino.unlim.R;
import com.solvino.unlim.scenes.settings.security.LockScreenViewModel;

public abstract class FragmentSetPinLayoutBinding extends ViewDataBinding {
  @NonNull
  public final PinCodeView pinCodeView;

  /**
   * Protected so that the concrete binding's setter can write it directly; it stays null until a
   * value is set.
   */
  @Bindable
  protected LockScreenViewModel mViewModel;

  @Bindable
  protected Resources mResources;

  protected FragmentSetPinLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, PinCodeView pinCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the view that the concrete binding maps by id.
    this.pinCodeView = pinCodeView;
  }

  /**
   * The concrete binding also routes variable id 24 from setVariable to this method.
   */
  public abstract void setViewModel(@Nullable LockScreenViewModel viewModel);

  @Nullable
  public LockScreenViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Variable id 18 from setVariable arrives here in the concrete binding.
   */
  public abstract void setResources(@Nullable Resources resources);

  @Nullable
  public Resources getResources() {
    // Returns the theme Resources stored on this binding, not Android's resources; the result is
    // null until setResources runs.
    return mResources;
  }

  @NonNull
  public static FragmentSetPinLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetPinLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetPinLayoutBinding>inflateInternal(inflater, R.layout.fragment_set_pin_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetPinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetPinLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot set to false, the root is returned detached.
    return ViewDataBinding.<FragmentSetPinLayoutBinding>inflateInternal(inflater, R.layout.fragment_set_pin_layout, null, false, component);
  }

  @NonNull
  public static FragmentSetPinLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetPinLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding class from the layout id, and the cast assumes that class
    // extends this one.
    return (FragmentSetPinLayoutBinding)bind(component, view, R.layout.fragment_set_pin_layout);
  }
}
