/*
 * Declares the typed binding for the native ad layout, which holds a view model and a color set as
 * bindable variables that a concrete subclass assigns through the abstract setters. The static
 * inflate and bind helpers all resolve native_ads_layout and differ only in whether a parent, an
 * attach flag or a binding component is supplied. The overloads without a component use
 * DataBindingUtil's default component.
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

import com.solvino.uikit.theme.ColorKeys;
import com.solvino.unlim.R;
import com.solvino.unlim.commonviewmodels.NativeAdsViewModel;

public abstract class NativeAdsLayoutBinding extends ViewDataBinding {

  /**
   * Read by the subclass when bindings execute; assigning it through setViewModel there also
   * schedules a rebind.
   */
  @Bindable
  protected NativeAdsViewModel mViewModel;

  @Bindable
  protected ColorKeys mColors;

  /**
   * The local field count tells the base class how many observable values the subclass may
   * register and watch.
   */
  protected NativeAdsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable NativeAdsViewModel viewModel);

  @Nullable
  public NativeAdsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setColors(@Nullable ColorKeys colors);

  @Nullable
  public ColorKeys getColors() {
    return mColors;
  }

  @NonNull
  public static NativeAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the inflater takes layout parameters from the parent
    // without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NativeAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NativeAdsLayoutBinding)ViewDataBinding.<NativeAdsLayoutBinding>inflateInternal(inflater, R.layout.native_ads_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NativeAdsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NativeAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return (NativeAdsLayoutBinding)ViewDataBinding.<NativeAdsLayoutBinding>inflateInternal(inflater, R.layout.native_ads_layout, null, false, component);
  }

  public static NativeAdsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NativeAdsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from native_ads_layout instead of inflating a new one.
    return (NativeAdsLayoutBinding)bind(component, view, R.layout.native_ads_layout);
  }
}
