/*
 * Keeps the icon, title and subTitle in step with four LiveData values read from the view model's
 * output. A 64-bit dirty mask records what changed: setAlbumViewModel sets 0x10, each observed
 * LiveData sets its own bit through onFieldChange, and invalidateAll sets 0x20. executeBindings
 * snapshots and clears the mask under the lock, then re-reads and re-registers only the LiveData
 * whose group mask matches before pushing values to the views. Text styles depend on the 0x20 bit
 * alone, so they are applied only after invalidateAll.
 */
package com.solvino.unlim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SmallAlbumsLayoutBindingImpl extends SmallAlbumsLayoutBinding  {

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

    public SmallAlbumsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 here is the size of the bindings array: the root LinearLayout at slot 0, the icon
        // at 1, the title at 2 and the subTitle at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SmallAlbumsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 4 is the count of observable local fields, matching ids 0 to 3 in onFieldChange;
        // slots 3 and 2 are passed in subTitle, title order to match the parent constructor.
        super(bindingComponent, root, 4
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[3]
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[2]
            );
        // Clears the tags through which mapBindings located each view.
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mask with 0x20 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with 0x20, which is inside
                // masks 0x3f, 0x31, 0x34 and 0x3a, so every branch of executeBindings runs,
                // including the style setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a rebind is reported as pending until executeBindings clears
            // the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the albumViewModel variable id, the same id passed to notifyPropertyChanged; any
        // other id changes nothing and returns false so the caller knows it was not applied.
        if (3 == variableId) {
            setAlbumViewModel((com.solvino.unlim.common.dialogs.addToAlbum.viewModel.SmallAlbumsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbumViewModel(@Nullable com.solvino.unlim.common.dialogs.addToAlbum.viewModel.SmallAlbumsViewModel AlbumViewModel) {
        this.mAlbumViewModel = AlbumViewModel;
        synchronized(this) {
            // Bit 0x10 lies in masks 0x31, 0x34 and 0x3a, so a new view model makes the title,
            // subtitle and image groups all re-read and re-register their LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 title, 1 mediaPath, 2
        // subTitle, 3 miniThumbnail; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAlbumViewModelOutputTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAlbumViewModelOutputMediaPath((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAlbumViewModelOutputSubTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAlbumViewModelOutputMiniThumbnail((androidx.lifecycle.LiveData<byte[]>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlbumViewModelOutputTitle(androidx.lifecycle.LiveData<java.lang.String> AlbumViewModelOutputTitle, int fieldId) {
        // Only fieldId 0, the LiveData value change, marks the title bit 0x1; returning true
        // reports that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlbumViewModelOutputMediaPath(androidx.lifecycle.LiveData<java.lang.String> AlbumViewModelOutputMediaPath, int fieldId) {
        // Marks 0x2, which mask 0x3a picks up to reload the icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlbumViewModelOutputSubTitle(androidx.lifecycle.LiveData<java.lang.String> AlbumViewModelOutputSubTitle, int fieldId) {
        // Marks 0x4, picked up only by the subtitle mask 0x34.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlbumViewModelOutputMiniThumbnail(androidx.lifecycle.LiveData<byte[]> AlbumViewModelOutputMiniThumbnail, int fieldId) {
        // Marks 0x8, which shares mask 0x3a with mediaPath, so a change to either reloads the icon
        // with both current values.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String albumViewModelOutputTitleGetValue = null;
        java.lang.String albumViewModelOutputMediaPathGetValue = null;
        androidx.lifecycle.LiveData<byte[]> albumViewModelOutputMiniThumbnail = null;
        com.solvino.unlim.common.dialogs.addToAlbum.io.SmallAlbumsVMOutput albumViewModelOutput = null;
        androidx.lifecycle.LiveData<java.lang.String> albumViewModelOutputTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> albumViewModelOutputMediaPath = null;
        com.solvino.unlim.common.dialogs.addToAlbum.viewModel.SmallAlbumsViewModel albumViewModel = mAlbumViewModel;
        byte[] albumViewModelOutputMiniThumbnailGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> albumViewModelOutputSubTitle = null;
        java.lang.String albumViewModelOutputSubTitleGetValue1 = null;

        // 0x3f covers all six bits, so the output object is read whenever anything is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

                if (albumViewModel != null) {
                    // read albumViewModel.output
                    albumViewModelOutput = albumViewModel.getOutput();
                }
            // 0x31 is title 0x1, view model 0x10 and invalidate 0x20; for example, if only the
            // subtitle changes the mask is 0x4, 0x4 & 0x31 is 0, and the title is neither re-read
            // nor re-set.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (albumViewModelOutput != null) {
                        // read albumViewModel.output.title
                        albumViewModelOutputTitle = albumViewModelOutput.getTitle();
                    }
                    // Called even with null so that a LiveData observed earlier is dropped when
                    // the view model or its output is gone; the title then receives null text.
                    updateLiveDataRegistration(0, albumViewModelOutputTitle);


                    if (albumViewModelOutputTitle != null) {
                        // read albumViewModel.output.title.getValue()
                        albumViewModelOutputTitleGetValue = albumViewModelOutputTitle.getValue();
                    }
            }
            // 0x34 is subtitle 0x4 plus the view model and invalidate bits.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (albumViewModelOutput != null) {
                        // read albumViewModel.output.subTitle
                        albumViewModelOutputSubTitle = albumViewModelOutput.getSubTitle();
                    }
                    updateLiveDataRegistration(2, albumViewModelOutputSubTitle);


                    if (albumViewModelOutputSubTitle != null) {
                        // read albumViewModel.output.subTitle.getValue()
                        albumViewModelOutputSubTitleGetValue1 = albumViewModelOutputSubTitle.getValue();
                    }
            }
            // 0x3a is 0x2, 0x8, 0x10 and 0x20; mediaPath and miniThumbnail are read together
            // because the image adapter takes both.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (albumViewModelOutput != null) {
                        // read albumViewModel.output.mediaPath
                        albumViewModelOutputMediaPath = albumViewModelOutput.getMediaPath();
                    }
                    if (albumViewModelOutput != null) {
                        // read albumViewModel.output.miniThumbnail
                        albumViewModelOutputMiniThumbnail = albumViewModelOutput.getMiniThumbnail();
                    }
                    updateLiveDataRegistration(1, albumViewModelOutputMediaPath);
                    updateLiveDataRegistration(3, albumViewModelOutputMiniThumbnail);


                    if (albumViewModelOutputMediaPath != null) {
                        // read albumViewModel.output.mediaPath.getValue()
                        albumViewModelOutputMediaPathGetValue = albumViewModelOutputMediaPath.getValue();
                    }


                    if (albumViewModelOutputMiniThumbnail != null) {
                        // read albumViewModel.output.miniThumbnail.getValue()
                        albumViewModelOutputMiniThumbnailGetValue = albumViewModelOutputMiniThumbnail.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // Either value may be null if its LiveData or the output is missing; the last Boolean
            // argument is always null.
            com.solvino.unlim.common.viewModels.gallery.GalleryAdapterBinderKt.loadImageViaFilePath(this.icon, albumViewModelOutputMediaPathGetValue, albumViewModelOutputMiniThumbnailGetValue, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, albumViewModelOutputSubTitleGetValue1);
        }
        // Only the 0x20 bit from invalidateAll reaches here, so a new view model or a LiveData
        // change does not reapply the styles; both style adapters receive 1.
        if ((dirtyFlags & 0x20L) != 0) {

            com.solvino.unlim.common.viewModels.gallery.GalleryAdapterBinderKt.setMainSmallTextStyle(this.subTitle, (int) 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainSubTitleStyle(this.title, (int) 1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, albumViewModelOutputTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): albumViewModel.output.title
        flag 1 (0x2L): albumViewModel.output.mediaPath
        flag 2 (0x4L): albumViewModel.output.subTitle
        flag 3 (0x8L): albumViewModel.output.miniThumbnail
        flag 4 (0x10L): albumViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
