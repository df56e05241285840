/*
 * Binds the security settings screen. Views are found by their binding tags into a six-slot array.
 * executeBindings then applies theme styling to the close icon, the title, the two switches and
 * the root, and binds the set-new-PIN row with a title string and the Resources variable. The
 * dirty bits decide which part runs: a full invalidation (0x4) runs both parts, while setResources
 * (0x2) reruns only the menu row. The view model is stored through setVariable but is not read by
 * executeBindings.
 */
package com.solvino.unlim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvino.unlim.R;

public class FragmentSecuritySettingsLayoutBindingImpl extends FragmentSecuritySettingsLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // There is no id table, so every view is reached through a binding tag in the layout; this is
    // why the constructor clears the tag on each of them.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public FragmentSecuritySettingsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 and the five tagged views at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentSecuritySettingsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.solvino.uikit.unlimswitch.UnlimSwithView) bindings[5]
        , (com.solvino.uikit.unlimswitch.UnlimSwithView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[2]
        );
    // Removes the binding tags that the lookup relied on, leaving each view's tag free once
    // mapping is done.
    this.close.setTag(null);
    this.enableFingerPrint.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.setLockScreen.setTag(null);
    this.setnewPinCode.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Initial and full rebinds set only bit 0x4, which both masks in executeBindings include,
        // so styling and the menu row are both applied.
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
    // Ids 24 and 18 go to the two setters; any other id returns false. An object of the wrong type
    // for either id fails the cast with ClassCastException.
    if (24 == variableId) {
      setViewModel((com.solvino.unlim.scenes.settings.security.LockScreenViewModel) variable);
    }
    else if (18 == variableId) {
      setResources((com.solvino.uikit.theme.Resources) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.solvino.unlim.scenes.settings.security.LockScreenViewModel ViewModel) {
    // Only stored: no dirty bit is set here, and executeBindings never reads mViewModel.
    this.mViewModel = ViewModel;
  }
  public void setResources(@Nullable com.solvino.uikit.theme.Resources Resources) {
    this.mResources = Resources;
    synchronized(this) {
        // Marks flag 1 (resources), so the next pass reruns the blocks under mask 0x6 but skips
        // the styling block under 0x4.
        mDirtyFlags |= 0x2L;
    }
    // Notifies property listeners of this binding with id 18 first, then asks for executeBindings
    // to be scheduled.
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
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
    // Read after the lock is released. A setResources call that lands during this pass sets 0x2
    // again and so causes another pass.
    com.solvino.uikit.theme.Resources resources = mResources;
    java.lang.String setnewPinCodeSimpleMenuTitleAndroidStringSetNewPinCode = null;

    // 0x6 covers resources (0x2) and the full-rebind bit (0x4). For example, flags of 0x2 enter
    // this block, while flags of 0x1 would not.
    if ((dirtyFlags & 0x6L) != 0) {

            // read set_new_pin_code
            setnewPinCodeSimpleMenuTitleAndroidStringSetNewPinCode = setnewPinCode.getResources().getString(R.string.set_new_pin_code);
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {
      // api target 1

      com.solvino.uikit.MainBindingAdapterKt.setDragLineColor(this.close, 1);
      // These style calls sit in the block that needs bit 0x4, so a later setResources alone
      // (flags 0x2) does not repeat them; only invalidateAll or the initial pass does.
      com.solvino.uikit.MainBindingAdapterKt.setMainSwitchStyle(this.enableFingerPrint, 1);
      com.solvino.uikit.MainBindingAdapterKt.setMainBackgroundColor(this.mboundView0, 1);
      com.solvino.uikit.MainBindingAdapterKt.setMainSwitchStyle(this.setLockScreen, 1);
      com.solvino.uikit.MainBindingAdapterKt.setMainTitleStyle(this.title, 1);
    }
    // Passes the title looked up above, a null second string and the current Resources, which is
    // null if setResources was never called.
    if ((dirtyFlags & 0x6L) != 0) {
      // api target 1

      com.solvino.unlim.scenes.settings.sync.SyncBinderKt.bindSimpleMenu(this.setnewPinCode, setnewPinCodeSimpleMenuTitleAndroidStringSetNewPinCode, (java.lang.String) null, resources);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): resources
      flag 2 (0x4L): null
  flag mapping end*/
  //end
}
