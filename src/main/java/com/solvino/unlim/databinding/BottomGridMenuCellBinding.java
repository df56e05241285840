/*
 * Gives typed access to the bottom_grid_menu_cell layout: an UnlimImageButton named imagepart and
 * an UnlimTextView named textpart. The layout declares no variables, so the class only holds the
 * two views. Every inflate and bind overload goes through ViewDataBinding with
 * R.layout.bottom_grid_menu_cell.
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
import com.solvino.uikit.unlimtextview.UnlimTextView;
import com.solvino.unlim.R;

public abstract class BottomGridMenuCellBinding extends ViewDataBinding {
  @NonNull
  public final UnlimImageButton imagepart;

  @NonNull
  public final UnlimTextView textpart;

  /**
   * The subclass finds both views by id and passes them in image-then-text order; _localFieldCount
   * is 0.
   */
  protected BottomGridMenuCellBinding(Object _bindingComponent, View _root, int _localFieldCount, UnlimImageButton imagepart, UnlimTextView textpart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagepart = imagepart;
    this.textpart = textpart;
  }

  @NonNull
  public static BottomGridMenuCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomGridMenuCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the cell under root, attaching only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<BottomGridMenuCellBinding>inflateInternal(inflater, R.layout.bottom_grid_menu_cell, root, attachToRoot, component);
  }

  @NonNull
  public static BottomGridMenuCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomGridMenuCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the cell without a parent: the view is detached and has no parent layout params.
    return ViewDataBinding.<BottomGridMenuCellBinding>inflateInternal(inflater, R.layout.bottom_grid_menu_cell, null, false, component);
  }

  @NonNull
  public static BottomGridMenuCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomGridMenuCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an existing view; the view must come from bottom_grid_menu_cell
    // for the cast to hold.
    return (BottomGridMenuCellBinding)bind(component, view, R.layout.bottom_grid_menu_cell);
  }
}
