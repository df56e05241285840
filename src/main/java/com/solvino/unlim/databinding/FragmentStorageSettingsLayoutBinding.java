/*
 * Typed handle on the storage settings screen. It exposes eight views, among them two progress
 * bars, two action buttons and two info holders, plus three @Bindable variables for colors,
 * utilities and the storage view model output. The protected constructor stores the views once.
 * The variable setters are abstract, so the concrete binding decides how each value is recorded
 * and bound, and the getters return whatever was last stored. Every inflate and bind method
 * resolves to R.layout.fragment_storage_settings_layout, with overloads that use the default
 * component or inflate without a parent.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvino.uikit.Utils;
import com.solvino.uikit.theme.ColorKeys;
import com.solvino.uikit.unlimbutton.UnlimButton;
import com.solvino.uikit.unlimtextview.UnlimTextView;
import com.solvino.unlim.R;
import com.solvino.unlim.scenes.settings.storage.io.StorageViewModelOutput;

public abstract class FragmentStorageSettingsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cacheInfoHolder;

  @NonNull
  public final UnlimButton clearCacheAction;

  @NonNull
  public final ImageView close;

  @NonNull
  public final UnlimButton freeUpSpaceAction;

  @NonNull
  public final ProgressBar loadingCache;

  @NonNull
  public final ProgressBar loadingStorage;

  @NonNull
  public final LinearLayout storageInfoHolder;

  @NonNull
  public final UnlimTextView title;

  /**
   * Null until setColors runs; getColors returns this field as it is.
   */
  @Bindable
  protected ColorKeys mColors;

  @Bindable
  protected Utils mUtils;

  /**
   * Holds the storage view model output that layout expressions can read; it is null until
   * setOutput is called.
   */
  @Bindable
  protected StorageViewModelOutput mOutput;

  /**
   * The parameter order must match the order in which the concrete binding passes its mapped
   * views. cacheInfoHolder and storageInfoHolder share a type, as do the two buttons and the two
   * progress bars, so a swap would still compile and would bind the wrong view.
   */
  protected FragmentStorageSettingsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout cacheInfoHolder, UnlimButton clearCacheAction, ImageView close, UnlimButton freeUpSpaceAction, ProgressBar loadingCache, ProgressBar loadingStorage, LinearLayout storageInfoHolder, UnlimTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cacheInfoHolder = cacheInfoHolder;
    this.clearCacheAction = clearCacheAction;
    this.close = close;
    this.freeUpSpaceAction = freeUpSpaceAction;
    this.loadingCache = loadingCache;
    this.loadingStorage = loadingStorage;
    this.storageInfoHolder = storageInfoHolder;
    this.title = title;
  }

  /**
   * Abstract, so whether a new colors value marks a dirty bit and schedules a rebind is left to
   * the concrete binding.
   */
  public abstract void setColors(@Nullable ColorKeys colors);

  @Nullable
  public ColorKeys getColors() {
    return mColors;
  }

  public abstract void setUtils(@Nullable Utils utils);

  @Nullable
  public Utils getUtils() {
    return mUtils;
  }

  /**
   * As with the other setters, the concrete binding decides whether a new output triggers a
   * rebind.
   */
  public abstract void setOutput(@Nullable StorageViewModelOutput output);

  @Nullable
  public StorageViewModelOutput getOutput() {
    return mOutput;
  }

  @NonNull
  public static FragmentStorageSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStorageSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStorageSettingsLayoutBinding>inflateInternal(inflater, R.layout.fragment_storage_settings_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStorageSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStorageSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot set to false, the root comes back detached for the
    // caller to place.
    return ViewDataBinding.<FragmentStorageSettingsLayoutBinding>inflateInternal(inflater, R.layout.fragment_storage_settings_layout, null, false, component);
  }

  @NonNull
  public static FragmentStorageSettingsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStorageSettingsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding from the layout id, and the cast relies on that id mapping to
    // a subclass of this type.
    return (FragmentStorageSettingsLayoutBinding)bind(component, view, R.layout.fragment_storage_settings_layout);
  }
}
