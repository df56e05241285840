/*
 * Exposes the logout text view and the PIN code view of the fragment_pin_code_screen layout as
 * final fields. It also holds a LockScreenViewModel and a Resources object as bindable variables,
 * whose setters are abstract so a subclass decides how each change is applied. The static inflate
 * overloads create and bind the layout in one step, and the bind overloads attach to an already
 * inflated view. Every overload without a component argument uses DataBindingUtil's default
 * component.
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
import com.solvino.uikit.unlimtextview.UnlimTextView;
import com.solvino.unlim.R;
import com.solvino.unlim.scenes.settings.security.LockScreenViewModel;

public abstract class FragmentPinCodeScreenBinding extends ViewDataBinding {
  @NonNull
  public final UnlimTextView logout;

  @NonNull
  public final PinCodeView pinCodeView;

  /**
   * Receives the logout click in the subclass; the getter returns the last value set, or null
   * before any set.
   */
  @Bindable
  protected LockScreenViewModel mViewModel;

  @Bindable
  protected Resources mResources;

  /**
   * Views arrive already located by the subclass, in the order logout then pinCodeView.
   */
  protected FragmentPinCodeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnlimTextView logout, PinCodeView pinCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logout = logout;
    this.pinCodeView = pinCodeView;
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
  public static FragmentPinCodeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinCodeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // view.
    return ViewDataBinding.<FragmentPinCodeScreenBinding>inflateInternal(inflater, R.layout.fragment_pin_code_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPinCodeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPinCodeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root yields a parentless view with no container layout params.
    return ViewDataBinding.<FragmentPinCodeScreenBinding>inflateInternal(inflater, R.layout.fragment_pin_code_screen, null, false, component);
  }

  public static FragmentPinCodeScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPinCodeScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_pin_code_screen.
    return (FragmentPinCodeScreenBinding)bind(component, view, R.layout.fragment_pin_code_screen);
  }
}
