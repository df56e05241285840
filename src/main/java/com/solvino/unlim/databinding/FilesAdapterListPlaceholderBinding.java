/*
 * Declares the typed handle for the files_adapter_list_placeholder layout: four public final views
 * and one bindable FilesPlaceHolderViewModel with an abstract setter and a plain getter. As with
 * the row binding, the inflate overloads end in ViewDataBinding.inflateInternal for this layout
 * and the bind overloads wrap an existing view. The concrete subclass decides how the view model
 * reaches the views.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvino.uikit.unlimtextview.UnlimTextView;
import com.solvino.unlim.R;
import com.solvino.unlim.scenes.files.FilesAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FilesAdapterListPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView fileIcon;

  @NonNull
  public final RelativeLayout iconTypeHolder;

  @NonNull
  public final UnlimTextView info;

  @NonNull
  public final RelativeLayout parent;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected FilesAdapter.FilesPlaceHolderViewModel mViewModel;

  /**
   * Takes views already located in the inflated layout; _localFieldCount is how many observable
   * slots the base class tracks.
   */
  protected FilesAdapterListPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView fileIcon, RelativeLayout iconTypeHolder,
      UnlimTextView info, RelativeLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileIcon = fileIcon;
    this.iconTypeHolder = iconTypeHolder;
    this.info = info;
    this.parent = parent;
  }

  /**
   * Abstract so the subclass can record the change and schedule a rebind of the placeholder views.
   */
  public abstract void setViewModel(@Nullable FilesAdapter.FilesPlaceHolderViewModel viewModel);

  @Nullable
  public FilesAdapter.FilesPlaceHolderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FilesAdapterListPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilesAdapterListPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilesAdapterListPlaceholderBinding>inflateInternal(inflater, R.layout.files_adapter_list_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static FilesAdapterListPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilesAdapterListPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attachment: the caller must add the returned view to a parent itself.
    return ViewDataBinding.<FilesAdapterListPlaceholderBinding>inflateInternal(inflater, R.layout.files_adapter_list_placeholder, null, false, component);
  }

  public static FilesAdapterListPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilesAdapterListPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from files_adapter_list_placeholder.
    return (FilesAdapterListPlaceholderBinding)bind(component, view, R.layout.files_adapter_list_placeholder);
  }
}
