/*
 * Abstract data-binding holder for template_ui_list_cell that exposes the rounded image and the
 * shimmer layout plus a TemplateViewModel variable named viewModelConf. Every inflate and bind
 * overload hands this layout id to ViewDataBinding, whose concrete subclass maps the views and
 * applies the view model. The setter stays abstract so the subclass can set its dirty bit and
 * request a rebind along with storing the value.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.solvino.unlim.R;
import com.solvino.unlim.scenes.settings.preferences.templateUI.TemplateViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class TemplateUiListCellBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @Bindable
  protected TemplateViewModel mViewModelConf;

  protected TemplateUiListCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView image, ShimmerFrameLayout shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.shimmer = shimmer;
  }

  public abstract void setViewModelConf(@Nullable TemplateViewModel viewModelConf);

  @Nullable
  public TemplateViewModel getViewModelConf() {
    return mViewModelConf;
  }

  @NonNull
  public static TemplateUiListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults to the app-wide component so binding adapters match those used elsewhere.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateUiListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateUiListCellBinding>inflateInternal(inflater, R.layout.template_ui_list_cell, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateUiListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateUiListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false inflate the cell detached, with no parent layout params.
    return ViewDataBinding.<TemplateUiListCellBinding>inflateInternal(inflater, R.layout.template_ui_list_cell, null, false, component);
  }

  public static TemplateUiListCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateUiListCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created, so the cast holds only for views
    // inflated from template_ui_list_cell.
    return (TemplateUiListCellBinding)bind(component, view, R.layout.template_ui_list_cell);
  }
}
