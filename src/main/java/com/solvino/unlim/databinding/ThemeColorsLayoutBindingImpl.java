/*
 * Concrete binding for the theme colours layout: it drives a LinearLayout root, a current View and
 * a label text from a ThemeColorsViewModel. The model's currentColor and label are
 * MutableLiveData, so the binding registers on each in local field slots 0 and 1. When either
 * emits, onFieldChange sets that field's dirty bit, while setVmc sets a separate bit for replacing
 * the model. executeBindings takes and clears mDirtyFlags under the binding's lock and recomputes
 * only the values whose masks match. It re-registers the LiveData it read, then pushes colour,
 * text, click listener and a fixed header style to the views.
 */
package com.solvino.unlim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvino.unlim.scenes.settings.theme.ThemeColorsViewModel;

public class ThemeColorsLayoutBindingImpl extends ThemeColorsLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  @Nullable
  private OnClickListenerImpl mVmcOnColorPickedAndroidViewViewOnClickListener;

  public ThemeColorsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 view slots: 0 is the root, 1 is current and 2 is label.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ThemeColorsLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observed fields, one per LiveData slot used by
    // updateLiveDataRegistration.
    super(bindingComponent, root, 2
      , (android.view.View) bindings[1]
      , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[2]
      );
    this.current.setTag(null);
    this.label.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the catch-all bit and the only bit that applies the header style; since 0x8 lies
      // inside masks 0xd, 0xe and 0xc, every other value is recomputed too.
      mDirtyFlags = 0x8L;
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
    // 28 matches the id that setVmc notifies with; any other id returns false and leaves the
    // binding unchanged.
    if (28 == variableId) {
      setVmc((ThemeColorsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVmc(@Nullable ThemeColorsViewModel Vmc) {
    this.mVmc = Vmc;
    synchronized(this) {
      // Replacing the model sets 0x4, which falls in all three masks 0xd, 0xe and 0xc, so the
      // colour LiveData, the label LiveData and the listener are all fetched again from the new
      // model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration: 0 for currentColor and 1 for
    // label. A true return tells the base class to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeVmcCurrentColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeVmcLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmcCurrentColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmcCurrentColor, int fieldId) {
    // An emission from the colour LiveData sets only 0x1, so the next pass skips the label and
    // listener work.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmcLabel(androidx.lifecycle.MutableLiveData<java.lang.String> VmcLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Integer> vmcCurrentColor = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmcLabel = null;
    java.lang.Integer vmcCurrentColorGetValue = null;
    com.solvino.unlim.scenes.settings.theme.ThemeColorsViewModel vmc = mVmc;
    java.lang.String vmcLabelGetValue = null;
    OnClickListenerImpl vmcOnColorPickedAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1, so the colour is recomputed on a reset, a new model or a colour
            // emission. Example: a colour emission leaves dirtyFlags at 0x1, which matches 0xd but
            // neither 0xe nor 0xc.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vmc != null) {
                        // read vmc.currentColor
                        vmcCurrentColor = vmc.getCurrentColor();
                    }
                    // Registering even when the LiveData is null drops any observer left in slot 0
                    // from a previous model.
                    updateLiveDataRegistration(0, vmcCurrentColor);
                    if (vmcCurrentColor != null) {
                        // read vmc.currentColor.value
                        vmcCurrentColorGetValue = vmcCurrentColor.getValue();
                    }
            }
            // 0xe is 0x8|0x4|0x2, so the label is refreshed on a reset, a new model or a label
            // emission.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vmc != null) {
                        // read vmc.label
                        vmcLabel = vmc.getLabel();
                    }
                    // Same slot handling as the colour, using slot 1, so a replaced model stops
                    // feeding label changes.
                    updateLiveDataRegistration(1, vmcLabel);
                    if (vmcLabel != null) {
                        // read vmc.label.value
                        vmcLabelGetValue = vmcLabel.getValue();
                    }
            }
            // 0xc is 0x8|0x4, so the listener depends only on the model and not on either
            // LiveData.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (vmc != null) {
                        // read vmc::onColorPicked
                        vmcOnColorPickedAndroidViewViewOnClickListener = (((mVmcOnColorPickedAndroidViewViewOnClickListener == null) ? (mVmcOnColorPickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmcOnColorPickedAndroidViewViewOnClickListener).setValue(vmc));
                    }
            }
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // 1 is passed to setMainHeaderStyle as is. This style runs only on a full invalidation,
        // because no model value feeds it.
        com.solvino.uikit.MainBindingAdapterKt.setMainHeaderStyle(this.label, 1);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // The adapter is handed the LiveData object itself rather than its current value.
        com.solvino.unlim.scenes.settings.theme.ThemeColorsViewModelKt.setCurrentColor(this.current, vmcCurrentColor);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // A null model or a null label value gives null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, vmcLabelGetValue);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        this.current.setOnClickListener(vmcOnColorPickedAndroidViewViewOnClickListener);
    }
  }
  /**
   * Follows the same reuse scheme as the picker binding: one instance per binding, retargeted by
   * setValue, which returns null for a null model so that no listener is set.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private ThemeColorsViewModel value;
    public OnClickListenerImpl setValue(ThemeColorsViewModel value) {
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
      flag 0 (0x1L): vmc.currentColor
      flag 1 (0x2L): vmc.label
      flag 2 (0x4L): vmc
      flag 3 (0x8L): null
    flag mapping end*/
}
