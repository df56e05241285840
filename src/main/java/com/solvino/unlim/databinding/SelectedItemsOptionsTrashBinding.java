/*
 * Declares the typed handle for the trash selection options layout, with two image-button fields,
 * delete and restore, fixed at construction. Every static inflate and bind overload ends in
 * ViewDataBinding machinery keyed on R.layout.selected_items_options_trash, which returns the
 * concrete binding for that layout. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvino.uikit.unlimImageButtons.UnlimImageButton;
import com.solvino.unlim.R;

public abstract class SelectedItemsOptionsTrashBinding extends ViewDataBinding {
  @NonNull
  public final UnlimImageButton delete;

  @NonNull
  public final UnlimImageButton restore;

  /**
   * Only subclasses construct this class. _localFieldCount is how many observables the subclass
   * tracks, and the views arrive in the order delete, then restore.
   */
  protected SelectedItemsOptionsTrashBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UnlimImageButton delete, UnlimImageButton restore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.restore = restore;
  }

  @NonNull
  public static SelectedItemsOptionsTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root, so root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectedItemsOptionsTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectedItemsOptionsTrashBinding>inflateInternal(inflater, R.layout.selected_items_options_trash, root, attachToRoot, component);
  }

  @NonNull
  public static SelectedItemsOptionsTrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectedItemsOptionsTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned root is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<SelectedItemsOptionsTrashBinding>inflateInternal(inflater, R.layout.selected_items_options_trash, null, false, component);
  }

  public static SelectedItemsOptionsTrashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedItemsOptionsTrashBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated selected_items_options_trash layout for this cast to
    // hold.
    return (SelectedItemsOptionsTrashBinding)bind(component, view, R.layout.selected_items_options_trash);
  }
}
