package com.solvino.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solvino.uikit.R;
import com.solvino.uikit.theme.Resources;

public abstract class UnlimEdittextBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout inputHolder;

  @Bindable
  protected Resources mResources;

  protected UnlimEdittextBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, TextInputEditText input, TextInputLayout inputHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.input = input;
    this.inputHolder = inputHolder;
  }

  public abstract void setResources(@Nullable Resources resources);

  @Nullable
  public Resources getResources() {
    return mResources;
  }

  @NonNull
  public static UnlimEdittextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnlimEdittextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UnlimEdittextBinding>inflateInternal(inflater, R.layout.unlim_edittext, root, attachToRoot, component);
  }

  @NonNull
  public static UnlimEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnlimEdittextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UnlimEdittextBinding>inflateInternal(inflater, R.layout.unlim_edittext, null, false, component);
  }

  @NonNull
  public static UnlimEdittextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnlimEdittextBinding bind(@NonNull View view, @Nullable Object component) {
    return (UnlimEdittextBinding)bind(component, view, R.layout.unlim_edittext);
  }
}
