/*
 * Gives typed inflate and bind access to the files_selected_items_options layout and exposes its
 * two image buttons, move and trash, as fields. It declares no data variables, so callers reach
 * the layout only through these fields; inflate and bind overloads without a component pass
 * DataBindingUtil's default to the deprecated ones that do the work.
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

public abstract class FilesSelectedItemsOptionsBinding extends ViewDataBinding {
  /**
   * Assigned from the mapped views in the constructor and never replaced; the layout binds no
   * listener, so any click handling has to be attached by callers.
   */
  @NonNull
  public final UnlimImageButton move;

  @NonNull
  public final UnlimImageButton trash;

  protected FilesSelectedItemsOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UnlimImageButton move, UnlimImageButton trash) {
    // The subclass passes 0 for the local field count because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.move = move;
    this.trash = trash;
  }

  @NonNull
  public static FilesSelectedItemsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilesSelectedItemsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilesSelectedItemsOptionsBinding>inflateInternal(inflater, R.layout.files_selected_items_options, root, attachToRoot, component);
  }

  @NonNull
  public static FilesSelectedItemsOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilesSelectedItemsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the returned root to a container.
    return ViewDataBinding.<FilesSelectedItemsOptionsBinding>inflateInternal(inflater, R.layout.files_selected_items_options, null, false, component);
  }

  public static FilesSelectedItemsOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilesSelectedItemsOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of files_selected_items_options.
    return (FilesSelectedItemsOptionsBinding)bind(component, view, R.layout.files_selected_items_options);
  }
}
