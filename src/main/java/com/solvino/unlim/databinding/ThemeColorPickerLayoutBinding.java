/*
 * Declares the bound type for the theme_color_picker_layout layout. It holds one bindable
 * ColorPickerViewModel and offers static factories that either inflate that layout or attach to an
 * existing view tree. The overloads without a component forward to the deprecated ones, passing
 * DataBindingUtil's default component. Those then hand the layout resource to ViewDataBinding's
 * inflateInternal or bind. The setter is abstract so that the subclass can both store the model
 * and schedule a rebind.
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
import com.solvino.unlim.scenes.settings.theme.ColorPickerViewModel;

public abstract class ThemeColorPickerLayoutBinding extends ViewDataBinding {
  /**
   * The subclass setter writes this field, and the subclass reads it on each rebind pass;
   * getColorPickerViewModel returns it as is.
   */
  @Bindable
  protected ColorPickerViewModel mColorPickerViewModel;

  protected ThemeColorPickerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setColorPickerViewModel(@Nullable ColorPickerViewModel colorPickerViewModel);

  @Nullable
  public ColorPickerViewModel getColorPickerViewModel() {
    return mColorPickerViewModel;
  }

  @NonNull
  public static ThemeColorPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root null there is no parent to attach to or to take layout params from, so
    // attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  
  @Deprecated
  public static ThemeColorPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThemeColorPickerLayoutBinding>inflateInternal(inflater, R.layout.theme_color_picker_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ThemeColorPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  
  @Deprecated
  public static ThemeColorPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ThemeColorPickerLayoutBinding>inflateInternal(inflater, R.layout.theme_color_picker_layout, null, false, component);
  }

  @NonNull
  public static ThemeColorPickerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  
  @Deprecated
  public static ThemeColorPickerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an inflated
    // theme_color_picker_layout.
    return (ThemeColorPickerLayoutBinding)bind(component, view, R.layout.theme_color_picker_layout);
  }
}
