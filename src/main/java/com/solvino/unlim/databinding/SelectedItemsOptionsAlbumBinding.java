/*
 * Declares the typed binding for the album selection options bar, exposing favorites, remove and
 * trash image buttons as final fields set once by the constructor. It defines no bindable
 * variables, so the binding only holds view references. The static inflate and bind helpers all
 * target selected_items_options_album and differ only in parent, attach flag and binding
 * component. Those without a component use DataBindingUtil's default.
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

public abstract class SelectedItemsOptionsAlbumBinding extends ViewDataBinding {

  /**
   * Public and final, so callers reach each button directly and the reference never changes after
   * construction.
   */
  @NonNull
  public final UnlimImageButton favorites;

  @NonNull
  public final UnlimImageButton remove;

  @NonNull
  public final UnlimImageButton trash;

  /**
   * The subclass casts each button from its slot array; this constructor only stores them.
   */
  protected SelectedItemsOptionsAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UnlimImageButton favorites, UnlimImageButton remove,
      UnlimImageButton trash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favorites = favorites;
    this.remove = remove;
    this.trash = trash;
  }

  @NonNull
  public static SelectedItemsOptionsAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the inflater takes layout parameters from the parent
    // without attaching the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectedItemsOptionsAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SelectedItemsOptionsAlbumBinding)ViewDataBinding.<SelectedItemsOptionsAlbumBinding>inflateInternal(inflater, R.layout.selected_items_options_album, root, attachToRoot, component);
  }

  @NonNull
  public static SelectedItemsOptionsAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectedItemsOptionsAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the bar gets no container layout parameters at inflation.
    return (SelectedItemsOptionsAlbumBinding)ViewDataBinding.<SelectedItemsOptionsAlbumBinding>inflateInternal(inflater, R.layout.selected_items_options_album, null, false, component);
  }

  public static SelectedItemsOptionsAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedItemsOptionsAlbumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from selected_items_options_album instead of inflating a new
    // one.
    return (SelectedItemsOptionsAlbumBinding)bind(component, view, R.layout.selected_items_options_album);
  }
}
