package com.solvino.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.solvino.uikit.R;
import com.solvino.uikit.theme.Resources;
import com.solvino.uikit.unlimtextview.UnlimTextView;

public abstract class UnlimSwithViewBinding extends ViewDataBinding {
  @NonNull
  public final UnlimTextView text;

  @NonNull
  public final SwitchMaterial toggle;

  @Bindable
  protected Resources mResources;

  protected UnlimSwithViewBinding(Object _bindingComponent, View _root, int _localFieldCount, UnlimTextView text, SwitchMaterial toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.toggle = toggle;
  }

  public abstract void setResources(@Nullable Resources resources);

  @Nullable
  public Resources getResources() {
    return mResources;
  }

  @NonNull
  public static UnlimSwithViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnlimSwithViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UnlimSwithViewBinding>inflateInternal(inflater, R.layout.unlim_swith_view, root, attachToRoot, component);
  }

  @NonNull
  public static UnlimSwithViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnlimSwithViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UnlimSwithViewBinding>inflateInternal(inflater, R.layout.unlim_swith_view, null, false, component);
  }

  @NonNull
  public static UnlimSwithViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnlimSwithViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (UnlimSwithViewBinding)bind(component, view, R.layout.unlim_swith_view);
  }
}
