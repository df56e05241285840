/*
 * Typed binding for activity_favorites that exposes its app bar, toolbar, refresh layout, gallery
 * list, option controls and titles as final fields, plus a nested binding for the selected-items
 * options layout. It also carries two layout variables, a FavoriteViewModel and a
 * FavoritesViewModelOutput. Their setters are abstract and left to a subclass, while the getters
 * return whatever is stored in the protected fields. The inflate and bind overloads mirror each
 * other and all resolve to the activity_favorites layout id.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.solvino.unlim.activities.favorites.FavoriteViewModel;
import com.solvino.unlim.activities.favorites.io.FavoritesViewModelOutput;

public abstract class ActivityFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView galleries;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final UnlimTextView myCustomTitle;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * A child binding object for an included layout, not a view; its own fields reach the views
   * inside it, and selectedItemsOptionsLayout is a separate LinearLayout field.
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

  @Bindable
  protected FavoriteViewModel mViewModel;

  @Bindable
  protected FavoritesViewModelOutput mOutput;

  protected ActivityFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView close, RecyclerView galleries, ImageButton more,
      UnlimTextView myCustomTitle, SwipeRefreshLayout refresh,
      SelectedItemsOptionsBinding selectedItemsOptions, LinearLayout selectedItemsOptionsLayout,
      UnlimTextView title, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout,
      LinearLayout topOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.close = close;
    this.galleries = galleries;
    this.more = more;
    this.myCustomTitle = myCustomTitle;
    this.refresh = refresh;
    this.selectedItemsOptions = selectedItemsOptions;
    this.selectedItemsOptionsLayout = selectedItemsOptionsLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.topOptions = topOptions;
  }

  /**
   * Abstract, so the concrete class decides how a new model is stored and applied to the views;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable FavoriteViewModel viewModel);

  @Nullable
  public FavoriteViewModel getViewModel() {
    // Returns the current content of mViewModel, which is null if nothing was stored.
    return mViewModel;
  }

  public abstract void setOutput(@Nullable FavoritesViewModelOutput output);

  @Nullable
  public FavoritesViewModelOutput getOutput() {
    return mOutput;
  }

  public static ActivityFavoritesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_favorites into a new binding; attachToRoot decides whether the tree is
    // added to root or only sized against it.
    return ViewDataBinding.<ActivityFavoritesBinding>inflateInternal(inflater, R.layout.activity_favorites, root, attachToRoot, component);
  }

  public static ActivityFavoritesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFavoritesBinding>inflateInternal(inflater, R.layout.activity_favorites, null, false, component);
  }

  public static ActivityFavoritesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavoritesBinding bind(View view, Object component) {
    // Wraps a view already inflated from activity_favorites; the cast narrows the base
    // ViewDataBinding result.
    return (ActivityFavoritesBinding)bind(component, view, R.layout.activity_favorites);
  }
}
