/*
 * Declares the typed binding for the rename folder dialog layout, exposing its title, name field,
 * divider, two buttons and root container as final fields filled once by the constructor. Two
 * bindable variables, a Resources object and a ColorKeys set, are stored here and assigned through
 * abstract setters that a concrete subclass supplies. The static inflate and bind helpers differ
 * only in parent, attach flag and binding component. The overloads without a component fall back
 * to DataBindingUtil's default.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvino.uikit.theme.ColorKeys;
import com.solvino.uikit.theme.Resources;
import com.solvino.uikit.unlimbutton.UnlimButton;
import com.solvino.uikit.unlimtextview.UnlimTextView;
import com.solvino.unlim.R;

public abstract class RenameFolderDialogBinding extends ViewDataBinding {

  /**
   * Public and final, so callers reach the views directly and the references never change after
   * construction.
   */
  @NonNull
  public final UnlimButton action;

  @NonNull
  public final UnlimButton cancel;

  @NonNull
  public final View divider;

  /**
   * In the implementing class this view is found by id and has no bound expression, so no binding
   * pass writes to it.
   */
  @NonNull
  public final EditText name;

  /**
   * A separate field from the _root constructor argument; the implementation fills it from binding
   * slot 0.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final UnlimTextView title;


  @Bindable
  protected Resources mResources;

  @Bindable
  protected ColorKeys mColorKeys;

  /**
   * The subclass casts each view from its slot array; this constructor only stores them.
   */
  protected RenameFolderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnlimButton action, UnlimButton cancel, View divider, EditText name, LinearLayout root,
      UnlimTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.cancel = cancel;
    this.divider = divider;
    this.name = name;
    this.root = root;
    this.title = title;
  }

  public abstract void setResources(@Nullable Resources resources);

  @Nullable
  public Resources getResources() {
    return mResources;
  }

  public abstract void setColorKeys(@Nullable ColorKeys colorKeys);

  @Nullable
  public ColorKeys getColorKeys() {
    return mColorKeys;
  }

  @NonNull
  public static RenameFolderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the inflater takes layout parameters from the parent
    // without attaching the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RenameFolderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RenameFolderDialogBinding)ViewDataBinding.<RenameFolderDialogBinding>inflateInternal(inflater, R.layout.rename_folder_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RenameFolderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RenameFolderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the dialog root gets no container layout parameters at inflation.
    return (RenameFolderDialogBinding)ViewDataBinding.<RenameFolderDialogBinding>inflateInternal(inflater, R.layout.rename_folder_dialog, null, false, component);
  }

  public static RenameFolderDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RenameFolderDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from rename_folder_dialog rather than inflating a new one.
    return (RenameFolderDialogBinding)bind(component, view, R.layout.rename_folder_dialog);
  }
}
