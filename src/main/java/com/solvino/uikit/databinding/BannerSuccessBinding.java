/*
 * Gives typed access to the inflated banner_success layout and to its single bindable variable, a
 * Resources object. The static inflate and bind methods pass the banner_success layout id to the
 * data binding library and cast the binding it returns. Subclasses must implement setResources,
 * which writes the protected field that getResources returns.
 */
package com.solvino.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvino.uikit.R;
import com.solvino.uikit.theme.Resources;

public abstract class BannerSuccessBinding extends ViewDataBinding {
  @Bindable
  protected Resources mResources;

  /**
   * BannerSuccessBindingImpl passes zero here because it tracks no observable fields.
   */
  protected BannerSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setResources(@Nullable Resources resources);

  @Nullable
  public Resources getResources() {
    return mResources;
  }

  @NonNull
  public static BannerSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If root is non-null and attachToRoot is false, root only supplies layout parameters and the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit binding component; the shorter overloads call here with DataBindingUtil's
    // default one.
    return ViewDataBinding.<BannerSuccessBinding>inflateInternal(inflater, R.layout.banner_success, root, attachToRoot, component);
  }

  @NonNull
  public static BannerSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BannerSuccessBinding>inflateInternal(inflater, R.layout.banner_success, null, false, component);
  }

  @NonNull
  public static BannerSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library builds a banner_success binding from this view.
    return (BannerSuccessBinding)bind(component, view, R.layout.banner_success);
  }
}
