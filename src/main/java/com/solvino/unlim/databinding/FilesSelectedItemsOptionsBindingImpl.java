/*
 * Maps the options layout onto a LinearLayout root and its move and trash buttons and applies no
 * bindings: the flags start fully set, invalidateAll reduces them to one bit and asks for a
 * rebind, and executeBindings only clears them.
 */
package com.solvino.unlim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvino.unlim.R;

public class FilesSelectedItemsOptionsBindingImpl extends FilesSelectedItemsOptionsBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The two ids take slots 1 and 2 after the root at 0, matching the size 3 given to mapBindings
    // and the order of the constructor casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.move, 1);
    sViewsWithIds.put(R.id.trash, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FilesSelectedItemsOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FilesSelectedItemsOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed fields; bindings[1] becomes move and bindings[2] trash, in the order
    // the superclass expects.
    super(bindingComponent, root, 0
        , (com.solvino.uikit.unlimImageButtons.UnlimImageButton) bindings[1]
        , (com.solvino.uikit.unlimImageButtons.UnlimImageButton) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no variables, 0x1 is the only bit this layout uses.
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
      // Reports every variable id as accepted and discards the value, as the layout has no
      // variables to set.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, which turns hasPendingBindings false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
