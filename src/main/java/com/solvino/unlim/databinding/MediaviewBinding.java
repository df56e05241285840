/*
 * Exposes the eight views of the mediaview layout: a HackyViewPager, a SlidingUpPanelLayout with
 * its drag view, a date text, and a top menu with back, favorite and more images. Instances come
 * from the static inflate and bind methods, which go through the data-binding library with the
 * layout id. The class declares no variables, so it gives typed access to views only.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvino.unlim.R;
import com.solvino.unlim.utils.HackyViewPager;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class MediaviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final ImageView more;

  @NonNull
  public final HackyViewPager myCustomMediaViewPager;

  @NonNull
  public final SlidingUpPanelLayout panel;

  @NonNull
  public final RelativeLayout topmenu;

  /**
   * Fields are filled in the order the subclass passes the views; the base class keeps the count
   * of watched values.
   */
  protected MediaviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout dragView, ImageView favorite, TextView itemDate, ImageView more,
      HackyViewPager myCustomMediaViewPager, SlidingUpPanelLayout panel, RelativeLayout topmenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.dragView = dragView;
    this.favorite = favorite;
    this.itemDate = itemDate;
    this.more = more;
    this.myCustomMediaViewPager = myCustomMediaViewPager;
    this.panel = panel;
    this.topmenu = topmenu;
  }

  @NonNull
  public static MediaviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MediaviewBinding>inflateInternal(inflater, R.layout.mediaview, root, attachToRoot, component);
  }

  @NonNull
  public static MediaviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout parameters are applied and nothing is attached.
    return ViewDataBinding.<MediaviewBinding>inflateInternal(inflater, R.layout.mediaview, null, false, component);
  }

  @NonNull
  public static MediaviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, and the result is narrowed to
    // this type.
    return (MediaviewBinding)bind(component, view, R.layout.mediaview);
  }
}
