/*
 * Binds the gallery fragment layout to a GalleryViewModel and a GalleryViewModelOutput. It pushes
 * the view model's title LiveData and the output's loading LiveData into views and applies fixed
 * styling once per full invalidation. The setters and the LiveData change callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the lock, re-reads only the values whose bits are set, re-registers the LiveData observers and
 * writes the views. The included selected-items options binding is invalidated together with this
 * one, gets the same lifecycle owner and is executed at the end of each pass.
 */
package com.solvino.unlim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvino.uikit.MainBindingAdapterKt;
import com.solvino.unlim.R;

/**
 * Concrete binding whose state is the two variables plus mDirtyFlags. Every write to mDirtyFlags
 * is guarded by synchronized(this), because change callbacks and setters may mark work while a
 * pass is reading.
 */
public class FragmentGalleryBindingImpl extends FragmentGalleryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 16 matches the bindings array that mapBindings fills. At slot 9, the
        // LinearLayout that hosts the include, the selected_items_options layout is mapped, and
        // its binding is stored in slot 11, which the constructor casts to
        // SelectedItemsOptionsBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(9, 
            new String[] {"selected_items_options"},
            new int[] {11},
            new int[] {R.layout.selected_items_options});
        // These views have ids but no binding expressions, so they get fixed slots 12 to 15. The
        // constructor relies on exactly these indices when casting the toolbar, top options,
        // galleries list and fast scroller.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.topOptions, 13);
        sViewsWithIds.put(R.id.galleries, 14);
        sViewsWithIds.put(R.id.fastScroller, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 16-slot array. The private constructor then
        // unpacks it by index, so the indices here and in sIncludes/sViewsWithIds must stay in
        // step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local slots: 0 for the included binding, 1 for the
        // title LiveData and 2 for the loading LiveData, as dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (com.solvino.unlim.utils.fastscroller.FastScroller) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageButton) bindings[7]
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.ImageButton) bindings[6]
            , (com.solvino.unlim.databinding.SelectedItemsOptionsBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageButton) bindings[10]
            );
        // Layout tags are only needed while mapBindings locates views, so each bound view's tag is
        // cleared once it has been captured.
        this.appBar.setTag(null);
        this.cancel.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.more.setTag(null);
        this.myCustomTitle.setTag(null);
        this.refresh.setTag(null);
        this.search.setTag(null);
        // Registers the included binding as contained in this one, so its rebinds are tied to this
        // binding rather than scheduled on their own.
        setContainedBinding(this.selectedItemsOptions);
        this.selectedItemsOptionsLayout.setTag(null);
        this.title.setTag(null);
        this.toolbarLayout.setTag(null);
        this.upload.setTag(null);
        setRootTag(root);
        // Called last so the first pass sees every view and variable slot already assigned, and
        // applies styling and both values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x20, the catch-all flag. Every mask tested in
                // executeBindings contains 0x20, so this single bit forces the title, the loading
                // state and the one-time styling all to be recomputed.
                mDirtyFlags = 0x20L;
        }
        selectedItemsOptions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Besides its own flags, a pending pass in the included binding also counts, since this
        // binding drives its execution.
        if (selectedItemsOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two handled, so a caller setting variables
        // generically can tell that the variable is not part of this layout.
        boolean variableSet = true;
        // 24: viewModel, 16: output
        if (24 == variableId) {
            setViewModel((com.solvino.unlim.scenes.gallery.GalleryViewModel) variable);
        }
        else if (16 == variableId) {
            setOutput((com.solvino.unlim.scenes.gallery.io.GalleryViewModelOutput) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.solvino.unlim.scenes.gallery.GalleryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of mask 0x2a, so the next pass re-reads the title from the new view
            // model. It is not part of 0x34, so the loading state is left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setOutput(@Nullable com.solvino.unlim.scenes.gallery.io.GalleryViewModelOutput Output) {
        this.mOutput = Output;
        synchronized(this) {
            // 0x10 is part of mask 0x34 only, so swapping the output refreshes just the
            // swipe-refresh loading state.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed inside the included layout follows the same
        // lifecycle as this layout.
        selectedItemsOptions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or setContainedBinding.
        // Returning true marks a flag and lets the base class schedule a rebind; unknown slots
        // return false and cause nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedItemsOptions((com.solvino.unlim.databinding.SelectedItemsOptionsBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeOutputIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedItemsOptions(com.solvino.unlim.databinding.SelectedItemsOptionsBinding SelectedItemsOptions, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOutputIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> OutputIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the flags under the lock means a change arriving mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvino.unlim.scenes.gallery.GalleryViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        com.solvino.unlim.scenes.gallery.io.GalleryViewModelOutput output = mOutput;
        androidx.lifecycle.LiveData<java.lang.Boolean> outputIsLoading = null;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.Boolean outputIsLoadingGetValue = null;

        // 0x2a is 0x20, 0x8 and 0x2. For example, setViewModel sets 0x8, and 0x8 & 0x2a is
        // non-zero, so the title is re-read. A loading change alone sets 0x4, which gives 0 here,
        // so the title is skipped.
        if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Called even with null so that, when the view model is null or replaced, the
                // observer on the previous title LiveData is moved or removed.
                updateLiveDataRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        // 0x34 is 0x20, 0x10 and 0x4: a full invalidation, a new output, or a change in the
        // isLoading LiveData.
        if ((dirtyFlags & 0x34L) != 0) {
                if (output != null) {
                    // read output.isLoading
                    outputIsLoading = output.isLoading();
                }
                updateLiveDataRegistration(2, outputIsLoading);


                if (outputIsLoading != null) {
                    // read output.isLoading.getValue()
                    outputIsLoadingGetValue = outputIsLoading.getValue();
                }
        }
        // Tested against 0x20 alone, so these style adapters run only after invalidateAll and
        // never on ordinary data or variable changes.
        if ((dirtyFlags & 0x20L) != 0) {
                MainBindingAdapterKt.setMainBackgroundColor(this.appBar, 1);
                MainBindingAdapterKt.setMainImageButtonsStyle(this.cancel, 1);
                MainBindingAdapterKt.setMainImageButtonsStyle(this.more, 1);
                MainBindingAdapterKt.setMainHeaderStyle(this.myCustomTitle, 1);
                MainBindingAdapterKt.setMainImageButtonsStyle(this.search, 1);
                MainBindingAdapterKt.setMainTitleStyle(this.title, 1);
                MainBindingAdapterKt.setMainBackgroundColor(this.toolbarLayout, 1);
                MainBindingAdapterKt.setFloatingActionButtonStyle(this.upload, 1);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // The value may be null when the output, its LiveData or the LiveData's value is
                // null; it is passed through as is.
                MainBindingAdapterKt.setIsSwipeRefreshLoading(this.refresh, outputIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
        }
        // Runs the included binding's pending work after this binding's views are updated.
        executeBindingsOn(selectedItemsOptions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedItemsOptions
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): output.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): output
        flag 5 (0x20L): null
    flag mapping end*/
}
