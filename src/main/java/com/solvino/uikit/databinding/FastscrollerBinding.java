/*
 * Gives typed access to the inflated fastscroller layout: its bubble LinearLayout, its handle
 * ImageView and its handlerTime UnlimTextView, plus a single bindable Resources variable. The
 * static inflate and bind methods pass the fastscroller layout id to the data binding library and
 * cast the binding it returns. Subclasses supply all three views through the constructor and
 * implement setResources, which writes the protected field that getResources reads.
 */
package com.solvino.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvino.uikit.R;
import com.solvino.uikit.theme.Resources;
import com.solvino.uikit.unlimtextview.UnlimTextView;

public abstract class FastscrollerBinding extends ViewDataBinding {
  /**
   * Set once by the subclass from mapping slot 0, which is found by binding tag.
   */
  @NonNull
  public final LinearLayout fastscrollerBubble;

  /**
   * Set once from mapping slot 1, which is also found by binding tag.
   */
  @NonNull
  public final ImageView fastscrollerHandle;

  /**
   * Set once from mapping slot 2. This view is found through its R.id.handlerTime id rather than a
   * binding tag.
   */
  @NonNull
  public final UnlimTextView handlerTime;

  @Bindable
  protected Resources mResources;

  /**
   * All three views are assigned to final fields, so they must come from the same inflated tree as
   * _root.
   */
  protected FastscrollerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout fastscrollerBubble, ImageView fastscrollerHandle, UnlimTextView handlerTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fastscrollerBubble = fastscrollerBubble;
    this.fastscrollerHandle = fastscrollerHandle;
    this.handlerTime = handlerTime;
  }

  public abstract void setResources(@Nullable Resources resources);

  @Nullable
  public Resources getResources() {
    return mResources;
  }

  @NonNull
  public static FastscrollerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If root is non-null and attachToRoot is false, root only supplies layout parameters and the
    // views are not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FastscrollerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit binding component; the shorter overloads call here with DataBindingUtil's
    // default one.
    return ViewDataBinding.<FastscrollerBinding>inflateInternal(inflater, R.layout.fastscroller, root, attachToRoot, component);
  }

  @NonNull
  public static FastscrollerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FastscrollerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FastscrollerBinding>inflateInternal(inflater, R.layout.fastscroller, null, false, component);
  }

  @NonNull
  public static FastscrollerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FastscrollerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library builds a fastscroller binding from this view.
    return (FastscrollerBinding)bind(component, view, R.layout.fastscroller);
  }
}
