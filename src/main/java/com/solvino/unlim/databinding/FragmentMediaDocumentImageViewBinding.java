/*
 * Declares the base binding for the media image view layout: four bound views, the bindable
 * MediaImageViewViewModelOutput, and static factories. Each inflate and bind overload ends in
 * inflateInternal or bind with the fragment_media_document_image_view layout; overloads without a
 * component pass DataBindingUtil's default one. The concrete subclass supplies setViewModelOutput
 * and the observing logic.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvino.unlim.R;
import com.solvino.unlim.scenes.mediaview.viewmodels.io.MediaImageViewViewModelOutput;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class FragmentMediaDocumentImageViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView info;

  @NonNull
  public final com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView photoView;

  @NonNull
  public final CircularProgressBar progress;

  @NonNull
  public final RelativeLayout progressContainer;

  /**
   * Protected so the subclass setter can write it; getViewModelOutput only reads it back.
   */
  @Bindable
  protected MediaImageViewViewModelOutput mViewModelOutput;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The views arrive already resolved from the subclass's bindings array.
   */
  protected FragmentMediaDocumentImageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView info,
      com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView photoView,
      CircularProgressBar progress, RelativeLayout progressContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.photoView = photoView;
    this.progress = progress;
    this.progressContainer = progressContainer;
  }

  /**
   * Implementations must store the value and mark their state dirty so the next pass rebinds.
   */
  public abstract void setViewModelOutput(@Nullable MediaImageViewViewModelOutput viewModelOutput);

  @Nullable
  public MediaImageViewViewModelOutput getViewModelOutput() {
    return mViewModelOutput;
  }

  @NonNull
  public static FragmentMediaDocumentImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMediaDocumentImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the new view
    // is returned unattached.
    return ViewDataBinding.<FragmentMediaDocumentImageViewBinding>inflateInternal(inflater, R.layout.fragment_media_document_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMediaDocumentImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMediaDocumentImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attachment, so the view has no parent until the caller adds it.
    return ViewDataBinding.<FragmentMediaDocumentImageViewBinding>inflateInternal(inflater, R.layout.fragment_media_document_image_view, null, false, component);
  }

  public static FragmentMediaDocumentImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaDocumentImageViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on an already inflated view; the cast assumes the layout id resolves to this binding
    // type.
    return (FragmentMediaDocumentImageViewBinding)bind(component, view, R.layout.fragment_media_document_image_view);
  }
}
