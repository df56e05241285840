/*
 * Declares the label and rounded image views of the albums_list_adapter_layout cell, one bindable
 * cell view model, and the static factories that create the binding. The view model lives in a
 * protected field that only the subclass's setter writes. The getter just reads it back, so it
 * returns null until the setter has run. Every inflate and bind overload ends in ViewDataBinding
 * with R.layout.albums_list_adapter_layout, which selects the concrete subclass.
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
import com.solvino.unlim.activities.albums.fragments.albumlist.AlbumsListAdapterViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AlbumsListAdapterLayoutBinding extends ViewDataBinding {

  @NonNull
  public final UnlimTextView label;

  @NonNull
  public final RoundedImageView roundedImageView;

  @Bindable
  protected AlbumsListAdapterViewModel mAdaptersCellViewModel;

  /**
   * The views arrive already cast by the subclass, and _localFieldCount is the number of observed
   * slots that the subclass tracks.
   */
  protected AlbumsListAdapterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UnlimTextView label, RoundedImageView roundedImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.roundedImageView = roundedImageView;
  }

  /**
   * The subclass must store the value in mAdaptersCellViewModel for the getter to see it.
   */
  public abstract void setAdaptersCellViewModel(
      @Nullable AlbumsListAdapterViewModel adaptersCellViewModel);

  @Nullable
  public AlbumsListAdapterViewModel getAdaptersCellViewModel() {
    return mAdaptersCellViewModel;
  }

  /**
   * Uses the default binding component; root must be non-null when attachToRoot is true.
   */
  @NonNull
  public static AlbumsListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlbumsListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlbumsListAdapterLayoutBinding>inflateInternal(inflater, R.layout.albums_list_adapter_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the cell root's layout attributes are not resolved against any
   * container.
   */
  @NonNull
  public static AlbumsListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlbumsListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlbumsListAdapterLayoutBinding>inflateInternal(inflater, R.layout.albums_list_adapter_layout, null, false, component);
  }

  @NonNull
  public static AlbumsListAdapterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view was inflated from albums_list_adapter_layout.
   */
  @NonNull
  @Deprecated
  public static AlbumsListAdapterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AlbumsListAdapterLayoutBinding)bind(component, view, R.layout.albums_list_adapter_layout);
  }
}
