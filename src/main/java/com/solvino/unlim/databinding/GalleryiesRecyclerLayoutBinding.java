/*
 * Defines the bindable surface of a gallery item layout: six views exposed as final fields and
 * four variables, namely the selection-enabled and selected flags, an item view model and color
 * keys. Concrete subclasses implement the setters, and the getters return the stored fields. The
 * static inflate and bind methods all resolve to this layout's resource id, and the non-deprecated
 * ones supply DataBindingUtil's default component.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvino.uikit.theme.ColorKeys;
import com.solvino.unlim.R;
import com.solvino.unlim.scenes.gallery.GalleryAdapterViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.skydoves.progressview.ProgressView;

public abstract class GalleryiesRecyclerLayoutBinding extends ViewDataBinding {
  /**
   * View references are set once by the constructor from the inflated layout and are never
   * reassigned.
   */
  public final ImageView cancel;

  public final ImageView checkBox;

  public final RelativeLayout progressContainer;

  public final ProgressView progressVert;

  public final RoundedImageView roundedImageView;

  public final TextView textView;

  /**
   * These are Boolean objects rather than primitives, so null stands for a value that was never
   * set.
   */
  @Bindable
  protected Boolean mIsSelectionEnabled;

  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected GalleryAdapterViewModel mViewModel;

  @Bindable
  protected ColorKeys mColorKeys;

  /**
   * The order of the view parameters must match the order in which the subclass passes views from
   * its bindings array.
   */
  protected GalleryiesRecyclerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cancel, ImageView checkBox, RelativeLayout progressContainer,
      ProgressView progressVert, RoundedImageView roundedImageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.checkBox = checkBox;
    this.progressContainer = progressContainer;
    this.progressVert = progressVert;
    this.roundedImageView = roundedImageView;
    this.textView = textView;
  }

  public abstract void setIsSelectionEnabled(@Nullable Boolean isSelectionEnabled);

  public Boolean getIsSelectionEnabled() {
    return mIsSelectionEnabled;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setViewModel(@Nullable GalleryAdapterViewModel viewModel);

  public GalleryAdapterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setColorKeys(@Nullable ColorKeys colorKeys);

  public ColorKeys getColorKeys() {
    return mColorKeys;
  }

  /**
   * attachToRoot decides whether the view is added to root; root also supplies layout params when
   * the view is not attached.
   */
  public static GalleryiesRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit component; the other overloads pass the default component
   * here.
   */
  @Deprecated
  public static GalleryiesRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryiesRecyclerLayoutBinding>inflateInternal(inflater, R.layout.galleryies_recycler_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is inflated unattached and without parent layout params.
   */
  public static GalleryiesRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryiesRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GalleryiesRecyclerLayoutBinding>inflateInternal(inflater, R.layout.galleryies_recycler_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static GalleryiesRecyclerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryiesRecyclerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (GalleryiesRecyclerLayoutBinding)bind(component, view, R.layout.galleryies_recycler_layout);
  }
}
