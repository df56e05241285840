/*
 * Typed binding for activity_backup_folder_picker that exposes three of its views as final fields:
 * the close image, the recycler list and the title text. The constructor only stores the views a
 * subclass passes in. Every inflate overload ends in inflateInternal with the layout id, taking
 * the default component from DataBindingUtil when none is given, and bind wraps a view already
 * inflated from this layout.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvino.uikit.unlimtextview.UnlimTextView;
import com.solvino.unlim.R;

public abstract class ActivityBackupFolderPickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final UnlimTextView title;

  /**
   * The view arguments arrive already found in the inflated tree; _localFieldCount is handed
   * straight to ViewDataBinding.
   */
  protected ActivityBackupFolderPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, RecyclerView recyclerview, UnlimTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.recyclerview = recyclerview;
    this.title = title;
  }

  public static ActivityBackupFolderPickerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBackupFolderPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when false, root, if any,
    // serves only as the parent for layout parameters.
    return ViewDataBinding.<ActivityBackupFolderPickerBinding>inflateInternal(inflater, R.layout.activity_backup_folder_picker, root, attachToRoot, component);
  }

  public static ActivityBackupFolderPickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBackupFolderPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBackupFolderPickerBinding>inflateInternal(inflater, R.layout.activity_backup_folder_picker, null, false, component);
  }

  public static ActivityBackupFolderPickerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackupFolderPickerBinding bind(View view, Object component) {
    return (ActivityBackupFolderPickerBinding)bind(component, view, R.layout.activity_backup_folder_picker);
  }
}
