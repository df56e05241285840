/*
 * Holds the single SubsamplingScaleImageView of the media_image_view_fragment_layout layout. Its
 * static inflate and bind methods go through the data-binding library, which returns the concrete
 * subclass for that layout id. No variables are declared, so the binding only gives typed access
 * to the image view.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.solvino.unlim.R;

public abstract class MediaImageViewFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SubsamplingScaleImageView photoView;

  /**
   * The image view arrives already resolved; the count of watched values is passed on to the base
   * class unchanged.
   */
  protected MediaImageViewFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SubsamplingScaleImageView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  @NonNull
  public static MediaImageViewFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaImageViewFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; a non-null root also supplies
    // layout parameters.
    return ViewDataBinding.<MediaImageViewFragmentLayoutBinding>inflateInternal(inflater, R.layout.media_image_view_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MediaImageViewFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaImageViewFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout parameters are applied and nothing is attached.
    return ViewDataBinding.<MediaImageViewFragmentLayoutBinding>inflateInternal(inflater, R.layout.media_image_view_fragment_layout, null, false, component);
  }

  @NonNull
  public static MediaImageViewFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaImageViewFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the library for the binding of a view inflated from this layout and narrows the result
    // to this type.
    return (MediaImageViewFragmentLayoutBinding)bind(component, view, R.layout.media_image_view_fragment_layout);
  }
}
