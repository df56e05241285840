/*
 * Defines the data binding for the gallery header row: a header view model and an adapter as
 * bindable variables, plus static factories that inflate or bind the header layout. The concrete
 * subclass supplies the setters and turns the view model into the row's text. Every factory ends
 * in the library's inflateInternal or bind with this layout's resource id.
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

import com.solvino.unlim.R;
import com.solvino.unlim.scenes.gallery.GalleryAdapter;

public abstract class GalleryiesHeaderRecyclerLayoutBinding extends ViewDataBinding {
  /**
   * Written by the subclass setters; the getters only return the last value set.
   */
  @Bindable
  protected GalleryAdapter.GalleryHeaderViewModel mViewModel;

  @Bindable
  protected GalleryAdapter mAdapter;

  /**
   * The local field count comes from the subclass, which passes 0 because the header observes
   * nothing.
   */
  protected GalleryiesHeaderRecyclerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable GalleryAdapter.GalleryHeaderViewModel viewModel);

  public GalleryAdapter.GalleryHeaderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable GalleryAdapter adapter);

  public GalleryAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default component from DataBindingUtil, so callers don't have to supply one.
   */
  public static GalleryiesHeaderRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit component; the other overloads pass the default component
   * here.
   */
  @Deprecated
  public static GalleryiesHeaderRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryiesHeaderRecyclerLayoutBinding>inflateInternal(inflater, R.layout.galleryies_header_recycler_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is inflated unattached and without parent layout params.
   */
  public static GalleryiesHeaderRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryiesHeaderRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GalleryiesHeaderRecyclerLayoutBinding>inflateInternal(inflater, R.layout.galleryies_header_recycler_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static GalleryiesHeaderRecyclerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryiesHeaderRecyclerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GalleryiesHeaderRecyclerLayoutBinding)bind(component, view, R.layout.galleryies_header_recycler_layout);
  }
}
