/*
 * Declares the theme screen's binding type. It holds final fields for the switch, the close icon,
 * three text views, two recycler views and their two holders. Static factories inflate or bind the
 * activity_themes layout. The type has no bindable variables, so its only state is these view
 * references.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvino.uikit.unlimswitch.UnlimSwithView;
import com.solvino.uikit.unlimtextview.UnlimTextView;
import com.solvino.unlim.R;

public abstract class ActivityThemesBinding extends ViewDataBinding {
  /**
   * ActivityThemesBindingImpl styles this switch and labels it with the system_theme string.
   */
  @NonNull
  public final UnlimSwithView auto;

  @NonNull
  public final ImageView close;

  /**
   * colorsRec and templates are the two lists; the binding only locates them and sets nothing on
   * them.
   */
  @NonNull
  public final RecyclerView colorsRec;

  @NonNull
  public final UnlimTextView customThemeTitle;

  /**
   * customizationLayout and templateHolder wrap the two lists and are found by id only.
   */
  @NonNull
  public final LinearLayout customizationLayout;

  @NonNull
  public final LinearLayout templateHolder;

  @NonNull
  public final RecyclerView templates;

  @NonNull
  public final UnlimTextView templatesTitle;

  @NonNull
  public final UnlimTextView title;

  protected ActivityThemesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnlimSwithView auto, ImageView close, RecyclerView colorsRec,
      UnlimTextView customThemeTitle, LinearLayout customizationLayout,
      LinearLayout templateHolder, RecyclerView templates, UnlimTextView templatesTitle,
      UnlimTextView title) {
    // ActivityThemesBindingImpl passes 0 for _localFieldCount because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.auto = auto;
    this.close = close;
    this.colorsRec = colorsRec;
    this.customThemeTitle = customThemeTitle;
    this.customizationLayout = customizationLayout;
    this.templateHolder = templateHolder;
    this.templates = templates;
    this.templatesTitle = templatesTitle;
    this.title = title;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.activity_themes makes the base class inflate that layout and return its
    // binding.
    return ViewDataBinding.<ActivityThemesBinding>inflateInternal(inflater, R.layout.activity_themes, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving attachment to the caller.
   */
  @NonNull
  public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityThemesBinding>inflateInternal(inflater, R.layout.activity_themes, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_themes layout.
   */
  @NonNull
  public static ActivityThemesBinding bind(@NonNull View view) {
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
  public static ActivityThemesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityThemesBinding)bind(component, view, R.layout.activity_themes);
  }
}
