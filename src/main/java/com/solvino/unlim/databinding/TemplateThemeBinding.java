/*
 * Abstract data-binding holder for template_theme that exposes the rounded background image and a
 * TemplatesViewModel variable named tmVm. All inflate and bind overloads pass this layout id to
 * ViewDataBinding, which returns the concrete subclass that sets up the views. The abstract setter
 * must mark the binding dirty and request a rebind, which is why only the getter is written here.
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

import com.solvino.unlim.R;
import com.solvino.unlim.scenes.settings.theme.templates.TemplatesViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class TemplateThemeBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView bg;

  @Bindable
  protected TemplatesViewModel mTmVm;

  protected TemplateThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView bg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
  }

  public abstract void setTmVm(@Nullable TemplatesViewModel tmVm);

  @Nullable
  public TemplatesViewModel getTmVm() {
    return mTmVm;
  }

  @NonNull
  public static TemplateThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without one get the app-wide binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateThemeBinding>inflateInternal(inflater, R.layout.template_theme, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root gets no parent layout params.
    return ViewDataBinding.<TemplateThemeBinding>inflateInternal(inflater, R.layout.template_theme, null, false, component);
  }

  public static TemplateThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from template_theme, since the layout id selects the
    // binding class.
    return (TemplateThemeBinding)bind(component, view, R.layout.template_theme);
  }
}
