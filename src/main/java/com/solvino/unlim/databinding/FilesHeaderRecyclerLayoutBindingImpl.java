/*
 * Implements the header binding for a layout whose only view is an UnlimTextView root, keeping a
 * FilesAdapter variable that no binding step reads. Construction maps one view, sets the single
 * invalidate-all bit and requests a rebind; executeBindings then just clears the flags.
 */
package com.solvino.unlim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FilesHeaderRecyclerLayoutBindingImpl extends FilesHeaderRecyclerLayoutBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Null because the root is the only view, so mapBindings needs one slot and no id lookup.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final com.solvino.uikit.unlimtextview.UnlimTextView mboundView0;

  public FilesHeaderRecyclerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, index 0, holds the root text view that the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FilesHeaderRecyclerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit; hasPendingBindings stays true until the next
        // executeBindings.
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
    // 1: adapter variable id
    if (1 == variableId) {
      // Id 1 is the adapter variable; any other id returns false and leaves mAdapter alone.
      setAdapter((com.solvino.unlim.scenes.files.FilesAdapter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setAdapter(@Nullable com.solvino.unlim.scenes.files.FilesAdapter Adapter) {
    // Stores the adapter without marking anything dirty or rebinding, since no view reads it.
    this.mAdapter = Adapter;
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
