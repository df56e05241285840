/*
 * Defines the view handles and bindable variables for the activity_trash layout, plus the static
 * entry points that create a binding for it. Every inflate and bind overload ends in the
 * ViewDataBinding machinery with R.layout.activity_trash, which picks the concrete subclass and
 * fills the final view fields through the protected constructor. The view model and output live in
 * protected fields that only a subclass's setters write. The getters here just read them back, so
 * they return null until a setter has run.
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
import com.solvino.unlim.activities.trash.TrashViewModel;
import com.solvino.unlim.activities.trash.io.TrashViewModelOutput;

public abstract class ActivityTrashBinding extends ViewDataBinding {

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
   * Holds the binding of the included selected_items_options_trash layout rather than a plain
   * view, and that layout's own views are reached through it.
   */
  @NonNull
  public final SelectedItemsOptionsTrashBinding selectedItemsOptions;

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
   * Written by the subclass's setViewModel, which also marks the binding dirty; assigning the
   * field directly would leave the views unchanged until some other rebind.
   */
  @Bindable
  protected TrashViewModel mViewModel;

  @Bindable
  protected TrashViewModelOutput mOutput;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks, and the view arguments
   * arrive already cast from the subclass's mapped view array.
   */
  protected ActivityTrashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView close, RecyclerView galleries, ImageButton more,
      UnlimTextView myCustomTitle, SwipeRefreshLayout refresh,
      SelectedItemsOptionsTrashBinding selectedItemsOptions, LinearLayout selectedItemsOptionsLayout,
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

  public abstract void setViewModel(@Nullable TrashViewModel viewModel);

  @Nullable
  public TrashViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOutput(@Nullable TrashViewModelOutput output);

  @Nullable
  public TrashViewModelOutput getOutput() {
    return mOutput;
  }

  /**
   * Uses the app-wide default binding component; when attachToRoot is true the inflated tree is
   * added to root, so root must then be non-null.
   */
  @NonNull
  public static ActivityTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrashBinding>inflateInternal(inflater, R.layout.activity_trash, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout attributes of the root element are not resolved against
   * any container.
   */
  @NonNull
  public static ActivityTrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrashBinding>inflateInternal(inflater, R.layout.activity_trash, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated; the cast holds only if that tree came from
   * activity_trash.
   */
  @NonNull
  public static ActivityTrashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTrashBinding)bind(component, view, R.layout.activity_trash);
  }
}
