/*
 * Abstract data-binding holder for small_albums_layout that exposes the icon, title and subTitle
 * views plus a SmallAlbumsViewModel variable. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the base bind with this layout id, and the object returned is
 * a concrete subclass that does the wiring. The setter is left to that subclass because it must
 * also mark the binding dirty and schedule a rebind, while the getter only reads the protected
 * field.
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

import com.solvino.uikit.unlimtextview.UnlimTextView;
import com.solvino.unlim.R;
import com.solvino.unlim.common.dialogs.addToAlbum.viewModel.SmallAlbumsViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class SmallAlbumsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final UnlimTextView subTitle;

  @NonNull
  public final UnlimTextView title;

  @Bindable
  protected SmallAlbumsViewModel mAlbumViewModel;

  protected SmallAlbumsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView icon, UnlimTextView subTitle, UnlimTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.subTitle = subTitle;
    this.title = title;
  }

  public abstract void setAlbumViewModel(@Nullable SmallAlbumsViewModel albumViewModel);

  @Nullable
  public SmallAlbumsViewModel getAlbumViewModel() {
    return mAlbumViewModel;
  }

  @NonNull
  public static SmallAlbumsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers that supply none get the same binding
    // adapters as everywhere else.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmallAlbumsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmallAlbumsLayoutBinding>inflateInternal(inflater, R.layout.small_albums_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SmallAlbumsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmallAlbumsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the layout is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<SmallAlbumsLayoutBinding>inflateInternal(inflater, R.layout.small_albums_layout, null, false, component);
  }

  public static SmallAlbumsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmallAlbumsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, so the cast holds only when
    // the view was inflated from small_albums_layout.
    return (SmallAlbumsLayoutBinding)bind(component, view, R.layout.small_albums_layout);
  }
}
