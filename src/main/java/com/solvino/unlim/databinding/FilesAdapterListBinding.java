/*
 * Declares the typed handle for the files_adapter_list row layout: eight public final view
 * references, five bindable inputs (adapter, files view model, color keys and two selection flags)
 * with getters, and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.files_adapter_list, and the bind overloads wrap an
 * existing view, so instances come only from these factories. The setters are abstract; the
 * concrete subclass stores each value and decides which views to refresh, while the getters here
 * just return the last stored value.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.solvino.uikit.theme.ColorKeys;
import com.solvino.uikit.unlimtextview.UnlimTextView;
import com.solvino.unlim.R;
import com.solvino.unlim.scenes.files.FilesAdapter;
import com.solvino.unlim.scenes.files.viewModels.FilesAdapterViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class FilesAdapterListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final UnlimTextView extraInfo;

  @NonNull
  public final RoundedImageView fileIcon;

  @NonNull
  public final RelativeLayout iconTypeHolder;

  @NonNull
  public final UnlimTextView info;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final CircularProgressBar progress;

  /**
   * Bindable inputs are protected so the concrete subclass can write them in its setters; each
   * stays null until set, and the getters below return it as is.
   */
  @Bindable
  protected FilesAdapter mAdapter;

  @Bindable
  protected FilesAdapterViewModel mFilesViewModel;

  @Bindable
  protected ColorKeys mColorKeys;

  @Bindable
  protected Boolean mIsSelectionEnabled;

  @Bindable
  protected Boolean mIsSelected;

  /**
   * Receives views the subclass has already located in the inflated layout and stores them;
   * _localFieldCount tells the base class how many observable fields it will track.
   */
  protected FilesAdapterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton cancel, MaterialCheckBox checkbox, UnlimTextView extraInfo,
      RoundedImageView fileIcon, RelativeLayout iconTypeHolder, UnlimTextView info,
      LinearLayout parent, CircularProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.checkbox = checkbox;
    this.extraInfo = extraInfo;
    this.fileIcon = fileIcon;
    this.iconTypeHolder = iconTypeHolder;
    this.info = info;
    this.parent = parent;
    this.progress = progress;
  }

  /**
   * The subclass supplies the setter so it can mark the matching part of the layout dirty and
   * schedule a rebind.
   */
  public abstract void setAdapter(@Nullable FilesAdapter adapter);

  @Nullable
  public FilesAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setFilesViewModel(@Nullable FilesAdapterViewModel filesViewModel);

  @Nullable
  public FilesAdapterViewModel getFilesViewModel() {
    return mFilesViewModel;
  }

  public abstract void setColorKeys(@Nullable ColorKeys colorKeys);

  @Nullable
  public ColorKeys getColorKeys() {
    return mColorKeys;
  }

  public abstract void setIsSelectionEnabled(@Nullable Boolean isSelectionEnabled);

  @Nullable
  public Boolean getIsSelectionEnabled() {
    return mIsSelectionEnabled;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static FilesAdapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilesAdapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilesAdapterListBinding>inflateInternal(inflater, R.layout.files_adapter_list, root, attachToRoot, component);
  }

  @NonNull
  public static FilesAdapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilesAdapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<FilesAdapterListBinding>inflateInternal(inflater, R.layout.files_adapter_list, null, false, component);
  }

  public static FilesAdapterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilesAdapterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast assumes the view was
    // inflated from files_adapter_list.
    return (FilesAdapterListBinding)bind(component, view, R.layout.files_adapter_list);
  }
}
