/*
 * Keeps the move-selection bar in step with a FilesViewModel: it shows a count derived from the
 * model's selectedFilesID LiveData, styles the two buttons, sends cancel clicks to cancelMovement
 * and move clicks to moveAllSelectedFilesToCurrentLocation. Three dirty bits drive the work:
 * setViewModel raises 0x2, a change in the observed LiveData raises 0x1 through onFieldChange, and
 * invalidateAll sets 0x4. executeBindings takes and clears those bits under the lock, re-registers
 * the current model's LiveData, and then updates only the views whose bits are set.
 */
package com.solvino.unlim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FilesMoveSelectedItemsBindingImpl extends FilesMoveSelectedItemsBinding implements com.solvino.unlim.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final com.solvino.uikit.unlimtextview.UnlimTextView mboundView1;
  // listeners
  @NonNull
  private final android.view.View.OnClickListener mCallback;
  @Nullable
  private OnClickListenerImpl mViewModelMoveAllSelectedFilesToCurrentLocationAndroidViewViewOnClickListener;

  public FilesMoveSelectedItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0, the count text at 1, cancel at 2 and move at 3, all found by
    // their binding tags since sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FilesMoveSelectedItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one local field slot, index 0, for the selectedFilesID LiveData.
    super(bindingComponent, root, 1
        , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[2]
        , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[3]
        );
    this.cancel.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.move.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new com.solvino.unlim.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone gives a full pass, since each mask tested in executeBindings (0x7, 0x4, 0x6)
        // includes that bit.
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
    // 24: viewModel variable id
    if (24 == variableId) {
      setViewModel((com.solvino.unlim.scenes.files.FilesViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.solvino.unlim.scenes.files.FilesViewModel ViewModel) {
    // Marks the viewModel bit so both the count and the move listener are recomputed, notifies
    // property 24, and schedules a rebind instead of binding at once.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed field; any other slot returns false, meaning nothing
        // changed.
        return onChangeViewModelSelectedFilesID((androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Long>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSelectedFilesID(androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Long>> ViewModelSelectedFilesID, int fieldId) {
    // 0: change of the whole object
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
      // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits and
      // leads to another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.ArrayList<java.lang.Long> viewModelSelectedFilesIDGetValue = null;
    com.solvino.unlim.scenes.files.FilesViewModel viewModelGetValue = mViewModel;
    androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Long>> viewModelSelectedFilesID = null;
    android.view.View.OnClickListener androidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x7L) != 0) {


      if (viewModelGetValue != null) {
        // read viewModel.selectedFilesID
        viewModelSelectedFilesID = viewModelGetValue.getSelectedFilesID();
      }
      // Called even with null so that switching to a null or different model drops the old
      // LiveData's observer and, when present, observes the new one.
      updateLiveDataRegistration(0, viewModelSelectedFilesID);


      if (viewModelSelectedFilesID != null) {
        // read viewModel.selectedFilesID.value
        viewModelSelectedFilesIDGetValue = viewModelSelectedFilesID.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Receives null when there is no model or the LiveData holds no value yet.
      com.solvino.unlim.scenes.files.FilesBindingAdaptersKt.setMovingElementsCount(this.mboundView1, viewModelSelectedFilesIDGetValue);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      com.solvino.unlim.scenes.files.FilesBindingAdaptersKt.setMovingElementButtonsStyle(this.cancel, 0);
      // Set only on a full pass because mCallback never changes and reads mViewModel at click
      // time.
      this.cancel.setOnClickListener(mCallback);
      com.solvino.unlim.scenes.files.FilesBindingAdaptersKt.setMovingElementButtonsStyle(this.move, 0);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      if (viewModelGetValue != null) {
        // read viewModel::moveAllSelectedFilesToCurrentLocation
        androidViewViewOnClickListener = (((mViewModelMoveAllSelectedFilesToCurrentLocationAndroidViewViewOnClickListener == null) ? (mViewModelMoveAllSelectedFilesToCurrentLocationAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelMoveAllSelectedFilesToCurrentLocationAndroidViewViewOnClickListener).setValue(viewModelGetValue));
      }

      this.move.setOnClickListener(androidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.solvino.unlim.scenes.files.FilesViewModel value;
    public OnClickListenerImpl setValue(com.solvino.unlim.scenes.files.FilesViewModel value) {
      this.value = value;
      // Returning null for a null model lets the caller pass the result straight to
      // setOnClickListener to clear it.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.moveAllSelectedFilesToCurrentLocation(arg0);
    }
  }
  /**
   * Only one callback, with id 1, is created, so sourceId needs no dispatch; the model is read at
   * click time and a click with no model does nothing.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    com.solvino.unlim.scenes.files.FilesViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.cancelMovement();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.selectedFilesID
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidate all
  flag mapping end*/
}
