/*
 * Gives typed access to the inflated banner_progress layout: its CircleProgressView is exposed as
 * a public field, and its single bindable variable is a Resources object. The static inflate and
 * bind methods pass the banner_progress layout id to the data binding library and cast the binding
 * it returns. Subclasses supply the progress view through the constructor and must implement
 * setResources, which writes the protected field that getResources reads.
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

import at.grabner.circleprogress.CircleProgressView;

import com.solvino.uikit.R;
import com.solvino.uikit.theme.Resources;

public abstract class BannerProgressBinding extends ViewDataBinding {
  /**
   * The subclass constructor sets this once. It is the view that BannerProgressBindingImpl styles
   * from the Resources value on each binding pass.
   */
  @NonNull
  public final CircleProgressView progress;

  @Bindable
  protected Resources mResources;

  /**
   * The progress argument must already come from the inflated banner_progress tree, because the
   * field is final and is never reassigned.
   */
  protected BannerProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleProgressView progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  public abstract void setResources(@Nullable Resources resources);

  @Nullable
  public Resources getResources() {
    return mResources;
  }

  @NonNull
  public static BannerProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If root is non-null and attachToRoot is false, root only supplies layout parameters and the
    // view is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit binding component; the shorter overloads call here with DataBindingUtil's
    // default one.
    return ViewDataBinding.<BannerProgressBinding>inflateInternal(inflater, R.layout.banner_progress, root, attachToRoot, component);
  }

  @NonNull
  public static BannerProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BannerProgressBinding>inflateInternal(inflater, R.layout.banner_progress, null, false, component);
  }

  @NonNull
  public static BannerProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library builds a banner_progress binding from this view.
    return (BannerProgressBinding)bind(component, view, R.layout.banner_progress);
  }
}
