/*
 * Declares the base binding for the media video layout: the player view, the RelativeLayout around
 * it, and a bindable VideoLoaderViewModel. Every inflate and bind overload resolves to
 * inflateInternal or bind with the fragment_media_document_video_view layout; overloads without a
 * component pass DataBindingUtil's default one. The concrete subclass implements setViewModel.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.solvino.unlim.R;
import com.solvino.unlim.scenes.mediaview.viewmodels.VideoLoaderViewModel;

public abstract class FragmentMediaDocumentVideoViewBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView player;

  @NonNull
  public final RelativeLayout videoLayout;

  /**
   * Protected so the subclass setter can write it; getViewModel returns it as last set, possibly
   * null.
   */
  @Bindable
  protected VideoLoaderViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the views are
   * resolved before this constructor runs.
   */
  protected FragmentMediaDocumentVideoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PlayerView player, RelativeLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.player = player;
    this.videoLayout = videoLayout;
  }

  /**
   * Implementations must store the view model and mark the binding dirty so the next pass applies
   * it.
   */
  public abstract void setViewModel(@Nullable VideoLoaderViewModel viewModel);

  @Nullable
  public VideoLoaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMediaDocumentVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMediaDocumentVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only provides layout parameters, and the returned
    // view is unattached.
    return ViewDataBinding.<FragmentMediaDocumentVideoViewBinding>inflateInternal(inflater, R.layout.fragment_media_document_video_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMediaDocumentVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMediaDocumentVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the root view.
    return ViewDataBinding.<FragmentMediaDocumentVideoViewBinding>inflateInternal(inflater, R.layout.fragment_media_document_video_view, null, false, component);
  }

  public static FragmentMediaDocumentVideoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaDocumentVideoViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the layout id maps to this binding type.
    return (FragmentMediaDocumentVideoViewBinding)bind(component, view, R.layout.fragment_media_document_video_view);
  }
}
