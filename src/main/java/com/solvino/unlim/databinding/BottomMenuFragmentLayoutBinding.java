/*
 * Gives typed access to the bottom_menu_fragment_layout: one GridView and one BottomMenuViewModel
 * variable named vm. Every static inflate and bind overload passes
 * R.layout.bottom_menu_fragment_layout to a ViewDataBinding helper. A subclass implements setVm
 * and returns the binding from those calls.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvino.unlim.R;
import com.solvino.unlim.scenes.bottommenu.BottomMenuViewModel;

public abstract class BottomMenuFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final GridView gridview;

  /**
   * Only the subclass's setVm assigns this field; getVm returns it as stored, so it is null before
   * a model is set.
   */
  @Bindable
  protected BottomMenuViewModel mVm;

  /**
   * Keeps the GridView handed in by the subclass; the count of observable slots is passed through
   * unchanged.
   */
  protected BottomMenuFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, GridView gridview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridview = gridview;
  }

  public abstract void setVm(@Nullable BottomMenuViewModel vm);

  @Nullable
  public BottomMenuViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static BottomMenuFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and calls the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomMenuFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment layout under root, attaching only when attachToRoot is true, and
    // returns the matching binding.
    return ViewDataBinding.<BottomMenuFragmentLayoutBinding>inflateInternal(inflater, R.layout.bottom_menu_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BottomMenuFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomMenuFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the fragment layout without a parent, so the view is detached and has no parent
    // layout params.
    return ViewDataBinding.<BottomMenuFragmentLayoutBinding>inflateInternal(inflater, R.layout.bottom_menu_fragment_layout, null, false, component);
  }

  @NonNull
  public static BottomMenuFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomMenuFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up and casts the binding for a view inflated from bottom_menu_fragment_layout.
    return (BottomMenuFragmentLayoutBinding)bind(component, view, R.layout.bottom_menu_fragment_layout);
  }
}
