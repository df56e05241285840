/*
 * Exposes the views of the albums list layout as final fields, together with the
 * AlbumsListViewModel they show, and leaves the rebinding logic to the
 * FragmentAlbumsListBindingImpl subclass. Every inflate and bind factory resolves
 * R.layout.fragment_albums_list through ViewDataBinding. The component-free overloads delegate
 * with DataBindingUtil.getDefaultComponent(). The included options layout is held as its own
 * SelectedItemsOptionsBinding rather than as plain views.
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
import com.solvino.unlim.activities.albums.fragments.albumlist.AlbumsListViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentAlbumsListBinding extends ViewDataBinding {

  /**
   * The subclass setter writes the model here before calling notifyPropertyChanged. getViewModel
   * reads it back unchanged, so the result is null until a model is set.
   */
  @Bindable
  protected AlbumsListViewModel mViewModel;

  @NonNull
  public final ImageButton add;

  @NonNull
  public final RecyclerView albumsList;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final UnlimTextView myCustomTitle;

  /**
   * The included layout arrives as a full binding, so its inner views are reached through this
   * object.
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

  /**
   * Arguments must follow this order, which is alphabetical by field name. Two views of the same
   * type passed in swapped positions would compile but bind the wrong widgets.
   */
  protected FragmentAlbumsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton add, RecyclerView albumsList, AppBarLayout appBar, UnlimTextView myCustomTitle,
      SelectedItemsOptionsBinding selectedItemsOptions, LinearLayout selectedItemsOptionsLayout,
      UnlimTextView title, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout,
      LinearLayout topOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.albumsList = albumsList;
    this.appBar = appBar;
    this.myCustomTitle = myCustomTitle;
    this.selectedItemsOptions = selectedItemsOptions;
    this.selectedItemsOptionsLayout = selectedItemsOptionsLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.topOptions = topOptions;
  }

  /**
   * The implementation marks the model as changed and requests a rebind, and the title text is
   * re-read on the next pass. Null is accepted.
   */
  public abstract void setViewModel(@Nullable AlbumsListViewModel viewModel);

  @Nullable
  public AlbumsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAlbumsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true attaches the inflated tree to root. False uses root only to build layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentAlbumsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlbumsListBinding>inflateInternal(inflater, R.layout.fragment_albums_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlbumsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root view is returned detached and without layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentAlbumsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlbumsListBinding>inflateInternal(inflater, R.layout.fragment_albums_list, null, false, component);
  }

  /**
   * view must be the root of a fragment_albums_list inflation. The inherited bind chooses the
   * binding class by that layout id, and the cast depends on it.
   */
  public static FragmentAlbumsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlbumsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAlbumsListBinding)bind(component, view, R.layout.fragment_albums_list);
  }
}
