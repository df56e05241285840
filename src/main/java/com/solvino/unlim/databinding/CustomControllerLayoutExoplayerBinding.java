/*
 * Exposes typed references to the nine child views of a custom player control layout, together
 * with one ColorKeys variable named color. The children are four text views, four image views and
 * an ExoPlayer DefaultTimeBar. The static inflate and bind methods pass this layout's id to the
 * data-binding runtime, which builds the concrete subclass. Its constructor fills every view field
 * once; after that, callers only read the fields or set the variable.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.solvino.uikit.theme.ColorKeys;
import com.solvino.uikit.unlimtextview.UnlimTextView;
import com.solvino.unlim.R;

public abstract class CustomControllerLayoutExoplayerBinding extends ViewDataBinding {
  @NonNull
  public final UnlimTextView exoDivision;

  @NonNull
  public final UnlimTextView exoDuration;

  @NonNull
  public final ImageView exoFfwd;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final UnlimTextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView exoRew;

  @NonNull
  public final UnlimTextView progressInfo;

  /**
   * Returned by getColor; the subclass setter writes it, but none of the layout's bindings read
   * it.
   */
  @Bindable
  protected ColorKeys mColor;

  /**
   * The subclass supplies each view already cast from the array the runtime collected, so
   * parameter order must match the slots it passes.
   */
  protected CustomControllerLayoutExoplayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UnlimTextView exoDivision, UnlimTextView exoDuration, ImageView exoFfwd,
      ImageView exoPause, ImageView exoPlay, UnlimTextView exoPosition, DefaultTimeBar exoProgress,
      ImageView exoRew, UnlimTextView progressInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoDivision = exoDivision;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.progressInfo = progressInfo;
  }

  public ColorKeys getColor() {
    return mColor;
  }

  public abstract void setColor(@Nullable ColorKeys color);

  /**
   * With attachToRoot true the inflated tree is added to root; otherwise root, if non-null, only
   * supplies layout parameters.
   */
  @NonNull
  public static CustomControllerLayoutExoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomControllerLayoutExoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomControllerLayoutExoplayerBinding>inflateInternal(inflater, R.layout.custom_controller_layout_exoplayer, root, attachToRoot, component);
  }

  /**
   * No parent, so the root is inflated detached and without container layout parameters.
   */
  @NonNull
  public static CustomControllerLayoutExoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomControllerLayoutExoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomControllerLayoutExoplayerBinding>inflateInternal(inflater, R.layout.custom_controller_layout_exoplayer, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static CustomControllerLayoutExoplayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomControllerLayoutExoplayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CustomControllerLayoutExoplayerBinding)bind(component, view, R.layout.custom_controller_layout_exoplayer);
  }
}
