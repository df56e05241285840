/*
 * Concrete binding for the albums list screen. Its setters and observers mark bits in mDirtyFlags,
 * and executeBindings turns those bits into view updates on the next rebind. A pass clears the
 * mask under the lock, re-subscribes to viewModel.title and writes it to the title view, styles
 * the add button only on a full refresh, and then runs the included SelectedItemsOptionsBinding.
 * Invalidation and the lifecycle owner are passed on to that included binding as well.
 */
package com.solvino.unlim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAlbumsListBindingImpl extends FragmentAlbumsListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all. The options LinearLayout in slot 3 contains the
        // selected_items_options include, whose binding is stored in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(3, 
            new String[] {"selected_items_options"},
            new int[] {4},
            new int[] {com.solvino.unlim.R.layout.selected_items_options});
        // Id-only views get slots 5 to 10, myCustomTitle among them at 8, so it is taken from the
        // array but not tagged or bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvino.unlim.R.id.app_bar, 5);
        sViewsWithIds.put(com.solvino.unlim.R.id.toolbar_layout, 6);
        sViewsWithIds.put(com.solvino.unlim.R.id.toolbar, 7);
        sViewsWithIds.put(com.solvino.unlim.R.id.myCustomTitle, 8);
        sViewsWithIds.put(com.solvino.unlim.R.id.topOptions, 9);
        sViewsWithIds.put(com.solvino.unlim.R.id.albums_list, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentAlbumsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and returns the views and the include binding in an 11-entry
        // array, laid out as the static block assigns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class gets 2 observed local fields: 0 for the included options binding and 1
        // for the title LiveData, handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[8]
            , (com.solvino.unlim.databinding.SelectedItemsOptionsBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.add.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags used to locate bound views, now that the references are held in fields.
        this.mboundView0.setTag(null);
        // Registers the included binding as local field 0, which is how its change reports reach
        // onChangeSelectedItemsOptions.
        setContainedBinding(this.selectedItemsOptions);
        this.selectedItemsOptionsLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first pass styles the add button and fills in the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single 0x8 is enough. It matches the 0xe title mask and the 0x8 style mask, so
                // a full invalidation refreshes everything this binding owns.
                mDirtyFlags = 0x8L;
        }
        // Forwarding keeps the included layout from keeping stale values after a full refresh of
        // this binding.
        selectedItemsOptions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A dirty bit here, or pending work in the included binding, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (selectedItemsOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24: id of the "viewModel" binding variable
        if (24 == variableId) {
            setViewModel((com.solvino.unlim.activities.albums.fragments.albumlist.AlbumsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.solvino.unlim.activities.albums.fragments.albumlist.AlbumsListViewModel ViewModel) {
        // Sets bit 0x4 even when the new model is null or the same object, so each call causes a
        // pass that re-reads the title.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding observes its LiveData under the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        selectedItemsOptions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number given at registration. Unknown slots return false, which
        // means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedItemsOptions((com.solvino.unlim.databinding.SelectedItemsOptionsBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedItemsOptions(com.solvino.unlim.databinding.SelectedItemsOptionsBinding SelectedItemsOptions, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // A title LiveData update sets bit 0x2. Because 0x2 & 0xe is non-zero, the next pass
        // pushes the new text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and reset in one locked step. Bits set by callbacks during this pass
        // then survive for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvino.unlim.activities.albums.fragments.albumlist.AlbumsListViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;

        // Bits 0x2, 0x4 and 0x8 each lead here. For example, after setViewModel alone dirtyFlags
        // is 0x4, and 0x4 & 0xe = 0x4, so the title is fetched. A mask of only 0x1 skips it.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Moves the observer in slot 1 to the current title LiveData, or to none when the
                // model is null, dropping the old subscription.
                updateLiveDataRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGet = viewModelTitle.getValue();
                }
        }
        // Styling runs only when bit 0x8 is present, that is, on the first pass and after
        // invalidateAll, not on title or model changes.
        if ((dirtyFlags & 0x8L) != 0) {
            com.solvino.uikit.MainBindingAdapterKt.setMainImageButtonsStyle(this.add, 1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives null whenever there is no model, no title LiveData, or no value yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
        // The included binding's pending work is flushed at the end of this binding's pass.
        executeBindingsOn(selectedItemsOptions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedItemsOptions
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
