/*
 * Binds fragment_media_video_view, whose views take no values from the view model. The root,
 * videoLayout and player are found once and kept, and the view model is only stored. A local field
 * count of 0 and an onFieldChange that always returns false mean no observable is ever watched.
 * executeBindings only clears the flags, so hasPendingBindings returns false after the first pass.
 */
package com.solvino.unlim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvino.unlim.R;

public class FragmentMediaVideoViewBindingImpl extends FragmentMediaVideoViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Both child views are found by id, videoLayout in slot 1 and player in slot 2, while slot
        // 0 holds the root FrameLayout.
        sViewsWithIds.put(R.id.videoLayout, 1);
        sViewsWithIds.put(R.id.player, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMediaVideoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMediaVideoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No other code in this class sets a bit, so this value marks a full refresh.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.solvino.unlim.scenes.mediaview.viewmodels.VideoLoaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.solvino.unlim.scenes.mediaview.viewmodels.VideoLoaderViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so a new view model changes nothing on screen.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on any flag, so a pass only resets them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
