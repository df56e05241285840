/*
 * Gives typed access to the inflated radio_button_layout, with three public fields: a label
 * UnlimTextView, a MaterialRadioButton and a title UnlimTextView. It also holds a single bindable
 * Resources variable. The static inflate and bind methods pass the radio_button_layout id to the
 * data binding library and cast the binding it returns. Subclasses hand the three views to the
 * constructor and implement setResources, which writes the field that getResources reads.
 */
package com.solvino.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.solvino.uikit.R;
import com.solvino.uikit.theme.Resources;
import com.solvino.uikit.unlimtextview.UnlimTextView;

public abstract class RadioButtonLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so it always refers to the view in the tree
   * this binding was built from.
   */
  @NonNull
  public final UnlimTextView label;

  /**
   * Typed as a MaterialRadioButton, so callers can use its checked state directly without a cast.
   */
  @NonNull
  public final MaterialRadioButton radioButton;

  /**
   * A second UnlimTextView beside the label, held in its own final field.
   */
  @NonNull
  public final UnlimTextView title;

  @Bindable
  protected Resources mResources;

  /**
   * All three views go into final fields, so the subclass must pass views from the same inflated
   * tree as _root.
   */
  protected RadioButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, UnlimTextView label, MaterialRadioButton radioButton, UnlimTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.radioButton = radioButton;
    this.title = title;
  }

  public abstract void setResources(@Nullable Resources resources);

  @Nullable
  public Resources getResources() {
    return mResources;
  }

  @NonNull
  public static RadioButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // view is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadioButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit binding component; the shorter overloads call here with DataBindingUtil's
    // default one.
    return ViewDataBinding.<RadioButtonLayoutBinding>inflateInternal(inflater, R.layout.radio_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RadioButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadioButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the returned root view has no parent layout parameters until the caller
    // adds it to a parent.
    return ViewDataBinding.<RadioButtonLayoutBinding>inflateInternal(inflater, R.layout.radio_button_layout, null, false, component);
  }

  @NonNull
  public static RadioButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RadioButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library builds a radio_button_layout binding from this view.
    return (RadioButtonLayoutBinding)bind(component, view, R.layout.radio_button_layout);
  }
}
