/*
 * Declares the four view handles of the activity_update layout and the static factories that
 * create its binding. There are no bindable variables, so the binding only gives typed access to
 * the logo, title, label and action views. Every inflate and bind overload ends in ViewDataBinding
 * with R.layout.activity_update, which chooses the concrete subclass and fills the fields through
 * the protected constructor.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvino.uikit.unlimbutton.UnlimButton;
import com.solvino.uikit.unlimtextview.UnlimTextView;
import com.solvino.unlim.R;

public abstract class ActivityUpdateBinding extends ViewDataBinding {

  @NonNull
  public final UnlimButton action;

  @NonNull
  public final UnlimTextView label;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final UnlimTextView title;

  /**
   * The views arrive already cast from the subclass's mapped array, and _localFieldCount is the
   * number of observed slots, which is zero for this layout.
   */
  protected ActivityUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnlimButton action, UnlimTextView label, ImageView logo, UnlimTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.label = label;
    this.logo = logo;
    this.title = title;
  }

  /**
   * Uses the default binding component; root must be non-null when attachToRoot is true, because
   * the inflated tree is then added to it.
   */
  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout attributes are not resolved against a
   * container.
   */
  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, null, false, component);
  }

  /**
   * The cast holds only if the view tree was inflated from activity_update.
   */
  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpdateBinding)bind(component, view, R.layout.activity_update);
  }
}
