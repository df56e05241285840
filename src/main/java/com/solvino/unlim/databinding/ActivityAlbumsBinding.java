/*
 * Typed binding for the activity_albums layout, which exposes no views or variables. Every inflate
 * overload ends in inflateInternal with that layout id, and each overload without a component
 * argument fills one in from DataBindingUtil.getDefaultComponent(). bind wraps a view that has
 * already been inflated from the same layout.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvino.unlim.R;

public abstract class ActivityAlbumsBinding extends ViewDataBinding {
  protected ActivityAlbumsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityAlbumsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlbumsBinding>inflateInternal(inflater, R.layout.activity_albums, root, attachToRoot, component);
  }

  public static ActivityAlbumsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is left detached, and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityAlbumsBinding>inflateInternal(inflater, R.layout.activity_albums, null, false, component);
  }

  public static ActivityAlbumsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlbumsBinding bind(View view, Object component) {
    // The cast is needed because the base bind method returns a plain ViewDataBinding.
    return (ActivityAlbumsBinding)bind(component, view, R.layout.activity_albums);
  }
}
