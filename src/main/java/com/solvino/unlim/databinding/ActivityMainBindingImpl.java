/*
 * Binds activity_main and keeps mainNavigation's visibility in step with the view model's
 * isFullScreen LiveData. setVm, a LiveData change and invalidateAll each set their own dirty bit
 * and request a rebind. executeBindings then reads vm.isFullScreen, re-registers the observer in
 * local slot 0 and passes the current Boolean to MainViewModelKt.setVisibility.
 */
package com.solvino.unlim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvino.unlim.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only slots 2 to 4 are found by id. Slot 0 is the root and slot 1 is mainNavigation, which
    // has no entry here, so mapBindings locates it by its tag.
    sViewsWithIds.put(R.id.viewPager, 2);
    sViewsWithIds.put(R.id.bottomBar, 3);
    sViewsWithIds.put(R.id.moreMenu, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The bindings array has 5 slots: the root plus the four views passed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 reserves one observable slot, index 0, for the isFullScreen LiveData.
    super(bindingComponent, root, 1
        , (me.ibrahimsn.lib.SmoothBottomBar) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageButton) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
    // mainNavigation was found through its tag, so the tag is cleared once the view is captured.
    this.mainNavigation.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the bit that invalidateAll alone sets; it still falls inside the 0x7 mask in
        // executeBindings, so a full pass runs.
        mDirtyFlags = 0x4L;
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
    // 27 is the only id accepted; it is routed to setVm, and any other id returns false.
    if (27 == variableId) {
      setVm((com.solvino.unlim.activities.main.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.solvino.unlim.activities.main.MainViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // Sets bit 0x2 under the lock, then notifies observers of property 27 and schedules a
        // rebind, so the new model's isFullScreen is read on the next pass.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local slot 0 is the only registered field; any other slot returns false and causes no
        // rebind.
        return onChangeVmIsFullScreen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmIsFullScreen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsFullScreen, int fieldId) {
    // Only fieldId 0 marks bit 0x1 and returns true, which asks the base class to rebind; other
    // field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing inside the lock means a change that arrives mid-pass sets a new bit
      // and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.solvino.unlim.activities.main.MainViewModel vm = mVm;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsFullScreen = null;
    java.lang.Boolean vmIsFullScreenGetValue = null;

    // Any of the three bits triggers a full re-read. For example, after setVm the flags are 0x2,
    // and 0x2 & 0x7 = 0x2 is not zero.
    if ((dirtyFlags & 0x7L) != 0) {



            if (vm != null) {
                // read vm.isFullScreen
                vmIsFullScreen = vm.isFullScreen();
            }
            // Re-registers slot 0 against the current LiveData. If vm is null, null is passed
            // here, and setVisibility then receives a null value.
            updateLiveDataRegistration(0, vmIsFullScreen);


            // getValue may return null before the LiveData has a value, and that null is passed on
            // to setVisibility as it is.
            if (vmIsFullScreen != null) {
                // read vm.isFullScreen.getValue()
                vmIsFullScreenGetValue = vmIsFullScreen.getValue();
            }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
      // api target 1

      com.solvino.unlim.activities.main.MainViewModelKt.setVisibility(this.mainNavigation, vmIsFullScreenGetValue);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.isFullScreen
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
  flag mapping end*/
  //end
}
