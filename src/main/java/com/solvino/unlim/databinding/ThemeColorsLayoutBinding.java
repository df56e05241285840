/*
 * Declares the bound type for theme_colors_layout. It exposes a View named current and an
 * UnlimTextView named label, and holds one bindable ThemeColorsViewModel reached through getVmc
 * and the abstract setVmc. The static inflate and bind overloads without a component forward to
 * the deprecated ones, passing DataBindingUtil's default component. Those pass the layout resource
 * to ViewDataBinding, which builds the matching subclass.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvino.uikit.unlimtextview.UnlimTextView;
import com.solvino.unlim.R;
import com.solvino.unlim.scenes.settings.theme.ThemeColorsViewModel;

public abstract class ThemeColorsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View current;

  @NonNull
  public final UnlimTextView label;

  /**
   * Kept here so that getVmc can return it; the subclass setter writes it, and its rebind pass
   * reads from it.
   */
  @Bindable
  protected ThemeColorsViewModel mVmc;

  protected ThemeColorsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View current, UnlimTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views are supplied by the subclass from its bindings array and are final, so they never
    // change after construction.
    this.current = current;
    this.label = label;
  }

  public abstract void setVmc(@Nullable ThemeColorsViewModel vmc);

  @Nullable
  public ThemeColorsViewModel getVmc() {
    return mVmc;
  }

  @NonNull
  public static ThemeColorsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root null there is no parent for layout params, and attachToRoot has nothing to attach
    // to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  
  @Deprecated
  public static ThemeColorsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThemeColorsLayoutBinding>inflateInternal(inflater, R.layout.theme_colors_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ThemeColorsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  
  @Deprecated
  public static ThemeColorsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller must place the returned root view itself.
    return ViewDataBinding.<ThemeColorsLayoutBinding>inflateInternal(inflater, R.layout.theme_colors_layout, null, false, component);
  }

  @NonNull
  public static ThemeColorsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  
  @Deprecated
  public static ThemeColorsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an inflated theme_colors_layout.
    return (ThemeColorsLayoutBinding)bind(component, view, R.layout.theme_colors_layout);
  }
}
