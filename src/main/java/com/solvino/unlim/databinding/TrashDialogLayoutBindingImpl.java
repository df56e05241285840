/*
 * Concrete binding for the trash dialog: it finds its five views, then applies fixed styles on a
 * rebind pass. It gives the cancel button the cancel string and styles the message and title. No
 * model is involved, so the only dirty bit is the catch-all set by invalidateAll, and
 * onFieldChange has nothing to observe.
 */
package com.solvino.unlim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvino.unlim.R;

public class TrashDialogLayoutBindingImpl extends TrashDialogLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // confirm is located by its id rather than by a binding tag, landing in slot 4; the other four
    // views are found by their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.confirm, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public TrashDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: 0 is the root, 1 is title, 2 is message, 3 is cancel and 4 is confirm.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TrashDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.solvino.uikit.unlimbutton.UnlimButton) bindings[3]
      , (com.solvino.uikit.unlimbutton.UnlimButton) bindings[4]
      , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[2]
      , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[1]
      );
    // Tags are cleared on the tag-located views; confirm, found by id, is not touched here.
    this.cancel.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.message.setTag(null);
    this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Bit 0x1 is set by the constructor's invalidateAll, so these styles are applied on the first
    // pass and then again only after another invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {

        // The label string is read from the cancel button's own resources.
        com.solvino.uikit.MainBindingAdapterKt.setSecondaryButtonsStyle(this.cancel, this.cancel.getResources().getString(R.string.cancel));
        // 1 is passed unchanged to the same style adapter for both the message and the title.
        com.solvino.uikit.MainBindingAdapterKt.setMainSubTitleStyle(this.message, 1);
        com.solvino.uikit.MainBindingAdapterKt.setMainSubTitleStyle(this.title, 1);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
