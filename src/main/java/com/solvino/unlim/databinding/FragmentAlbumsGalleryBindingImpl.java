/*
 * Concrete binding for the albums gallery screen that records what needs refreshing in a bitmask
 * and applies it on the next rebind. Setters and change callbacks only OR a bit into mDirtyFlags
 * under the object's lock and then request a rebind. executeBindings later takes and clears the
 * mask, re-reads viewModel.title and re-subscribes to it, applies one-time style adapters, sets
 * the title text, and finally runs the included options binding. The lifecycle owner and full
 * invalidation are forwarded to that included binding so both update in the same pass.
 */
package com.solvino.unlim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAlbumsGalleryBindingImpl extends FragmentAlbumsGalleryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven binding slots in all. Slot 4, the options LinearLayout, holds the
        // selected_items_options_album include, whose binding lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(4, 
            new String[] {"selected_items_options_album"},
            new int[] {5},
            new int[] {com.solvino.unlim.R.layout.selected_items_options_album});
        // Views that carry only an id are mapped to slots 6 to 10 so the constructor can pick them
        // out of the bindings array. Slots 0 to 3 are the tagged views cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvino.unlim.R.id.app_bar, 6);
        sViewsWithIds.put(com.solvino.unlim.R.id.toolbar_layout, 7);
        sViewsWithIds.put(com.solvino.unlim.R.id.toolbar, 8);
        sViewsWithIds.put(com.solvino.unlim.R.id.topOptions, 9);
        sViewsWithIds.put(com.solvino.unlim.R.id.albums_gallery, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentAlbumsGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 11-entry array indexed by the slot numbers
        // set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumsGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are field 0, the included options binding, and field 1, the
        // viewModel.title LiveData; these match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.ImageButton) bindings[3]
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[2]
            , (com.solvino.unlim.databinding.SelectedItemsOptionsAlbumBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tags that marked bound views during mapping are cleared once those views are
        // captured.
        this.mboundView0.setTag(null);
        this.more.setTag(null);
        this.myCustomTitle.setTag(null);
        // Registers the included binding as local field 0, so its change reports reach
        // onFieldChange.
        setContainedBinding(this.selectedItemsOptions);
        this.selectedItemsOptionsLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Puts the binding in its full-refresh state, so the first executeBindings applies both
        // the styles and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone already passes both the 0xe title check
                // and the 0x8 style check in executeBindings, so no other bit is needed.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so its own next pass redoes all of its
        // bindings.
        selectedItemsOptions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has any dirty bit. Otherwise the included
            // binding decides.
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
            setViewModel((com.solvino.unlim.activities.albums.fragments.albumsgallery.AlbumsGalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.solvino.unlim.activities.albums.fragments.albumsgallery.AlbumsGalleryViewModel ViewModel) {
        // Stores the model, then marks bit 0x4. Passing null still sets the bit, so the next pass
        // drops the old title LiveData and sets a null text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down, so LiveData used inside the included layout is observed
        // under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        selectedItemsOptions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to setContainedBinding (0) or updateLiveDataRegistration
        // (1). A true return tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedItemsOptions((com.solvino.unlim.databinding.SelectedItemsOptionsAlbumBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedItemsOptions(com.solvino.unlim.databinding.SelectedItemsOptionsAlbumBinding SelectedItemsOptions, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Any other field id returns false and leaves the mask
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // A new title value sets bit 0x2, which lies inside the 0xe mask, so the next pass
        // re-reads the title and sets it again.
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
        // Copies and clears the mask under the lock, so a change flagged during this pass sets
        // fresh bits for the next rebind instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvino.unlim.activities.albums.fragments.albumsgallery.AlbumsGalleryViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;

        // 0xe covers bits 0x2, 0x4 and 0x8. For example, a new viewModel (0x4) gives 0x4 & 0xe =
        // 0x4, so the title is re-read. A change only in the included binding (0x1) gives 0 and
        // skips this block.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Slot 1 is re-pointed at whatever LiveData the current model returns, replacing
                // the previous one. With no model it is given null.
                updateLiveDataRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGet = viewModelTitle.getValue();
                }
        }
        // Only invalidateAll sets bit 0x8. These style adapters therefore run on the first pass
        // and after later full invalidations, but not on model or title changes.
        if ((dirtyFlags & 0x8L) != 0) {
            com.solvino.uikit.MainBindingAdapterKt.setMainImageButtonsStyle(this.more, 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainHeaderStyle(this.myCustomTitle, 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainTitleStyle(this.title, 1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // viewModelTitleGet stays null when the model, its title LiveData or that LiveData's
            // value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
        // Runs the included binding's pending work after this binding's own, in the same pass.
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
