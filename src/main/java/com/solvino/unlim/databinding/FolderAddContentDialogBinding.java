/*
 * Describes the binding for the folder add-content dialog: it exposes the createFolder and
 * uploadContent rows and two variables, a ColorKeys set and a FolderAddContentViewModelOutput,
 * with getters here and setters supplied by a subclass. Static inflate and bind overloads resolve
 * the folder_add_content_dialog resource, and those without a component fill in DataBindingUtil's
 * default before forwarding to the deprecated versions.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvino.uikit.theme.ColorKeys;
import com.solvino.unlim.R;
import com.solvino.unlim.dialogs.foldercreatemenu.io.FolderAddContentViewModelOutput;

public abstract class FolderAddContentDialogBinding extends ViewDataBinding {
  /**
   * Final views set once from the mapped tree, so callers reach both rows directly.
   */
  @NonNull
  public final LinearLayout createFolder;

  @NonNull
  public final LinearLayout uploadContent;

  @Bindable
  protected ColorKeys mColors;

  /**
   * Same pattern for output: getOutput returns null until setOutput runs.
   */
  @Bindable
  protected FolderAddContentViewModelOutput mOutput;

  protected FolderAddContentDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout createFolder, LinearLayout uploadContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createFolder = createFolder;
    this.uploadContent = uploadContent;
  }

  /**
   * Implemented by the subclass; getColors here only reads back the stored field.
   */
  public abstract void setColors(@Nullable ColorKeys colors);

  @Nullable
  public ColorKeys getColors() {
    return mColors;
  }

  public abstract void setOutput(@Nullable FolderAddContentViewModelOutput output);

  @Nullable
  public FolderAddContentViewModelOutput getOutput() {
    return mOutput;
  }

  @NonNull
  public static FolderAddContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false still lets root supply layout params for the dialog's
    // root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FolderAddContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FolderAddContentDialogBinding>inflateInternal(inflater, R.layout.folder_add_content_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FolderAddContentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FolderAddContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller decides where the dialog content
    // goes.
    return ViewDataBinding.<FolderAddContentDialogBinding>inflateInternal(inflater, R.layout.folder_add_content_dialog, null, false, component);
  }

  public static FolderAddContentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FolderAddContentDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view comes from folder_add_content_dialog, the resource bind looks
    // up.
    return (FolderAddContentDialogBinding)bind(component, view, R.layout.folder_add_content_dialog);
  }
}
