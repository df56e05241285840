/*
 * Concrete binding for the colour picker layout: it wires a RelativeLayout root and one child View
 * to a ColorPickerViewModel. It gives the child the model's colour as background and a click
 * listener that calls the model's onColorPicked. The setter and the rebind pass share the
 * dirty-flag word mDirtyFlags, guarded by synchronizing on the binding. setColorPickerViewModel or
 * invalidateAll set a bit and request a rebind, and executeBindings later takes and clears the
 * bits and pushes values to the views. The model's colour is read as a plain value, so nothing is
 * observed and onFieldChange reports no changes.
 */
package com.solvino.unlim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvino.unlim.scenes.settings.theme.ColorPickerViewModel;

public class ThemeColorPickerLayoutBindingImpl extends ThemeColorPickerLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts and no views looked up by id, so mapBindings finds both views
    // through their binding tags alone.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.view.View mboundView1;
  // variables
  @Nullable
  private OnClickListenerImpl mColorPickerViewModelOnColorPickedAndroidViewViewOnClickListener;

  public ThemeColorPickerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 is the number of view slots: index 0 is the root and index 1 is the child the model
    // drives.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ThemeColorPickerLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clearing the tags removes the markers that mapBindings used to locate these views.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first rebind writes the initial, possibly null, model
        // values to the views.
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the catch-all flag; executeBindings tests mask 0x3, so a full invalidation
      // refreshes the same things as a model change.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7 is the same id that setColorPickerViewModel passes to notifyPropertyChanged; any other id
    // leaves the binding unchanged and returns false.
    if (7 == variableId) {
      setColorPickerViewModel((ColorPickerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setColorPickerViewModel(@Nullable ColorPickerViewModel ColorPickerViewModel) {
    this.mColorPickerViewModel = ColorPickerViewModel;
    synchronized(this) {
      // The bit is set under the lock before requestRebind, so the pass it schedules sees the new
      // model.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags in one locked step means a change made while views are being
      // updated sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String colorPickerViewModelColor = null;
    com.solvino.unlim.scenes.settings.theme.ColorPickerViewModel colorPickerViewModel = mColorPickerViewModel;
    OnClickListenerImpl colorPickerViewModelOnColorPickedAndroidViewViewOnClickListener = null;

    // Example: after setColorPickerViewModel alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero,
    // so the colour and listener are recomputed. With a null model both stay null, and the view
    // gets a null listener and a null colour.
    if ((dirtyFlags & 0x3L) != 0) {



        if (colorPickerViewModel != null) {
            // read colorPickerViewModel.color
            colorPickerViewModelColor = colorPickerViewModel.getColor();
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The listener object is created once and reused; setValue returns it retargeted
                // at the new model, or returns null when the model is null.
                if (colorPickerViewModel != null) {
                    // read colorPickerViewModel::onColorPicked
                    colorPickerViewModelOnColorPickedAndroidViewViewOnClickListener = (((mColorPickerViewModelOnColorPickedAndroidViewViewOnClickListener == null) ? (mColorPickerViewModelOnColorPickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mColorPickerViewModelOnColorPickedAndroidViewViewOnClickListener).setValue(colorPickerViewModel));
                }
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // These view writes run exactly when the reads above run, since both test the same mask.
        this.mboundView1.setOnClickListener(colorPickerViewModelOnColorPickedAndroidViewViewOnClickListener);
        com.solvino.unlim.scenes.settings.theme.ColorPickerViewModelKt.setColorBackground(this.mboundView1, colorPickerViewModelColor);
    }
  }
  /**
   * Forwards clicks to the held model. Because setValue returns null for a null model,
   * executeBindings never attaches an instance that holds no model.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private ColorPickerViewModel value;
    public OnClickListenerImpl setValue(ColorPickerViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      this.value.onColorPicked(view); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): colorPickerViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
