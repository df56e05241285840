/*
 * Gives callers typed ways to inflate or attach the files header layout and holds the FilesAdapter
 * that the layout can take as a variable. Each inflate and bind overload without a component fills
 * in DataBindingUtil's default component and forwards to the deprecated overload, which passes the
 * files_header_recycler_layout resource to ViewDataBinding; the concrete subclass supplies
 * setAdapter.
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
import com.solvino.unlim.scenes.files.FilesAdapter;

public abstract class FilesHeaderRecyclerLayoutBinding extends ViewDataBinding {
  @Bindable
  protected FilesAdapter mAdapter;

  protected FilesHeaderRecyclerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable FilesAdapter adapter);

  @Nullable
  public FilesAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FilesHeaderRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false still lets root supply layout params for the inflated
    // view without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilesHeaderRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilesHeaderRecyclerLayoutBinding>inflateInternal(inflater, R.layout.files_header_recycler_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FilesHeaderRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilesHeaderRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached, so the layout params declared on its root
    // element are not applied.
    return ViewDataBinding.<FilesHeaderRecyclerLayoutBinding>inflateInternal(inflater, R.layout.files_header_recycler_layout, null, false, component);
  }

  public static FilesHeaderRecyclerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilesHeaderRecyclerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of files_header_recycler_layout, since bind looks
    // the binding up by this resource id.
    return (FilesHeaderRecyclerLayoutBinding)bind(component, view, R.layout.files_header_recycler_layout);
  }
}
