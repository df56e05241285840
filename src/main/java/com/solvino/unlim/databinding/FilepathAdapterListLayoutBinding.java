/*
 * Base type for the binding of one file-path list item layout, which declares three variables and
 * no public view fields. The variables are a FilePathAdapterViewModel, a FilePathAdapter and a
 * ColorKeys. The static inflate and bind methods pass the layout id to the data-binding runtime,
 * which creates the concrete subclass. Callers then set the variables, and the subclass observes
 * the view model to keep the item's text and style current.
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

import com.solvino.uikit.theme.ColorKeys;
import com.solvino.unlim.R;
import com.solvino.unlim.scenes.files.FilePathAdapter;
import com.solvino.unlim.scenes.files.viewModels.FilePathAdapterViewModel;

public abstract class FilepathAdapterListLayoutBinding extends ViewDataBinding {
  /**
   * The only variable that drives the views; the subclass setter schedules a rebind when it
   * changes.
   */
  @Bindable
  protected FilePathAdapterViewModel mViewModel;

  /**
   * Stored and returned by getAdapter; the subclass setter does not trigger a rebind.
   */
  @Bindable
  protected FilePathAdapter mAdapter;

  @Bindable
  protected ColorKeys mColorKey;

  /**
   * No view fields are passed, because every view the layout binds is held privately by the
   * subclass.
   */
  protected FilepathAdapterListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public FilePathAdapterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable FilePathAdapterViewModel viewModel);

  public FilePathAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable FilePathAdapter adapter);

  public ColorKeys getColorKey() {
    return mColorKey;
  }

  public abstract void setColorKey(@Nullable ColorKeys colorKey);

  /**
   * With attachToRoot true the inflated tree joins root; otherwise root, if non-null, only
   * supplies layout parameters.
   */
  @NonNull
  public static FilepathAdapterListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilepathAdapterListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilepathAdapterListLayoutBinding>inflateInternal(inflater, R.layout.filepath_adapter_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FilepathAdapterListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilepathAdapterListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilepathAdapterListLayoutBinding>inflateInternal(inflater, R.layout.filepath_adapter_list_layout, null, false, component);
  }

  public static FilepathAdapterListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilepathAdapterListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FilepathAdapterListLayoutBinding)bind(component, view, R.layout.filepath_adapter_list_layout);
  }
}
