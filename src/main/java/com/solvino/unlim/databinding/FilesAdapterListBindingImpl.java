/*
 * Keeps a file row in sync with its inputs: setters and LiveData observers set bits in mDirtyFlags
 * and request a rebind, and executeBindings reads and clears those bits and refreshes only the
 * views whose bits are set. The view model output's six LiveData values are observed in local
 * field slots 0 to 5, which onFieldChange maps to bits 0x1 to 0x20. Bit 0x800 is in every
 * view-updating mask, so invalidateAll, called by the constructor, binds each view once. A cancel
 * click returns through _internalCallbackOnClick, which asks the view model to cancel.
 */
package com.solvino.unlim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FilesAdapterListBindingImpl extends FilesAdapterListBinding implements com.solvino.unlim.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: the layout has no included layouts and no views found only by id, so
     * mapBindings fills the array from tagged views alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * mboundView10 (slot 10) receives the separator drawable; mboundView4 above gets the surface
     * background and a visibility that follows upload or download activity, and mboundView7 below
     * shows the title.
     */
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final com.solvino.uikit.unlimtextview.UnlimTextView mboundView7;
    /**
     * Shared listener for the cancel button; it forwards to _internalCallbackOnClick with source
     * id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * mapBindings walks the root and returns 11 views indexed 0 to 10, the indices the private
     * constructor casts from.
     */
    public FilesAdapterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FilesAdapterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots that onFieldChange handles; slot 0 of the array is the
        // root LinearLayout and the other slots map to the named views.
        super(bindingComponent, root, 6
            , (android.widget.ImageButton) bindings[6]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[5]
            );
        // Layout tags only served to locate views during mapBindings and are cleared here;
        // setRootTag then ties the root view to this binding.
        this.cancel.setTag(null);
        this.checkbox.setTag(null);
        this.extraInfo.setTag(null);
        this.fileIcon.setTag(null);
        this.iconTypeHolder.setTag(null);
        this.info.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.parent.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.solvino.unlim.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass so every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x800 appears in every view mask, so other pending
                // bits are not needed, and the all-ones initial value of mDirtyFlags is replaced
                // here during construction.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set by a LiveData change, counts as pending; the lock
            // pairs with the one in executeBindings that clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id routes to its typed setter, so a value of the wrong type throws
        // ClassCastException; unknown ids return false so a caller can tell this layout lacks that
        // variable.
        if (13 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (10 == variableId) {
            setFilesViewModel((com.solvino.unlim.scenes.files.viewModels.FilesAdapterViewModel) variable);
        }
        else if (14 == variableId) {
            setIsSelectionEnabled((Boolean) variable);
        }
        else if (6 == variableId) {
            setColorKeys((com.solvino.uikit.theme.ColorKeys) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.solvino.unlim.scenes.files.FilesAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // 0x40 is read only by the checkbox selection block; notifyPropertyChanged(13) informs
            // observers of this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setFilesViewModel(@Nullable com.solvino.unlim.scenes.files.viewModels.FilesAdapterViewModel FilesViewModel) {
        this.mFilesViewModel = FilesViewModel;
        synchronized(this) {
            // 0x80 is in the resources mask and in all six LiveData masks, so a new view model
            // makes executeBindings re-read resources and output and re-register every observer.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setIsSelectionEnabled(@Nullable Boolean IsSelectionEnabled) {
        this.mIsSelectionEnabled = IsSelectionEnabled;
        synchronized(this) {
            // 0x100 drives only the checkbox visibility block (mask 0x900).
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setColorKeys(@Nullable com.solvino.uikit.theme.ColorKeys ColorKeys) {
        // Stores the value only: no dirty bit, notification or rebind follows, and executeBindings
        // never reads mColorKeys.
        this.mColorKeys = ColorKeys;
    }
    @Override
    public void setAdapter(@Nullable com.solvino.unlim.scenes.files.FilesAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x400 joins 0x800 in mask 0xc00, whose block passes the adapter to onLongLicked for
            // iconTypeHolder.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings;
        // returning true makes the base class schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFilesViewModelOutputProgress((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeFilesViewModelOutputFile((androidx.lifecycle.LiveData<org.drinkless.tdlib.TdApi.File>) object, fieldId);
            case 2 :
                return onChangeFilesViewModelOutputSizeInfo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFilesViewModelOutputCaption((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFilesViewModelOutputTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeFilesViewModelOutputThumbnailPath((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilesViewModelOutputProgress(androidx.lifecycle.LiveData<java.lang.Float> FilesViewModelOutputProgress, int fieldId) {
        // LiveData changes arrive with field id 0; in that case bit 0x1 is set so the progress bar
        // block reruns, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilesViewModelOutputFile(androidx.lifecycle.LiveData<org.drinkless.tdlib.TdApi.File> FilesViewModelOutputFile, int fieldId) {
        // Bit 0x2 reruns the file block, which recomputes the combined upload-or-download state
        // for mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilesViewModelOutputSizeInfo(androidx.lifecycle.LiveData<java.lang.String> FilesViewModelOutputSizeInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilesViewModelOutputCaption(androidx.lifecycle.LiveData<java.lang.String> FilesViewModelOutputCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilesViewModelOutputTitle(androidx.lifecycle.LiveData<java.lang.String> FilesViewModelOutputTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilesViewModelOutputThumbnailPath(androidx.lifecycle.LiveData<java.lang.String> FilesViewModelOutputThumbnailPath, int fieldId) {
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
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals, so every block in this pass works from the same
        // values.
        java.lang.Boolean isSelected = mIsSelected;
        com.solvino.unlim.scenes.files.viewModels.FilesAdapterViewModel filesViewModel = mFilesViewModel;
        java.lang.Boolean isSelectionEnabled = mIsSelectionEnabled;
        com.solvino.unlim.scenes.files.FilesAdapter adapter = mAdapter;
        boolean isSelectedBoolean = false;
        int filesViewModelResourcesSurfaceColor = 0;
        android.graphics.drawable.Drawable filesViewModelResourcesSeparatorBackground = null;
        java.lang.String filesViewModelOutputSizeInfoGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> filesViewModelOutputTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> filesViewModelOutputThumbnailPath = null;
        org.drinkless.tdlib.TdApi.RemoteFile fileRemote = null;
        androidx.lifecycle.LiveData<java.lang.String> filesViewModelOutputCaption = null;
        org.drinkless.tdlib.TdApi.LocalFile fileLocal = null;
        java.lang.String filesViewModelOutputThumbnailPathGetValue = null;
        com.solvino.uikit.theme.Resources filesViewModelResources = null;
        androidx.lifecycle.LiveData<java.lang.String> filesViewModelOutputSizeInfo = null;
        java.lang.String filesViewModelOutputTitleGetValue = null;
        boolean fileRemoteIsUploadingActive = false;
        com.solvino.unlim.scenes.files.viewModels.io.FilesAdapterViewModelOutput filesViewModelOutput = null;
        org.drinkless.tdlib.TdApi.File fileGetValue = null;
        boolean fileRemoteIsUploadingActiveFileLocalIsDownloadingActive = false;
        boolean fileLocalIsDownloadingActive = false;
        java.lang.String filesViewModelOutputCaptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Float> filesViewModelOutputProgress = null;
        java.lang.Float filesViewModelOutputProgressGetValue = null;
        androidx.lifecycle.LiveData<org.drinkless.tdlib.TdApi.File> filesViewModelOutputFile = null;

        // 0x8bf is the union of the full-refresh bit, the view model bit and the six LiveData bits
        // (0x800 | 0x80 | 0x3f), covering every case that needs the view model's output.
        if ((dirtyFlags & 0x8bfL) != 0) {
                

            // Resources are re-read only for a new view model or a full refresh; with null
            // resources the color stays 0 and the drawable stays null, and that null is then
            // passed to setBackground.
            if ((dirtyFlags & 0x880L) != 0) {

                    if (filesViewModel != null) {
                        // read filesViewModel.getResources()
                        filesViewModelResources = filesViewModel.getResources();
                    }
                // The surface color feeds getSeparatorBackground, so it must be read first.
                if (filesViewModelResources != null) {
                    // read filesViewModel.resources.getColor(ColorKeys.Surface)
                    filesViewModelResourcesSurfaceColor = filesViewModelResources.getColor(com.solvino.uikit.theme.ColorKeys.Surface);
                }

                    if (filesViewModelResources != null) {
                        // read filesViewModel.resources.getSeparatorBackground(filesViewModel.resources.getColor(ColorKeys.Surface))
                        filesViewModelResourcesSeparatorBackground = filesViewModelResources.getSeparatorBackground(filesViewModelResourcesSurfaceColor);
                    }
            }
                // Read for any of the 0x8bf causes, so each LiveData block below sees the current
                // output object; a null view model or output leaves every LiveData null.
                if (filesViewModel != null) {
                    // read filesViewModel.output
                    filesViewModelOutput = filesViewModel.getOutput();
                }


                if ((dirtyFlags & 0x881L) != 0) {

                        if (filesViewModelOutput != null) {
                            // read filesViewModel.output.progress
                            filesViewModelOutputProgress = filesViewModelOutput.getProgress();
                        }
                        // Registering slot 0 moves the observer to this LiveData, or drops it when
                        // the LiveData is null; the value is then read directly and is null until
                        // something has been set.
                        updateLiveDataRegistration(0, filesViewModelOutputProgress);


                        if (filesViewModelOutputProgress != null) {
                            // read filesViewModel.output.progress.getValue()
                            filesViewModelOutputProgressGetValue = filesViewModelOutputProgress.getValue();
                        }
                }
                if ((dirtyFlags & 0x882L) != 0) {

                        if (filesViewModelOutput != null) {
                            // read filesViewModel.output.file
                            filesViewModelOutputFile = filesViewModelOutput.getFile();
                        }
                        // Slot 1 holds the TdApi.File whose remote and local state decide
                        // mboundView4's visibility.
                        updateLiveDataRegistration(1, filesViewModelOutputFile);


                        if (filesViewModelOutputFile != null) {
                            // read filesViewModel.output.file.getValue()
                            fileGetValue = filesViewModelOutputFile.getValue();
                        }


                        if (fileGetValue != null) {
                            // read filesViewModel.output.file.getValue().remote
                            fileRemote = fileGetValue.remote;
                        }


                        if (fileRemote != null) {
                            // read filesViewModel.output.file.getValue().remote.isUploadingActive
                            fileRemoteIsUploadingActive = fileRemote.isUploadingActive;
                        }

                    // Bits 0x1000 and 0x2000 are set only on the local copy and steer just this
                    // pass: 0x1000 asks for the local download state to be read below, while an
                    // active upload needs nothing more. Example: uploading false and downloading
                    // true sets 0x1000, reads local, and true is passed to setIsItVisible.
                    if((dirtyFlags & 0x882L) != 0) {
                        if(fileRemoteIsUploadingActive) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x884L) != 0) {

                        if (filesViewModelOutput != null) {
                            // read filesViewModel.output.sizeInfo
                            filesViewModelOutputSizeInfo = filesViewModelOutput.getSizeInfo();
                        }
                        updateLiveDataRegistration(2, filesViewModelOutputSizeInfo);


                        if (filesViewModelOutputSizeInfo != null) {
                            // read filesViewModel.output.sizeInfo.getValue()
                            filesViewModelOutputSizeInfoGetValue = filesViewModelOutputSizeInfo.getValue();
                        }
                }
                if ((dirtyFlags & 0x888L) != 0) {

                        if (filesViewModelOutput != null) {
                            // read filesViewModel.output.caption
                            filesViewModelOutputCaption = filesViewModelOutput.getCaption();
                        }
                        updateLiveDataRegistration(3, filesViewModelOutputCaption);


                        if (filesViewModelOutputCaption != null) {
                            // read filesViewModel.output.caption.getValue()
                            filesViewModelOutputCaptionGetValue = filesViewModelOutputCaption.getValue();
                        }
                }
                if ((dirtyFlags & 0x890L) != 0) {

                        if (filesViewModelOutput != null) {
                            // read filesViewModel.output.title
                            filesViewModelOutputTitle = filesViewModelOutput.getTitle();
                        }
                        updateLiveDataRegistration(4, filesViewModelOutputTitle);


                        if (filesViewModelOutputTitle != null) {
                            // read filesViewModel.output.title.getValue()
                            filesViewModelOutputTitleGetValue = filesViewModelOutputTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x8a0L) != 0) {

                        if (filesViewModelOutput != null) {
                            // read filesViewModel.output.thumbnailPath
                            filesViewModelOutputThumbnailPath = filesViewModelOutput.getThumbnailPath();
                        }
                        updateLiveDataRegistration(5, filesViewModelOutputThumbnailPath);


                        if (filesViewModelOutputThumbnailPath != null) {
                            // read filesViewModel.output.thumbnailPath.getValue()
                            filesViewModelOutputThumbnailPathGetValue = filesViewModelOutputThumbnailPath.getValue();
                        }
                }
        }
        // safeUnbox turns a null isSelected into false.
        if ((dirtyFlags & 0x840L) != 0) {

                // read safeUnbox(isSelected)
                isSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
        }
        // Runs only when the file block ran in this pass with no active upload; a null file or
        // local part leaves downloading false.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (fileGetValue != null) {
                    // read filesViewModel.output.file.getValue().local
                    fileLocal = fileGetValue.local;
                }


                if (fileLocal != null) {
                    // read filesViewModel.output.file.getValue().local.isDownloadingActive
                    fileLocalIsDownloadingActive = fileLocal.isDownloadingActive;
                }
        }
        // Upload activity wins; otherwise local download activity decides. Both false, or a null
        // file, yields false.
        if ((dirtyFlags & 0x882L) != 0) {

                // read remote.isUploadingActive ? true : local.isDownloadingActive
                fileRemoteIsUploadingActiveFileLocalIsDownloadingActive = fileRemoteIsUploadingActive ? true : fileLocalIsDownloadingActive;
        }

        // Runs only on a full refresh, because the click listener, the 0.5 alpha label styles and
        // the container background do not depend on any input.
        if ((dirtyFlags & 0x800L) != 0) {

            this.cancel.setOnClickListener(mCallback6);
            com.solvino.uikit.MainBindingAdapterKt.setLabelTextStyleWithAlpha(this.extraInfo, 0.5f);
            com.solvino.uikit.MainBindingAdapterKt.setLabelTextStyleWithAlpha(this.info, 0.5f);
            com.solvino.uikit.MainBindingAdapterKt.setMainBackgroundColor(this.mboundView4, 1);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            com.solvino.unlim.common.viewModels.gallery.GalleryAdapterBinderKt.isSelectedFile(this.checkbox, isSelectedBoolean);
        }
        // isSelectionEnabled is passed still boxed, so the adapter receives null when it was never
        // set.
        if ((dirtyFlags & 0x900L) != 0) {

            com.solvino.unlim.common.viewModels.gallery.GalleryAdapterBinderKt.isSelectionEnabledWithGone(this.checkbox, isSelectionEnabled);
        }
        if ((dirtyFlags & 0x884L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraInfo, filesViewModelOutputSizeInfoGetValue);
        }
        if ((dirtyFlags & 0x8a0L) != 0) {

            com.solvino.unlim.scenes.files.FilesBindingAdaptersKt.setThumbnail(this.fileIcon, filesViewModelOutputThumbnailPathGetValue);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            com.solvino.unlim.scenes.files.FilesBindingAdaptersKt.onLongLicked(this.iconTypeHolder, adapter);
        }
        if ((dirtyFlags & 0x888L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, filesViewModelOutputCaptionGetValue);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, filesViewModelResourcesSeparatorBackground);
        }
        // setIsItVisible gets the combined upload-or-download result from the file block.
        if ((dirtyFlags & 0x882L) != 0) {

            com.solvino.uikit.MainBindingAdapterKt.setIsItVisible(this.mboundView4, fileRemoteIsUploadingActiveFileLocalIsDownloadingActive);
        }
        // The title text is set first, then setFileAdapterTitleConf receives the same string.
        if ((dirtyFlags & 0x890L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, filesViewModelOutputTitleGetValue);
            com.solvino.unlim.scenes.files.FilesBindingAdaptersKt.setFileAdapterTitleConf(this.mboundView7, filesViewModelOutputTitleGetValue);
        }
        // Progress stays a boxed Float and can be null before the LiveData has a value.
        if ((dirtyFlags & 0x881L) != 0) {

            com.solvino.unlim.common.viewModels.gallery.GalleryAdapterBinderKt.setCustomProgress(this.progress, filesViewModelOutputProgressGetValue);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // filesViewModel != null
        boolean filesViewModelJavaLangObjectNull = false;
        // filesViewModel
        com.solvino.unlim.scenes.files.viewModels.FilesAdapterViewModel filesViewModel = mFilesViewModel;



        // A click before a view model is set does nothing; sourceId is not checked because cancel
        // is the only view using this callback.
        filesViewModelJavaLangObjectNull = (filesViewModel) != (null);
        if (filesViewModelJavaLangObjectNull) {



            filesViewModel.cancelMessage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filesViewModel.output.progress
        flag 1 (0x2L): filesViewModel.output.file
        flag 2 (0x4L): filesViewModel.output.sizeInfo
        flag 3 (0x8L): filesViewModel.output.caption
        flag 4 (0x10L): filesViewModel.output.title
        flag 5 (0x20L): filesViewModel.output.thumbnailPath
        flag 6 (0x40L): isSelected
        flag 7 (0x80L): filesViewModel
        flag 8 (0x100L): isSelectionEnabled
        flag 10 (0x400L): adapter
        flag 11 (0x800L): invalidateAll
        flag 12 (0x1000L): filesViewModel.output.file.getValue().remote.isUploadingActive is false
        flag 13 (0x2000L): filesViewModel.output.file.getValue().remote.isUploadingActive is true
    flag mapping end*/
}
