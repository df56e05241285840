package com.solvino.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.poovam.pinedittextfield.SquarePinField;
import com.solvino.uikit.R;
import com.solvino.uikit.theme.Resources;

public abstract class SquarePinLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SquarePinField otp;

  @Bindable
  protected Resources mResources;

  protected SquarePinLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar loading, SquarePinField otp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.otp = otp;
  }

  public abstract void setResources(@Nullable Resources resources);

  @Nullable
  public Resources getResources() {
    return mResources;
  }

  @NonNull
  public static SquarePinLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SquarePinLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SquarePinLayoutBinding>inflateInternal(inflater, R.layout.square_pin_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SquarePinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SquarePinLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SquarePinLayoutBinding>inflateInternal(inflater, R.layout.square_pin_layout, null, false, component);
  }

  @NonNull
  public static SquarePinLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SquarePinLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SquarePinLayoutBinding)bind(component, view, R.layout.square_pin_layout);
  }
}
