/*
 * Declares the binding type for the gallery video cell. It holds the seven views of
 * R.layout.gallery_video_layout, four bindable variables with their getters, and static factories
 * that either inflate that layout or attach to an already inflated one. The setters are abstract,
 * so storing a variable and scheduling a rebind are left to a concrete subclass. Compared with the
 * image cell binding in this document, it adds the videoInfo TextView.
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
import com.solvino.unlim.common.viewModels.gallery.GalleryVideoViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class GalleryVideoLayoutBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView videoInfo;

  /**
   * These fields are protected so subclass setters can write them directly. The getters below
   * return them as stored, possibly null.
   */
  @Bindable
  protected Boolean mIsSelectionEnabled;

  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected GalleryVideoViewModel mViewModel;

  @Bindable
  protected ColorKeys mColorKeys;

  /**
   * Stores each located view in its final field. _localFieldCount is forwarded as the number of
   * observable slots the subclass will track.
   */
  protected GalleryVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton cancel, ImageView checkBox, TextView info,
      CircularProgressBar progress, RelativeLayout progressContainer,
      RoundedImageView roundedImageView, TextView videoInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.checkBox = checkBox;
    this.info = info;
    this.progress = progress;
    this.progressContainer = progressContainer;
    this.roundedImageView = roundedImageView;
    this.videoInfo = videoInfo;
  }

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

  public abstract void setViewModel(@Nullable GalleryVideoViewModel viewModel);

  @Nullable
  public GalleryVideoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setColorKeys(@Nullable ColorKeys colorKeys);

  @Nullable
  public ColorKeys getColorKeys() {
    return mColorKeys;
  }

  @NonNull
  public static GalleryVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to the root parent. Otherwise the
    // parent only supplies layout parameters.
    return ViewDataBinding.<GalleryVideoLayoutBinding>inflateInternal(inflater, R.layout.gallery_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_* attributes are not resolved against a container, so the
    // caller must attach the view and supply layout parameters itself.
    return ViewDataBinding.<GalleryVideoLayoutBinding>inflateInternal(inflater, R.layout.gallery_video_layout, null, false, component);
  }

  public static GalleryVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an already inflated gallery_video_layout, and the
    // result is cast to this type.
    return (GalleryVideoLayoutBinding)bind(component, view, R.layout.gallery_video_layout);
  }
}
