/*
 * Declares the binding for the small native ad template layout. It exposes eleven views as final
 * fields: the NativeAdView, its background and content containers, the icon, the headline and
 * second rows, the primary and secondary text, the rating bar, the ad label and the call-to-action
 * button. It has no bindable variables. The static inflate and bind factories all resolve to the
 * gnt_small_template_view layout, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.solvino.unlim.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class GntSmallTemplateViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final LinearLayout headline;

  @NonNull
  public final RoundedImageView icon;

  /**
   * The ad container. The concrete binding fills it from index 0 of its bindings array, the
   * layout's root slot.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView primary;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final TextView secondary;

  protected GntSmallTemplateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adNotificationView, ConstraintLayout background, ConstraintLayout content,
      MaterialButton cta, LinearLayout headline, RoundedImageView icon, NativeAdView nativeAdView,
      TextView primary, RatingBar ratingBar, LinearLayout rowTwo, TextView secondary) {
    // Each view is assigned once here and stays fixed for the life of the binding, so callers can
    // cache these references.
    super(_bindingComponent, _root, _localFieldCount);
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.content = content;
    this.cta = cta;
    this.headline = headline;
    this.icon = icon;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.rowTwo = rowTwo;
    this.secondary = secondary;
  }

  @NonNull
  public static GntSmallTemplateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component. With attachToRoot false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GntSmallTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates gnt_small_template_view and returns its binding; component is passed through as an
    // Object.
    return ViewDataBinding.<GntSmallTemplateViewBinding>inflateInternal(inflater, R.layout.gnt_small_template_view, root, attachToRoot, component);
  }

  @NonNull
  public static GntSmallTemplateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GntSmallTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is not attached, and no parent layout parameters are applied.
    return ViewDataBinding.<GntSmallTemplateViewBinding>inflateInternal(inflater, R.layout.gnt_small_template_view, null, false, component);
  }

  public static GntSmallTemplateViewBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static GntSmallTemplateViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of the small template layout.
    return (GntSmallTemplateViewBinding)bind(component, view, R.layout.gnt_small_template_view);
  }
}
