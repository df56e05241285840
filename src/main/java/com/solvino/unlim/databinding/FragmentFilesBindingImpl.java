/*
 * Binds the files screen layout to a FilesViewModel and a FilesViewModelOutput, keeping its views
 * and two included layouts in step with their LiveData. Setters and LiveData change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits, re-reads
 * just the values behind them, and pushes them into the views. Each LiveData it reads is
 * registered in one of six local field slots, so a later change comes back through onFieldChange
 * as a dirty bit. The bit 0x200, set by invalidateAll, forces every value to be re-read and the
 * fixed styling and click listener to be applied again.
 */
package com.solvino.unlim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFilesBindingImpl extends FragmentFilesBinding implements com.solvino.unlim.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 binding slots in all; slot 8 includes files_selected_items_options into slot 11, and
        // slot 9 includes files_move_selected_items into slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(8, 
            new String[] {"files_selected_items_options"},
            new int[] {11},
            new int[] {com.solvino.unlim.R.layout.files_selected_items_options});
        sIncludes.setIncludes(9, 
            new String[] {"files_move_selected_items"},
            new int[] {12},
            new int[] {com.solvino.unlim.R.layout.files_move_selected_items});
        // Views found only by id, with no binding expressions, are stored in slots 13 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvino.unlim.R.id.toolbar, 13);
        sViewsWithIds.put(com.solvino.unlim.R.id.topOptions, 14);
        sViewsWithIds.put(com.solvino.unlim.R.id.pathIndicator, 15);
        sViewsWithIds.put(com.solvino.unlim.R.id.pathList, 16);
        sViewsWithIds.put(com.solvino.unlim.R.id.files, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public FragmentFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 18-entry array by slot number; the
        // private constructor then picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, matching the cases 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.solvino.unlim.databinding.FilesMoveSelectedItemsBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.solvino.unlim.databinding.FilesSelectedItemsOptionsBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageButton) bindings[10]
            );
        // Clearing each bound view's tag frees the tag that marked it for mapBindings.
        this.appBar.setTag(null);
        this.goBack.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[7];
        this.imageView.setTag(null);
        this.more.setTag(null);
        this.movelayout.setTag(null);
        // Registers the included binding as a child, so its changes can reach onFieldChange as
        // local field 0 (the move layout) and 1 (the selected-items options).
        setContainedBinding(this.movelayoutItems);
        this.refresh.setTag(null);
        setContainedBinding(this.selectedItemsOptions);
        this.selectedItemsOptionsLayout.setTag(null);
        this.title.setTag(null);
        this.toolbarLayout.setTag(null);
        this.upload.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.solvino.unlim.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any finer bits, since 0x200 alone makes every
                // mask in executeBindings match.
                mDirtyFlags = 0x200L;
        }
        // Both included bindings are invalidated too, because they rebind separately through
        // executeBindingsOn.
        selectedItemsOptions.invalidateAll();
        movelayoutItems.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either included binding also counts, so the answer covers the whole
            // screen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (selectedItemsOptions.hasPendingBindings()) {
            return true;
        }
        if (movelayoutItems.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5, 16 and 24 are the variable ids for colorKey, output and viewModel; any other id
        // leaves the state unchanged and returns false.
        if (5 == variableId) {
            setColorKey((com.solvino.uikit.theme.ColorKeys) variable);
        }
        else if (16 == variableId) {
            setOutput((com.solvino.unlim.scenes.files.io.FilesViewModelOutput) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.solvino.unlim.scenes.files.FilesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorKey(@Nullable com.solvino.uikit.theme.ColorKeys ColorKey) {
        // Only stores the value; unlike the other setters it sets no dirty bit and requests no
        // rebind.
        this.mColorKey = ColorKey;
    }
    @Override
    public void setOutput(@Nullable com.solvino.unlim.scenes.files.io.FilesViewModelOutput Output) {
        this.mOutput = Output;
        synchronized(this) {
            // Bit 0x80 makes executeBindings re-read isLoading and foldersTitlePath from the new
            // output.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solvino.unlim.scenes.files.FilesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 makes executeBindings re-read title and selectedFilesID from the new view
            // model.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The LiveData observers are tied to this owner, so both included bindings must get the
        // same one.
        super.setLifecycleOwner(lifecycleOwner);
        selectedItemsOptions.setLifecycleOwner(lifecycleOwner);
        movelayoutItems.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to setContainedBinding or
        // updateLiveDataRegistration; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMovelayoutItems((com.solvino.unlim.databinding.FilesMoveSelectedItemsBinding) object, fieldId);
            case 1 :
                return onChangeSelectedItemsOptions((com.solvino.unlim.databinding.FilesSelectedItemsOptionsBinding) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedFilesID((androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Long>>) object, fieldId);
            case 4 :
                return onChangeOutputIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeOutputFoldersTitlePath((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMovelayoutItems(com.solvino.unlim.databinding.FilesMoveSelectedItemsBinding MovelayoutItems, int fieldId) {
        // Only fieldId 0, the whole-object change, sets the bit and returns true; other field ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedItemsOptions(com.solvino.unlim.databinding.FilesSelectedItemsOptionsBinding SelectedItemsOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedFilesID(androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Long>> ViewModelSelectedFilesID, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOutputIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> OutputIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOutputFoldersTitlePath(androidx.lifecycle.LiveData<java.lang.String> OutputFoldersTitlePath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvino.unlim.scenes.files.io.FilesViewModelOutput output = mOutput;
        com.solvino.unlim.scenes.files.FilesViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> outputIsLoading = null;
        java.lang.String viewModelTitleGetValue = null;
        java.util.ArrayList<java.lang.Long> viewModelSelectedFilesIDGetValue = null;
        java.lang.Boolean outputIsLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Long>> viewModelSelectedFilesID = null;
        java.lang.String outputFoldersTitlePathGetValue = null;
        java.lang.String outputFoldersTitlePathTrim = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> outputFoldersTitlePath = null;
        int outputFoldersTitlePathTrimLength = 0;
        boolean outputFoldersTitlePathTrimLengthInt0Boolean = false;

        // 0x2b0 is 0x200, 0x80, 0x20 and 0x10: a full invalidation, a new output, or a change to
        // either of its LiveData values.
        if ((dirtyFlags & 0x2b0L) != 0) {


                if ((dirtyFlags & 0x290L) != 0) {
                        if (output != null) {
                            // read output.isLoading
                            outputIsLoading = output.isLoading();
                        }
                        // Re-points slot 4 at the current isLoading LiveData, or at nothing when
                        // output is null, so later changes to it come back as bit 0x10.
                        updateLiveDataRegistration(4, outputIsLoading);


                        if (outputIsLoading != null) {
                            // read output.isLoading.getValue()
                            outputIsLoadingGetValue = outputIsLoading.getValue();
                        }
                }
                // Example: a foldersTitlePath value of "  " trims to length 0 and gives false, as
                // does null, since the length then stays 0; "Docs" gives length 4 and true.
                if ((dirtyFlags & 0x2a0L) != 0) {
                        if (output != null) {
                            // read output.foldersTitlePath
                            outputFoldersTitlePath = output.getFoldersTitlePath();
                        }
                        updateLiveDataRegistration(5, outputFoldersTitlePath);


                        if (outputFoldersTitlePath != null) {
                            // read output.foldersTitlePath.getValue()
                            outputFoldersTitlePathGetValue = outputFoldersTitlePath.getValue();
                        }


                        if (outputFoldersTitlePathGetValue != null) {
                            // read output.foldersTitlePath.getValue().trim()
                            outputFoldersTitlePathTrim = outputFoldersTitlePathGetValue.trim();
                        }


                        if (outputFoldersTitlePathTrim != null) {
                            // read output.foldersTitlePath.getValue().trim().length()
                            outputFoldersTitlePathTrimLength = outputFoldersTitlePathTrim.length();
                        }


                        // read output.foldersTitlePath.getValue().trim().length() > 0
                        outputFoldersTitlePathTrimLengthInt0Boolean = (outputFoldersTitlePathTrimLength) > (0);
                }
        }
        // 0x30c is 0x200, 0x100, 0x8 and 0x4: a full invalidation, a new view model, or a change
        // to its title or selectedFilesID.
        if ((dirtyFlags & 0x30cL) != 0) {


                if ((dirtyFlags & 0x304L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        // Slot 2 observes the title LiveData; a new value arrives as bit 0x4
                        // through onChangeViewModelTitle.
                        updateLiveDataRegistration(2, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.getValue()
                            viewModelTitleGetValue = viewModelTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x308L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selectedFilesID
                            viewModelSelectedFilesID = viewModel.getSelectedFilesID();
                        }
                        // Slot 3 observes the selected ids; each new list arrives as bit 0x8 and
                        // is passed to moveLayout below.
                        updateLiveDataRegistration(3, viewModelSelectedFilesID);


                        if (viewModelSelectedFilesID != null) {
                            // read viewModel.selectedFilesID.getValue()
                            viewModelSelectedFilesIDGetValue = viewModelSelectedFilesID.getValue();
                        }
                }
        }
        // Fixed styling and the click listener depend on no variable, so they are applied only on
        // a full invalidation.
        if ((dirtyFlags & 0x200L) != 0) {
            com.solvino.uikit.MainBindingAdapterKt.setMainBackgroundColor(this.appBar, 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainImageButtonsStyle(this.goBack, 1);
            com.solvino.uikit.MainBindingAdapterKt.setImageTintColor(this.imageView, com.solvino.uikit.theme.ColorKeys.OnSurface, 0.5f);
            // The "more" button click goes through mCallback2 to _internalCallbackOnClick with
            // source id 1.
            this.more.setOnClickListener(mCallback2);
            com.solvino.uikit.MainBindingAdapterKt.setMainImageButtonsStyle(this.more, 1);
            com.solvino.uikit.MainBindingAdapterKt.setSurfaceBackgroundColor(this.selectedItemsOptionsLayout, 1);
            com.solvino.uikit.MainBindingAdapterKt.setHeaderTextStyle(this.title, 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainBackgroundColor(this.toolbarLayout, 1);
            com.solvino.uikit.MainBindingAdapterKt.setFloatingActionButtonStyle(this.upload, 1);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            // The "more" button is shown only when the trimmed folder path has at least one
            // character.
            com.solvino.uikit.MainBindingAdapterKt.setIsItVisible(this.more, outputFoldersTitlePathTrimLengthInt0Boolean);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.solvino.unlim.scenes.files.FilesBindingAdaptersKt.moveLayout(this.movelayout, viewModelSelectedFilesIDGetValue);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            // The Boolean may be null when output or its LiveData is null, and it is passed on
            // unchanged.
            com.solvino.uikit.MainBindingAdapterKt.setIsSwipeRefreshLoading(this.refresh, outputIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
        }
        // Included layouts are bound last, after this layout's own views have been updated.
        executeBindingsOn(selectedItemsOptions);
        executeBindingsOn(movelayoutItems);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.solvino.unlim.scenes.files.FilesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, a click on "more" does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // sourceId is not checked, since mCallback2 is the only callback that reaches this
            // method.
            viewModel.more();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffff_ffffffffL;
}
