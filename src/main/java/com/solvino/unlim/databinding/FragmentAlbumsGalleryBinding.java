/*
 * Holds typed references to the views of the albums gallery layout and to the
 * AlbumsGalleryViewModel bound to them, and leaves the binding work to the
 * FragmentAlbumsGalleryBindingImpl subclass. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or the inherited bind, with R.layout.fragment_albums_gallery as
 * the layout. The overloads without a component fill in DataBindingUtil.getDefaultComponent(). The
 * view fields are set once in the constructor and never reassigned, while mViewModel changes only
 * through the subclass's setViewModel.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solvino.uikit.unlimtextview.UnlimTextView;
import com.solvino.unlim.R;
import com.solvino.unlim.activities.albums.fragments.albumsgallery.AlbumsGalleryViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentAlbumsGalleryBinding extends ViewDataBinding {

  @Bindable
  protected AlbumsGalleryViewModel mViewModel;

  @NonNull
  public final RecyclerView albumsGallery;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final UnlimTextView myCustomTitle;

  @NonNull
  public final SelectedItemsOptionsAlbumBinding selectedItemsOptions;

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

  /**
   * A subclass must pass the views in this order, which is alphabetical by field name. Swapping
   * two arguments of the same type still compiles but binds the wrong view. _localFieldCount is
   * the number of observed sources the subclass tracks.
   */
  protected FragmentAlbumsGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView albumsGallery, AppBarLayout appBar, ImageButton more,
      UnlimTextView myCustomTitle, SelectedItemsOptionsAlbumBinding selectedItemsOptions,
      LinearLayout selectedItemsOptionsLayout, UnlimTextView title, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, LinearLayout topOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumsGallery = albumsGallery;
    this.appBar = appBar;
    this.more = more;
    this.myCustomTitle = myCustomTitle;
    this.selectedItemsOptions = selectedItemsOptions;
    this.selectedItemsOptionsLayout = selectedItemsOptionsLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.topOptions = topOptions;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind so the title follows it.
   * Null is accepted and gives a null title text.
   */
  public abstract void setViewModel(@Nullable AlbumsGalleryViewModel viewModel);

  @Nullable
  public AlbumsGalleryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAlbumsGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters, as in LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static FragmentAlbumsGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlbumsGalleryBinding>inflateInternal(inflater, R.layout.fragment_albums_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlbumsGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  @Deprecated
  public static FragmentAlbumsGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlbumsGalleryBinding>inflateInternal(inflater, R.layout.fragment_albums_gallery, null, false, component);
  }

  public static FragmentAlbumsGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of fragment_albums_gallery, because the inherited
   * bind picks the binding class from that layout id.
   */
  @Deprecated
  public static FragmentAlbumsGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAlbumsGalleryBinding)bind(component, view, R.layout.fragment_albums_gallery);
  }
}
