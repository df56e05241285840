/*
 * Locates the player control layout's root and nine child views and hands them to the typed
 * fields, but binds no expressions. The color variable is only stored. The dirty-flag bookkeeping
 * keeps the runtime's pending-binding check and rebind pass working, and executeBindings merely
 * resets it.
 */
package com.solvino.unlim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvino.unlim.R;

public class CustomControllerLayoutExoplayerBindingImpl extends CustomControllerLayoutExoplayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every child is found by its id; indices 1 to 9 are the array slots the private
        // constructor reads, and slot 0 is the tagged root.
        sViewsWithIds.put(R.id.exo_position, 1);
        sViewsWithIds.put(R.id.exo_division, 2);
        sViewsWithIds.put(R.id.exo_duration, 3);
        sViewsWithIds.put(R.id.progress_info, 4);
        sViewsWithIds.put(R.id.exo_progress, 5);
        sViewsWithIds.put(R.id.exo_rew, 6);
        sViewsWithIds.put(R.id.exo_play, 7);
        sViewsWithIds.put(R.id.exo_pause, 8);
        sViewsWithIds.put(R.id.exo_ffwd, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CustomControllerLayoutExoplayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CustomControllerLayoutExoplayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[2]
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[1]
            , (com.google.android.exoplayer2.ui.DefaultTimeBar) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[4]
            );
        // The root has no public field, so it is kept here; clearing its tag removes the binding
        // tag the lookup relied on.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until the next
                // executeBindings clears it.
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
        // Only the color variable is known; any other id returns false.
        if (4 == variableId) {
            setColor((com.solvino.uikit.theme.ColorKeys) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColor(@Nullable com.solvino.uikit.theme.ColorKeys Color) {
        // No dirty bit or rebind request, since no binding reads this value.
        this.mColor = Color;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound here; only the pending state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
