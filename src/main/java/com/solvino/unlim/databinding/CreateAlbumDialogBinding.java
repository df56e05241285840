/*
 * Typed handle on the create-album dialog layout. It exposes two text inputs and two buttons as
 * final fields, which the protected constructor sets once. The static inflate and bind methods all
 * resolve to R.layout.create_album_dialog. The overloads without a component pass the library's
 * default component, and the one-argument inflate builds the views with no parent.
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
import com.solvino.uikit.unlimedittext.UnlimEditText;
import com.solvino.unlim.R;

public abstract class CreateAlbumDialogBinding extends ViewDataBinding {
  @NonNull
  public final UnlimButton cancel;

  @NonNull
  public final UnlimEditText caption;

  @NonNull
  public final UnlimButton create;

  @NonNull
  public final UnlimEditText name;

  /**
   * Arguments arrive in the order cancel, caption, create, name. The concrete binding must pass
   * its mapped views in this same order, because the types alone would not catch two swapped
   * buttons or two swapped inputs.
   */
  protected CreateAlbumDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, UnlimButton cancel, UnlimEditText caption, UnlimButton create, UnlimEditText name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.caption = caption;
    this.create = create;
    this.name = name;
  }

  @NonNull
  public static CreateAlbumDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and keeps the caller's choice of parent and attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateAlbumDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateAlbumDialogBinding>inflateInternal(inflater, R.layout.create_album_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CreateAlbumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateAlbumDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot set to false, the root comes back detached, ready for a
    // dialog to take as its content.
    return ViewDataBinding.<CreateAlbumDialogBinding>inflateInternal(inflater, R.layout.create_album_dialog, null, false, component);
  }

  @NonNull
  public static CreateAlbumDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateAlbumDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The library creates the binding from the layout id, and the cast depends on that id mapping
    // to a subclass of this type.
    return (CreateAlbumDialogBinding)bind(component, view, R.layout.create_album_dialog);
  }
}
