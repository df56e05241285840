/*
 * Declares the views and variables of the gallery screen layout and the static inflate and bind
 * entry points that create a binding for it. The constructor only stores the views it receives;
 * setting the view model and output and applying them is left to a subclass. Each inflate overload
 * inflates the fragment_gallery layout, and bind wraps a view already inflated from that layout.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solvino.uikit.unlimtextview.UnlimTextView;
import com.solvino.unlim.R;
import com.solvino.unlim.scenes.gallery.GalleryViewModel;
import com.solvino.unlim.scenes.gallery.io.GalleryViewModelOutput;
import com.solvino.unlim.utils.fastscroller.FastScroller;

public abstract class FragmentGalleryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final FastScroller fastScroller;

  @NonNull
  public final RecyclerView galleries;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final UnlimTextView myCustomTitle;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ImageButton search;

  /**
   * Binding of an included layout, so it owns the views under the selected-items options block.
   */
  @NonNull
  public final SelectedItemsOptionsBinding selectedItemsOptions;

  @NonNull
  public final LinearLayout selectedItemsOptionsLayout;

  @NonNull
  public final UnlimTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final LinearLayout topOptions;

  @NonNull
  public final ImageButton upload;

  @Bindable
  protected GalleryViewModel mViewModel;

  @Bindable
  protected GalleryViewModelOutput mOutput;

  /**
   * _localFieldCount is the number of observable slots the subclass uses, passed on to
   * ViewDataBinding.
   */
  protected FragmentGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageButton cancel, FastScroller fastScroller, RecyclerView galleries,
      ImageButton more, UnlimTextView myCustomTitle, SwipeRefreshLayout refresh, ImageButton search,
      SelectedItemsOptionsBinding selectedItemsOptions, LinearLayout selectedItemsOptionsLayout,
      UnlimTextView title, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout,
      LinearLayout topOptions, ImageButton upload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cancel = cancel;
    this.fastScroller = fastScroller;
    this.galleries = galleries;
    this.more = more;
    this.myCustomTitle = myCustomTitle;
    this.refresh = refresh;
    this.search = search;
    this.selectedItemsOptions = selectedItemsOptions;
    this.selectedItemsOptionsLayout = selectedItemsOptionsLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.topOptions = topOptions;
    this.upload = upload;
  }

  /**
   * Subclasses store the value in mViewModel, which getViewModel then returns.
   */
  public abstract void setViewModel(@Nullable GalleryViewModel viewModel);

  @Nullable
  public GalleryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOutput(@Nullable GalleryViewModelOutput output);

  @Nullable
  public GalleryViewModelOutput getOutput() {
    return mOutput;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as the parent for layout params; the view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentGalleryBinding>inflateInternal(inflater, R.layout.fragment_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent and false means the result is not attached, and its layout params
    // come from no parent.
    return ViewDataBinding.<FragmentGalleryBinding>inflateInternal(inflater, R.layout.fragment_gallery, null, false, component);
  }

  public static FragmentGalleryBinding bind(@NonNull View view) {
    // view must be the root of a fragment_gallery layout; the binding is looked up or created for
    // it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by R.layout.fragment_gallery.
    return (FragmentGalleryBinding)bind(component, view, R.layout.fragment_gallery);
  }
}
