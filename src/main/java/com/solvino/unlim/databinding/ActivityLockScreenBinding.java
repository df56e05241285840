/*
 * Gives typed access to the activity_lock_screen layout: one FrameLayout named container and one
 * LockScreenViewModel variable. Every static inflate and bind overload ends in a ViewDataBinding
 * helper called with R.layout.activity_lock_screen. The class is abstract, so each instance these
 * helpers return is a subclass that implements setViewModel.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvino.unlim.R;
import com.solvino.unlim.scenes.settings.security.LockScreenViewModel;

public abstract class ActivityLockScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel returns it unchanged, so
   * it stays null until a model is set.
   */
  @Bindable
  protected LockScreenViewModel mViewModel;

  /**
   * The container view comes in already located; _localFieldCount tells the base class how many
   * observable slots the subclass watches.
   */
  protected ActivityLockScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(@Nullable LockScreenViewModel viewModel);

  @Nullable
  public LockScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLockScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload and changes nothing
    // else.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding created for that layout id.
    return ViewDataBinding.<ActivityLockScreenBinding>inflateInternal(inflater, R.layout.activity_lock_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree is returned detached and gets
    // no layout params from a parent.
    return ViewDataBinding.<ActivityLockScreenBinding>inflateInternal(inflater, R.layout.activity_lock_screen, null, false, component);
  }

  @NonNull
  public static ActivityLockScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_lock_screen; the cast relies on the lookup
    // returning this layout's binding type.
    return (ActivityLockScreenBinding)bind(component, view, R.layout.activity_lock_screen);
  }
}
