/*
 * Declares the registration screen's binding. It holds public references to the app bar, toolbar,
 * title, the two name fields and the send button, plus two bindable variables: the
 * LoginSharedViewModel and a theme Resources. Subclasses implement the setters. The static inflate
 * and bind overloads create or attach a binding for R.layout.fragment_registration, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.solvino.uikit.theme.Resources;
import com.solvino.uikit.unlimbutton.UnlimButton;
import com.solvino.uikit.unlimedittext.UnlimEditText;
import com.solvino.uikit.unlimtextview.UnlimTextView;
import com.solvino.unlim.R;
import com.solvino.unlim.activities.login.LoginSharedViewModel;

public abstract class FragmentRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final UnlimEditText firstName;

  @NonNull
  public final UnlimEditText lastName;

  @NonNull
  public final UnlimButton send;

  @NonNull
  public final UnlimTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * The getters return these fields as they stand, which is null until a subclass setter writes
   * them.
   */
  @Bindable
  protected LoginSharedViewModel mVm;

  @Bindable
  protected Resources mResources;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed slots. The view arguments
   * are stored as given in the public final fields.
   */
  protected FragmentRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, UnlimEditText firstName, UnlimEditText lastName, UnlimButton send,
      UnlimTextView title, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.firstName = firstName;
    this.lastName = lastName;
    this.send = send;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setVm(@Nullable LoginSharedViewModel vm);

  @Nullable
  public LoginSharedViewModel getVm() {
    return mVm;
  }

  public abstract void setResources(@Nullable Resources resources);

  @Nullable
  public Resources getResources() {
    return mResources;
  }

  /**
   * With attachToRoot true the layout is added to root. With false, root only supplies layout
   * parameters, as LayoutInflater does.
   */
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view.
   */
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The cast relies on the layout id passed
   * alongside it.
   */
  public static FragmentRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegistrationBinding)bind(component, view, R.layout.fragment_registration);
  }
}
