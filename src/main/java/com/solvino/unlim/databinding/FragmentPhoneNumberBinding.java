/*
 * Exposes the views of the fragment_phone_number layout as final fields. It also holds two
 * bindable variables, a LoginSharedViewModel and a Resources object, whose setters a concrete
 * subclass implements and uses to decide when views are rebound. The static inflate overloads
 * build the view tree from that layout and bind it in one step. The bind overloads attach to a
 * view that has already been inflated from the same layout. Every overload without a component
 * argument forwards DataBindingUtil's default component.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solvino.uikit.phoneinput.UnlimPhoneInputLayout;
import com.solvino.uikit.theme.Resources;
import com.solvino.uikit.unlimbutton.UnlimButton;
import com.solvino.uikit.unlimtextview.UnlimTextView;
import com.solvino.unlim.R;
import com.solvino.unlim.activities.login.LoginSharedViewModel;

public abstract class FragmentPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final UnlimButton action;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final UnlimPhoneInputLayout phoneInput;

  @NonNull
  public final UnlimTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Read by the subclass when the action button is clicked; the getter returns the last value set,
   * or null before any set.
   */
  @Bindable
  protected LoginSharedViewModel mSharedViewModel;

  @Bindable
  protected Resources mResources;

  /**
   * The subclass locates each view in the inflated layout and passes it in; the fields are final,
   * so these references cannot change for the life of the binding.
   */
  protected FragmentPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnlimButton action, AppBarLayout appBar, UnlimPhoneInputLayout phoneInput,
      UnlimTextView title, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.appBar = appBar;
    this.phoneInput = phoneInput;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setSharedViewModel(@Nullable LoginSharedViewModel sharedViewModel);

  @Nullable
  public LoginSharedViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  public abstract void setResources(@Nullable Resources resources);

  @Nullable
  public Resources getResources() {
    return mResources;
  }

  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_phone_number; with attachToRoot false, root only supplies layout
    // params and the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned view gets no parent and no layout params from a
    // container.
    return ViewDataBinding.<FragmentPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_phone_number, null, false, component);
  }

  public static FragmentPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id; the cast holds only if the view was
    // inflated from fragment_phone_number.
    return (FragmentPhoneNumberBinding)bind(component, view, R.layout.fragment_phone_number);
  }
}
