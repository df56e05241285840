/*
 * Holds typed references to the views of the create-folder dialog layout and its two theme
 * variables, Resources and ColorKeys. Instances come only from the static inflate and bind
 * methods. These hand the layout id to the data-binding runtime, which builds the concrete
 * subclass; its constructor fills each final view field once. Callers then set the variables
 * through the abstract setters, and the subclass decides when the views are refreshed.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvino.uikit.theme.ColorKeys;
import com.solvino.uikit.theme.Resources;
import com.solvino.uikit.unlimbutton.UnlimButton;
import com.solvino.uikit.unlimtextview.UnlimTextView;
import com.solvino.unlim.R;

public abstract class CreateFolderDialogBinding extends ViewDataBinding {
  @NonNull
  public final UnlimButton cancel;

  @NonNull
  public final UnlimButton create;

  @NonNull
  public final View divider;

  @NonNull
  public final UnlimTextView helper;

  @NonNull
  public final EditText name;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final UnlimTextView title;

  /**
   * Read back by getResources; the subclass setter writes it and schedules the views to be
   * restyled.
   */
  @Bindable
  protected Resources mResources;

  /**
   * Stored by the subclass setter; getColorKeys returns whatever was last set, null until then.
   */
  @Bindable
  protected ColorKeys mColorKeys;

  /**
   * The subclass passes each view already cast from the array the runtime collected, so this
   * parameter order must match the slots it reads.
   */
  protected CreateFolderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnlimButton cancel, UnlimButton create, View divider, UnlimTextView helper, EditText name,
      LinearLayout root, UnlimTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.create = create;
    this.divider = divider;
    this.helper = helper;
    this.name = name;
    this.root = root;
    this.title = title;
  }

  public Resources getResources() {
    return mResources;
  }

  public abstract void setResources(@Nullable Resources resources);

  public ColorKeys getColorKeys() {
    return mColorKeys;
  }

  public abstract void setColorKeys(@Nullable ColorKeys colorKeys);

  /**
   * Uses the default binding component; with attachToRoot true the inflated tree is added to root,
   * otherwise root, if non-null, only supplies layout parameters.
   */
  @NonNull
  public static CreateFolderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateFolderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateFolderDialogBinding>inflateInternal(inflater, R.layout.create_folder_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static CreateFolderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateFolderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreateFolderDialogBinding>inflateInternal(inflater, R.layout.create_folder_dialog, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static CreateFolderDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateFolderDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CreateFolderDialogBinding)bind(component, view, R.layout.create_folder_dialog);
  }
}
