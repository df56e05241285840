/*
 * Declares the binding for the gallery placeholder item layout. It holds the ShimmerFrameLayout
 * view and a PlaceHolderViewModel variable. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with the galleryies_recycler_layout_placeholder layout.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A
 * subclass supplies setViewModel and the rebind logic.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.solvino.unlim.R;
import com.solvino.unlim.scenes.gallery.GalleryAdapter;

public abstract class GalleryiesRecyclerLayoutPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @Bindable
  protected GalleryAdapter.PlaceHolderViewModel mViewModel;

  protected GalleryiesRecyclerLayoutPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout shimmer) {
    // _localFieldCount sizes the observable-field slots that the base class keeps.
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmer = shimmer;
  }

  public abstract void setViewModel(@Nullable GalleryAdapter.PlaceHolderViewModel viewModel);

  @Nullable
  public GalleryAdapter.PlaceHolderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GalleryiesRecyclerLayoutPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GalleryiesRecyclerLayoutPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryiesRecyclerLayoutPlaceholderBinding>inflateInternal(inflater, R.layout.galleryies_recycler_layout_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryiesRecyclerLayoutPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GalleryiesRecyclerLayoutPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so it has no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<GalleryiesRecyclerLayoutPlaceholderBinding>inflateInternal(inflater, R.layout.galleryies_recycler_layout_placeholder, null, false, component);
  }

  public static GalleryiesRecyclerLayoutPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static GalleryiesRecyclerLayoutPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this placeholder layout.
    return (GalleryiesRecyclerLayoutPlaceholderBinding)bind(component, view, R.layout.galleryies_recycler_layout_placeholder);
  }
}
