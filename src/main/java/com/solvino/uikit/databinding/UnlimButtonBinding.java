package com.solvino.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvino.uikit.R;
import com.solvino.uikit.advancedcardview.AdvancedCardView;
import com.solvino.uikit.theme.Resources;
import com.solvino.uikit.unlimtextview.UnlimTextView;

public abstract class UnlimButtonBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final AdvancedCardView rootLayout;

  @NonNull
  public final UnlimTextView text;

  @Bindable
  protected Resources mResources;

  protected UnlimButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout layout2, ProgressBar loading, AdvancedCardView rootLayout, UnlimTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout2 = layout2;
    this.loading = loading;
    this.rootLayout = rootLayout;
    this.text = text;
  }

  public abstract void setResources(@Nullable Resources resources);

  @Nullable
  public Resources getResources() {
    return mResources;
  }

  @NonNull
  public static UnlimButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnlimButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UnlimButtonBinding>inflateInternal(inflater, R.layout.unlim_button, root, attachToRoot, component);
  }

  @NonNull
  public static UnlimButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnlimButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UnlimButtonBinding>inflateInternal(inflater, R.layout.unlim_button, null, false, component);
  }

  @NonNull
  public static UnlimButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnlimButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (UnlimButtonBinding)bind(component, view, R.layout.unlim_button);
  }
}
