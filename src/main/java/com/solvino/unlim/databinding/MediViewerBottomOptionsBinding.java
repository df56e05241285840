/*
 * Exposes the nine views of the medi_viewer_bottom_options layout and three bindable variables: a
 * media viewer output, an input and a sliding panel state. The static inflate and bind methods
 * create instances through the data-binding library, which returns the concrete subclass for the
 * layout id. The getters return the stored variables, while the abstract setters leave it to the
 * subclass how a new value reaches the views.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvino.uikit.unlimImageButtons.UnlimImageButton;
import com.solvino.uikit.unlimtextview.UnlimTextView;
import com.solvino.unlim.R;
import com.solvino.unlim.scenes.mediaview.viewmodels.io.MediaViewerViewModelInput;
import com.solvino.unlim.scenes.mediaview.viewmodels.io.MediaViewerViewModelOutput;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class MediViewerBottomOptionsBinding extends ViewDataBinding {
  @NonNull
  public final UnlimImageButton addToAlbums;

  @NonNull
  public final UnlimImageButton download;

  @NonNull
  public final UnlimImageButton favorites;

  @NonNull
  public final UnlimTextView imageInfos;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final UnlimTextView itemDate;

  @NonNull
  public final UnlimTextView path;

  @NonNull
  public final UnlimImageButton share;

  @NonNull
  public final UnlimImageButton trash;

  /**
   * Read back by getOutput; the concrete setOutput assigns it and schedules a refresh of the views
   * that depend on it.
   */
  @Bindable
  protected MediaViewerViewModelOutput mOutput;

  @Bindable
  protected MediaViewerViewModelInput mInput;

  @Bindable
  protected SlidingUpPanelLayout.PanelState mState;

  /**
   * The views arrive already found and are only stored here; _localFieldCount tells the base class
   * how many observable values the subclass watches.
   */
  protected MediViewerBottomOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnlimImageButton addToAlbums, UnlimImageButton download, UnlimImageButton favorites,
      UnlimTextView imageInfos, LinearLayout infoLayout, UnlimTextView itemDate, UnlimTextView path,
      UnlimImageButton share, UnlimImageButton trash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToAlbums = addToAlbums;
    this.download = download;
    this.favorites = favorites;
    this.imageInfos = imageInfos;
    this.infoLayout = infoLayout;
    this.itemDate = itemDate;
    this.path = path;
    this.share = share;
    this.trash = trash;
  }

  public abstract void setOutput(@Nullable MediaViewerViewModelOutput output);

  @Nullable
  public MediaViewerViewModelOutput getOutput() {
    return mOutput;
  }

  public abstract void setInput(@Nullable MediaViewerViewModelInput input);

  @Nullable
  public MediaViewerViewModelInput getInput() {
    return mInput;
  }

  public abstract void setState(@Nullable SlidingUpPanelLayout.PanelState state);

  @Nullable
  public SlidingUpPanelLayout.PanelState getState() {
    return mState;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated layout is added to
   * root.
   */
  @NonNull
  public static MediViewerBottomOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediViewerBottomOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding built for it,
    // typed as this class.
    return ViewDataBinding.<MediViewerBottomOptionsBinding>inflateInternal(inflater, R.layout.medi_viewer_bottom_options, root, attachToRoot, component);
  }

  @NonNull
  public static MediViewerBottomOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediViewerBottomOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so its root gets no layout parameters from a
    // container.
    return ViewDataBinding.<MediViewerBottomOptionsBinding>inflateInternal(inflater, R.layout.medi_viewer_bottom_options, null, false, component);
  }

  @NonNull
  public static MediViewerBottomOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediViewerBottomOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the library for the binding of a view already inflated from this layout and narrows the
    // result to this type.
    return (MediViewerBottomOptionsBinding)bind(component, view, R.layout.medi_viewer_bottom_options);
  }
}
