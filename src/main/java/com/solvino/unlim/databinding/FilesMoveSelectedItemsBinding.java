/*
 * Declares the binding for the bar shown while selected files are being moved: it exposes the
 * cancel and move text views and a FilesViewModel variable, and offers typed inflate and bind
 * entry points for files_move_selected_items. Overloads without a component substitute
 * DataBindingUtil's default and forward to the deprecated ones, which pass the layout id to
 * ViewDataBinding. setViewModel is left to the subclass, which wires the clicks and the count from
 * the model.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvino.uikit.unlimtextview.UnlimTextView;
import com.solvino.unlim.R;
import com.solvino.unlim.scenes.files.FilesViewModel;

public abstract class FilesMoveSelectedItemsBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped view tree and never replaced; the subclass
   * attaches its click callback to this view.
   */
  @NonNull
  public final UnlimTextView cancel;

  @NonNull
  public final UnlimTextView move;

  /**
   * Null until setViewModel runs; the subclass reads it during each binding pass and at click
   * time.
   */
  @Bindable
  protected FilesViewModel mViewModel;

  protected FilesMoveSelectedItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UnlimTextView cancel, UnlimTextView move) {
    // _localFieldCount is the number of observed values the subclass tracks; for this layout it
    // passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.move = move;
  }

  public abstract void setViewModel(@Nullable FilesViewModel viewModel);

  @Nullable
  public FilesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FilesMoveSelectedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilesMoveSelectedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated bar to root right away; false only uses root for layout
    // params.
    return ViewDataBinding.<FilesMoveSelectedItemsBinding>inflateInternal(inflater, R.layout.files_move_selected_items, root, attachToRoot, component);
  }

  @NonNull
  public static FilesMoveSelectedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilesMoveSelectedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilesMoveSelectedItemsBinding>inflateInternal(inflater, R.layout.files_move_selected_items, null, false, component);
  }

  public static FilesMoveSelectedItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilesMoveSelectedItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of files_move_selected_items.
    return (FilesMoveSelectedItemsBinding)bind(component, view, R.layout.files_move_selected_items);
  }
}
