/*
 * Binds the gallery header row, whose root is a single text view showing the header view model's
 * time string, and applies a fixed header style on a full refresh. Nothing is observed, so only
 * setViewModel and invalidateAll mark work; executeBindings then reads the mask and updates the
 * text. The adapter variable is stored but no binding reads it.
 */
package com.solvino.unlim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GalleryiesHeaderRecyclerLayoutBindingImpl extends GalleryiesHeaderRecyclerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.solvino.uikit.unlimtextview.UnlimTextView mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GalleryiesHeaderRecyclerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings needs only one slot, for the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GalleryiesHeaderRecyclerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable local fields, which is why onFieldChange always returns false.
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
                // Bits: 0x2 is the view model and 0x4 is full refresh; setAdapter has no bit.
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
        if (1 == variableId) {
            setAdapter((com.solvino.unlim.scenes.gallery.GalleryAdapter) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.solvino.unlim.scenes.gallery.GalleryAdapter.GalleryHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter only: no bit is set, no property change is fired and no rebind is
     * requested.
     */
    public void setAdapter(@Nullable com.solvino.unlim.scenes.gallery.GalleryAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    public void setViewModel(@Nullable com.solvino.unlim.scenes.gallery.GalleryAdapter.GalleryHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock so a setter running during the pass
            // schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTime = null;
        com.solvino.unlim.scenes.gallery.GalleryAdapter.GalleryHeaderViewModel viewModel = mViewModel;

        // Mask 0x6 means a new view model or a full refresh re-reads the time; with no view model
        // the text is set to null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.getTime();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelTime);
        }
        // Only bit 0x4 applies the header style, so it runs on the first pass and after
        // invalidateAll but not when just the view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.solvino.uikit.MainBindingAdapterKt.setMainHeaderStyle(this.mboundView0, 1);
        }
    }
}
