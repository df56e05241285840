/*
 * Concrete binding for the trash options layout, which has no variables and no styling to apply.
 * The static sViewsWithIds table maps the restore and delete ids to array slots so mapBindings can
 * find them, and the root takes slot 0. executeBindings only clears the dirty flags, so a rebind
 * after invalidateAll changes nothing on screen.
 */
package com.solvino.unlim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvino.unlim.R;

public class SelectedItemsOptionsTrashBindingImpl extends SelectedItemsOptionsTrashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are slot indices in the array mapBindings returns. They must stay below the
        // size 3 passed in the constructor: restore goes to 1 and delete to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.restore, 1);
        sViewsWithIds.put(R.id.delete, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SelectedItemsOptionsTrashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectedItemsOptionsTrashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (delete's id) comes first and slot 1 (restore's id) second, matching the
        // superclass parameter order delete, restore.
        super(bindingComponent, root, 0
            , (com.solvino.uikit.unlimImageButtons.UnlimImageButton) bindings[2]
            , (com.solvino.uikit.unlimImageButtons.UnlimImageButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it just signals that a pass is pending.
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
        // Any id is accepted and dropped; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to apply, the pass only consumes the flags, so hasPendingBindings reports
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
