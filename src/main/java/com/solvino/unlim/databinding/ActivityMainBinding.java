/*
 * Gives typed access to the activity_main layout: the bottom bar, a navigation LinearLayout, a
 * more-menu ImageButton and a ViewPager2, plus a MainViewModel variable named vm. Every inflate
 * and bind overload ends in ViewDataBinding with R.layout.activity_main. The subclass supplies
 * setVm and the expression that drives mainNavigation.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solvino.unlim.R;
import com.solvino.unlim.activities.main.MainViewModel;

import me.ibrahimsn.lib.SmoothBottomBar;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final SmoothBottomBar bottomBar;

  @NonNull
  public final LinearLayout mainNavigation;

  @NonNull
  public final ImageButton moreMenu;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Assigned only through the subclass's setVm; getVm returns the stored value, which is null
   * until one is set.
   */
  @Bindable
  protected MainViewModel mVm;

  /**
   * The order of the view parameters is fixed: the subclass passes bindings slots 3, 1, 4 and 2 in
   * that order, so changing it would put the wrong view in each field.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, SmoothBottomBar bottomBar, LinearLayout mainNavigation, ImageButton moreMenu, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.mainNavigation = mainNavigation;
    this.moreMenu = moreMenu;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_main under root, attaching only when attachToRoot is true, and returns the
    // matching binding.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that is already inflated; the cast assumes the view came from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
