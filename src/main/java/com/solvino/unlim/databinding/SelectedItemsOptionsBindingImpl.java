/*
 * Binds the selected-items options layout: a root LinearLayout holding three image buttons, with
 * no data variables. The constructor pulls the four views from the inflated tree through
 * mapBindings, hands the buttons to the parent class, then calls invalidateAll so the first
 * executeBindings pass applies the fixed styles. Only invalidateAll ever sets a dirty bit, so
 * these styles are reapplied only after a full invalidation.
 */
package com.solvino.unlim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SelectedItemsOptionsBindingImpl extends SelectedItemsOptionsBinding  {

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

    public SelectedItemsOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of slots mapBindings fills: index 0 is the root layout and 1 to 3
        // are the buttons. They are found by their binding tags alone, since sViewsWithIds is
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SelectedItemsOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange has nothing to handle. Each cast must
        // match the view type at that index or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.solvino.uikit.unlimImageButtons.UnlimImageButton) bindings[2]
            , (com.solvino.uikit.unlimImageButtons.UnlimImageButton) bindings[1]
            , (com.solvino.uikit.unlimImageButtons.UnlimImageButton) bindings[3]
            );
        // This resets the tags mapBindings used to locate these views.
        this.addToAlbums.setTag(null);
        this.favorites.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.trash.setTag(null);
        setRootTag(root);
        // It runs last, so every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites rather than ORs, because 0x1 is the only flag this
                // binding uses and it covers all of the static styling.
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
        // Every id is accepted and ignored: nothing is stored and no rebind is requested.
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
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This is true only after invalidateAll, including the call the constructor makes. Each
        // button and the background get the same literal argument 1.
        if ((dirtyFlags & 0x1L) != 0) {
            com.solvino.uikit.MainBindingAdapterKt.setOnSurfaceImageButtonsStyle(this.addToAlbums, 1);
            com.solvino.uikit.MainBindingAdapterKt.setOnSurfaceImageButtonsStyle(this.favorites, 1);
            com.solvino.uikit.MainBindingAdapterKt.setSurfaceBackgroundColor(this.mboundView0, 1);
            com.solvino.uikit.MainBindingAdapterKt.setOnSurfaceImageButtonsStyle(this.trash, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
