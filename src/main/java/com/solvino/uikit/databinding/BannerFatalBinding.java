/*
 * Abstract binding for banner_fatal. It holds one bindable Resources variable, whose setter the
 * subclass supplies, and exposes no child view fields. The inflate and bind overloads use
 * R.layout.banner_fatal, and the variants without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class BannerFatalBinding extends ViewDataBinding {
  @Bindable
  protected Resources mResources;

  /**
   * Takes no view arguments, because this layout exposes only its root.
   */
  protected BannerFatalBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Resources getResources() {
    return mResources;
  }

  public abstract void setResources(@Nullable Resources resources);

  @NonNull
  public static BannerFatalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerFatalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<BannerFatalBinding>inflateInternal(inflater, R.layout.banner_fatal, root, attachToRoot, component);
  }

  @NonNull
  public static BannerFatalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerFatalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it to one.
    return ViewDataBinding.<BannerFatalBinding>inflateInternal(inflater, R.layout.banner_fatal, null, false, component);
  }

  @NonNull
  public static BannerFatalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerFatalBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the registered mapper, which throws unless the view's tag is
    // "layout/banner_fatal_0".
    return (BannerFatalBinding)bind(component, view, R.layout.banner_fatal);
  }
}
