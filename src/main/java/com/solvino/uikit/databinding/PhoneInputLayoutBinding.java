/*
 * Gives typed access to the inflated phone_input_layout, with three public fields: a
 * CountryCodePicker, a divider View and a TextInputEditText for the number. It also holds a single
 * bindable Resources variable. The static inflate and bind methods pass the phone_input_layout id
 * to the data binding library and cast the binding it returns. Subclasses hand the three views to
 * the constructor and implement setResources, which writes the field that getResources reads.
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

import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.solvino.uikit.R;
import com.solvino.uikit.theme.Resources;

public abstract class PhoneInputLayoutBinding extends ViewDataBinding {
  /**
   * Set once from mapping slot 1 and found by its R.id.countryCodePicker id.
   */
  @NonNull
  public final CountryCodePicker countryCodePicker;

  /**
   * Set once from mapping slot 3. It is typed as a plain View, so no narrower type is assumed.
   */
  @NonNull
  public final View divider;

  /**
   * Set once from mapping slot 2 and found by its R.id.phonenumber id.
   */
  @NonNull
  public final TextInputEditText phonenumber;

  @Bindable
  protected Resources mResources;

  /**
   * The parameter order is picker, divider, number, which differs from the slot order, so the
   * subclass must pass each slot in the right position.
   */
  protected PhoneInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CountryCodePicker countryCodePicker, View divider, TextInputEditText phonenumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCodePicker = countryCodePicker;
    this.divider = divider;
    this.phonenumber = phonenumber;
  }

  public abstract void setResources(@Nullable Resources resources);

  @Nullable
  public Resources getResources() {
    return mResources;
  }

  @NonNull
  public static PhoneInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit binding component; the shorter overloads call here with DataBindingUtil's
    // default one.
    return ViewDataBinding.<PhoneInputLayoutBinding>inflateInternal(inflater, R.layout.phone_input_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PhoneInputLayoutBinding>inflateInternal(inflater, R.layout.phone_input_layout, null, false, component);
  }

  @NonNull
  public static PhoneInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhoneInputLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library builds a phone_input_layout binding from this view.
    return (PhoneInputLayoutBinding)bind(component, view, R.layout.phone_input_layout);
  }
}
