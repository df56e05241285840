/*
 * Abstract binding for analytics_layout. It exposes four child views as final fields and holds two
 * bindable variables, Resources and ColorKeys, whose setters are left to the subclass. The inflate
 * overloads inflate R.layout.analytics_layout through ViewDataBinding.inflateInternal. bind
 * attaches to a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.solvino.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvino.uikit.R;
import com.solvino.uikit.multilevelprogress.MultiColorProgressView;
import com.solvino.uikit.theme.ColorKeys;
import com.solvino.uikit.theme.Resources;

public abstract class AnalyticsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout moreDetailsLayout;

  @NonNull
  public final MultiColorProgressView progress;

  @NonNull
  public final CardView progressLayout;

  /**
   * Read by the subclass's executeBindings to pick the tint colour of the loading bar.
   */
  @Bindable
  protected Resources mResources;

  @Bindable
  protected ColorKeys mColorKeys;

  /**
   * Each view field is assigned exactly once, here, from the views the subclass looked up in the
   * root.
   */
  protected AnalyticsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loading, LinearLayout moreDetailsLayout, MultiColorProgressView progress,
      CardView progressLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.moreDetailsLayout = moreDetailsLayout;
    this.progress = progress;
    this.progressLayout = progressLayout;
  }

  @Nullable
  public Resources getResources() {
    return mResources;
  }

  public abstract void setResources(@Nullable Resources resources);

  @Nullable
  public ColorKeys getColorKeys() {
    return mColorKeys;
  }

  public abstract void setColorKeys(@Nullable ColorKeys colorKeys);

  @NonNull
  public static AnalyticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalyticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<AnalyticsLayoutBinding>inflateInternal(inflater, R.layout.analytics_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AnalyticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalyticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the inflated view isn't added to any
    // parent.
    return ViewDataBinding.<AnalyticsLayoutBinding>inflateInternal(inflater, R.layout.analytics_layout, null, false, component);
  }

  @NonNull
  public static AnalyticsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalyticsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the registered mapper. A view whose tag isn't "layout/analytics_layout_0"
    // makes getDataBinder throw.
    return (AnalyticsLayoutBinding)bind(component, view, R.layout.analytics_layout);
  }
}
