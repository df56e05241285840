/*
 * Declares the bound type for trash_dialog_layout. It exposes the dialog's cancel and confirm
 * buttons and its message and title texts as final fields, and it has no bindable variables. The
 * static inflate and bind overloads without a component forward to the deprecated component-taking
 * ones, using DataBindingUtil's default component. Those give the layout resource to
 * ViewDataBinding to build the matching subclass.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvino.uikit.unlimbutton.UnlimButton;
import com.solvino.uikit.unlimtextview.UnlimTextView;
import com.solvino.unlim.R;

public abstract class TrashDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final UnlimButton cancel;

  @NonNull
  public final UnlimButton confirm;

  @NonNull
  public final UnlimTextView message;

  @NonNull
  public final UnlimTextView title;

  protected TrashDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnlimButton cancel, UnlimButton confirm, UnlimTextView message, UnlimTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass supplies the four views in the order cancel, confirm, message, title, matching
    // the constructor parameters.
    this.cancel = cancel;
    this.confirm = confirm;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static TrashDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root null there is nothing to attach to and no parent for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  
  @Deprecated
  public static TrashDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrashDialogLayoutBinding>inflateInternal(inflater, R.layout.trash_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TrashDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  
  @Deprecated
  public static TrashDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<TrashDialogLayoutBinding>inflateInternal(inflater, R.layout.trash_dialog_layout, null, false, component);
  }

  @NonNull
  public static TrashDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  
  @Deprecated
  public static TrashDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an inflated trash_dialog_layout.
    return (TrashDialogLayoutBinding)bind(component, view, R.layout.trash_dialog_layout);
  }
}
