/*
 * Base binding for gallery_image_layout. It holds the six views passed to its constructor and four
 * bindable variables whose setters are left to subclasses, while the getters only return the
 * stored fields. Each overload of inflate or bind that takes no component passes DataBindingUtil's
 * default component to the overload that does, which inflates or binds
 * R.layout.gallery_image_layout through ViewDataBinding.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvino.uikit.theme.ColorKeys;
import com.solvino.unlim.R;
import com.solvino.unlim.common.viewModels.gallery.GalleryImageViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class GalleryImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView info;

  @NonNull
  public final CircularProgressBar progress;

  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final RoundedImageView roundedImageView;

  /**
   * Boxed, so null is a possible value alongside true and false.
   */
  @Bindable
  protected Boolean mIsSelectionEnabled;

  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected GalleryImageViewModel mViewModel;

  @Bindable
  protected ColorKeys mColorKeys;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields from
   * it; the view arguments are stored as given.
   */
  protected GalleryImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton cancel, ImageView checkBox, TextView info, CircularProgressBar progress,
      RelativeLayout progressContainer, RoundedImageView roundedImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.checkBox = checkBox;
    this.info = info;
    this.progress = progress;
    this.progressContainer = progressContainer;
    this.roundedImageView = roundedImageView;
  }

  /**
   * Subclasses decide whether a new value marks anything dirty or schedules a rebind.
   */
  public abstract void setIsSelectionEnabled(@Nullable Boolean isSelectionEnabled);

  @Nullable
  public Boolean getIsSelectionEnabled() {
    return mIsSelectionEnabled;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setViewModel(@Nullable GalleryImageViewModel viewModel);

  @Nullable
  public GalleryImageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setColorKeys(@Nullable ColorKeys colorKeys);

  @Nullable
  public ColorKeys getColorKeys() {
    return mColorKeys;
  }

  @NonNull
  public static GalleryImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.solvino.unlim.R.layout.gallery_image_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static GalleryImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot into inflateInternal.
    return ViewDataBinding.<GalleryImageLayoutBinding>inflateInternal(inflater, R.layout.gallery_image_layout, null, false, component);
  }

  @NonNull
  public static GalleryImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.solvino.unlim.R.layout.gallery_image_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static GalleryImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater's rules, a non-null root supplies layout params, and the view is
    // added to it only when attachToRoot is true.
    return ViewDataBinding.<GalleryImageLayoutBinding>inflateInternal(inflater, R.layout.gallery_image_layout, root, attachToRoot, component);
  }

  /**
   * Binds a view that already exists instead of inflating a new one.
   */
  public static GalleryImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static GalleryImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the layout id up and returns a ViewDataBinding, which is cast to this
    // type.
    return (GalleryImageLayoutBinding)bind(component, view, R.layout.gallery_image_layout);
  }
}
