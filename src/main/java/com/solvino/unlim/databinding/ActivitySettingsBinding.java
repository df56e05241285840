/*
 * Declares the settings screen's binding type. It holds a final field for each view the layout
 * exposes and the two bindable variables resources and colorKey, whose setters the concrete
 * binding implements. Static factories inflate or bind the activity_settings layout. Each factory
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the deprecated
 * overload, which hands the layout id to the base class.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solvino.uikit.theme.ColorKeys;
import com.solvino.uikit.theme.Resources;
import com.solvino.uikit.unlimbutton.UnlimButton;
import com.solvino.uikit.unlimtextview.UnlimTextView;
import com.solvino.unlim.R;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView close;

  /**
   * cloudMenu, donate, preferencesMenu, securityMenu, storageMenu and themeMenu are the six menu
   * rows; ActivitySettingsBindingImpl fills in their title, subtitle and icon through bindMenu.
   */
  @NonNull
  public final LinearLayout cloudMenu;

  @NonNull
  public final LinearLayout donate;

  /**
   * ActivitySettingsBindingImpl sets its label from the logout string resource on each full
   * rebind.
   */
  @NonNull
  public final UnlimButton logout;

  @NonNull
  public final LinearLayout logoutHolder;

  @NonNull
  public final LinearLayout preferencesMenu;

  @NonNull
  public final LinearLayout securityMenu;

  @NonNull
  public final LinearLayout storageMenu;

  @NonNull
  public final LinearLayout themeMenu;

  @NonNull
  public final UnlimTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final UnlimTextView versionInfo;

  /**
   * This is the theme Resources type from the uikit package, not Android's resources.
   * ActivitySettingsBindingImpl hands it to every menu row, and it stays null until setResources
   * is called.
   */
  @Bindable
  protected Resources mResources;

  /**
   * Holds the value last passed to setColorKey, null until then.
   */
  @Bindable
  protected ColorKeys mColorKey;

  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView close, LinearLayout cloudMenu, LinearLayout donate,
      UnlimButton logout, LinearLayout logoutHolder, LinearLayout preferencesMenu,
      LinearLayout securityMenu, LinearLayout storageMenu, LinearLayout themeMenu,
      UnlimTextView title, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout,
      UnlimTextView versionInfo) {
    // _localFieldCount tells the base class how many observable slots to track;
    // ActivitySettingsBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.close = close;
    this.cloudMenu = cloudMenu;
    this.donate = donate;
    this.logout = logout;
    this.logoutHolder = logoutHolder;
    this.preferencesMenu = preferencesMenu;
    this.securityMenu = securityMenu;
    this.storageMenu = storageMenu;
    this.themeMenu = themeMenu;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.versionInfo = versionInfo;
  }

  /**
   * ActivitySettingsBindingImpl stores the value in mResources, sets dirty bit 0x2 and schedules a
   * rebind of the menu rows.
   */
  public abstract void setResources(@Nullable Resources resources);

  @Nullable
  public Resources getResources() {
    // Returns the theme object last given to setResources, or null if none was given.
    return mResources;
  }

  public abstract void setColorKey(@Nullable ColorKeys colorKey);

  @Nullable
  public ColorKeys getColorKey() {
    return mColorKey;
  }

  /**
   * As with LayoutInflater, root supplies layout parameters, and attachToRoot true also adds the
   * inflated tree to it.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent) and pass DataBindingUtil.getDefaultComponent()
   * as the last argument.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.activity_settings makes the base class inflate that layout and return its
    // binding.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent-derived layout parameters and the
   * caller must attach it.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent) and pass DataBindingUtil.getDefaultComponent()
   * as the last argument.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_settings layout, because the lookup is keyed on
   * that layout id.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   * and pass DataBindingUtil.getDefaultComponent()
   * as the last argument.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
