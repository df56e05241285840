/*
 * Exposes the views of the files screen layout as final fields, along with three bound variables:
 * a FilesViewModel, a FilesViewModelOutput and a ColorKeys value. Each variable has a getter here
 * and an abstract setter that a subclass implements. Two included layouts arrive as their own
 * bindings, FilesMoveSelectedItemsBinding and FilesSelectedItemsOptionsBinding. Every inflate and
 * bind factory resolves R.layout.fragment_files through ViewDataBinding, and the non-deprecated
 * overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.solvino.uikit.theme.ColorKeys;
import com.solvino.uikit.unlimtextview.UnlimTextView;
import com.solvino.unlim.R;
import com.solvino.unlim.scenes.files.FilesViewModel;
import com.solvino.unlim.scenes.files.io.FilesViewModelOutput;

@SuppressWarnings("unchecked")
public abstract class FragmentFilesBinding extends ViewDataBinding {

  @Bindable
  protected FilesViewModel mViewModel;

  @Bindable
  protected FilesViewModelOutput mOutput;

  @Bindable
  protected ColorKeys mColorKey;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView files;

  @NonNull
  public final ImageButton goBack;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final LinearLayout movelayout;

  /**
   * An included layout held as a nested binding. Its views are reached through this object, not as
   * fields of this class.
   */
  @NonNull
  public final FilesMoveSelectedItemsBinding movelayoutItems;

  @NonNull
  public final LinearLayout pathIndicator;

  @NonNull
  public final RecyclerView pathList;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * A second included layout, bound through its own binding class, separate from movelayoutItems.
   */
  @NonNull
  public final FilesSelectedItemsOptionsBinding selectedItemsOptions;

  @NonNull
  public final LinearLayout selectedItemsOptionsLayout;

  @NonNull
  public final UnlimTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final RelativeLayout topOptions;

  @NonNull
  public final ImageButton upload;

  /**
   * A subclass must pass all sixteen views in this order, which is alphabetical by field name.
   * There are several ImageButton, LinearLayout and RecyclerView parameters, so swapping two of
   * them would compile yet bind the wrong view.
   */
  protected FragmentFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RecyclerView files, ImageButton goBack, ImageButton more,
      LinearLayout movelayout, FilesMoveSelectedItemsBinding movelayoutItems,
      LinearLayout pathIndicator, RecyclerView pathList, SwipeRefreshLayout refresh,
      FilesSelectedItemsOptionsBinding selectedItemsOptions, LinearLayout selectedItemsOptionsLayout,
      UnlimTextView title, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout,
      RelativeLayout topOptions, ImageButton upload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.files = files;
    this.goBack = goBack;
    this.more = more;
    this.movelayout = movelayout;
    this.movelayoutItems = movelayoutItems;
    this.pathIndicator = pathIndicator;
    this.pathList = pathList;
    this.refresh = refresh;
    this.selectedItemsOptions = selectedItemsOptions;
    this.selectedItemsOptionsLayout = selectedItemsOptionsLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.topOptions = topOptions;
    this.upload = upload;
  }

  /**
   * Implementations store the model in mViewModel. The base class only declares the contract and
   * holds the field.
   */
  public abstract void setViewModel(@Nullable FilesViewModel viewModel);

  @Nullable
  public FilesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the value in mOutput, which getOutput returns.
   */
  public abstract void setOutput(@Nullable FilesViewModelOutput output);

  @Nullable
  public FilesViewModelOutput getOutput() {
    return mOutput;
  }

  /**
   * Implementations store the value in mColorKey, which getColorKey returns.
   */
  public abstract void setColorKey(@Nullable ColorKeys colorKey);

  @Nullable
  public ColorKeys getColorKey() {
    return mColorKey;
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the result is added to root. With false, root only provides layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilesBinding>inflateInternal(inflater, R.layout.fragment_files, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is used, so the returned root is detached and has no layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFilesBinding>inflateInternal(inflater, R.layout.fragment_files, null, false, component);
  }

  /**
   * Resolves the binding for an already inflated view through the default component.
   */
  public static FragmentFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Valid only for the root of a fragment_files inflation. The inherited bind selects the binding
   * by that layout id, and the cast relies on it.
   */
  @Deprecated
  public static FragmentFilesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFilesBinding)bind(component, view, R.layout.fragment_files);
  }
}
