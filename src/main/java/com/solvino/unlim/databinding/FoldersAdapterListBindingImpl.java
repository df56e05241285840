/*
 * Binds one folder list row to a FoldersViewModel, showing a folder name, an items text, a date
 * text and a separator whose background comes from theme resources. Among the setters, only
 * setFoldersViewModel triggers work: it sets a dirty bit and requests a rebind. executeBindings
 * then walks from the view model to its output and subscribes to the output's date, items and
 * folder LiveData in observer slots 0, 1 and 2. When one of those values changes, onFieldChange
 * sets the matching bit, and the next pass re-runs only the branches whose masks include it. All
 * pending work is tracked in mDirtyFlags under the instance lock.
 */
package com.solvino.unlim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvino.unlim.R;

public class FoldersAdapterListBindingImpl extends FoldersAdapterListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconTypeHolder, 6);
        sViewsWithIds.put(R.id.info, 7);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.solvino.uikit.unlimtextview.UnlimTextView mboundView2;
    @NonNull
    private final com.solvino.uikit.unlimtextview.UnlimTextView mboundView3;
    @NonNull
    private final android.view.View mboundView5;

    public FoldersAdapterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indices 0 to 5 come from binding tags, and 6 and 7 from sViewsWithIds for
        // iconTypeHolder and info.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FoldersAdapterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves the three LiveData observer slots; binding slot 0, the
        // root, becomes the public parent field and slot 4 the public items field.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.items.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x80; every mask in executeBindings includes it, so a full
                // invalidation re-runs every branch, including the static styles that only 0x80
                // drives.
                mDirtyFlags = 0x80L;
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
        // Numeric ids 14, 6, 11 and 9 map to the four variables; an unknown id returns false.
        if (14 == variableId) {
            setIsSelectionEnabled((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setColorKeys((com.solvino.uikit.theme.ColorKeys) variable);
        }
        else if (11 == variableId) {
            setFoldersViewModel((com.solvino.unlim.scenes.files.FoldersViewModel) variable);
        }
        else if (9 == variableId) {
            setFilesAdapter((com.solvino.unlim.scenes.files.FilesAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelectionEnabled(@Nullable java.lang.Boolean IsSelectionEnabled) {
        // Stores the value only; unlike setFoldersViewModel, it sets no dirty bit and requests no
        // rebind.
        this.mIsSelectionEnabled = IsSelectionEnabled;
    }
    public void setColorKeys(@Nullable com.solvino.uikit.theme.ColorKeys ColorKeys) {
        this.mColorKeys = ColorKeys;
    }
    public void setFoldersViewModel(@Nullable com.solvino.unlim.scenes.files.FoldersViewModel FoldersViewModel) {
        this.mFoldersViewModel = FoldersViewModel;
        synchronized(this) {
            // Bit 0x20 marks the view model as replaced; with 0x80 it forms 0xa0, the mask for the
            // branches that read the view model's own folder and resources.
            mDirtyFlags |= 0x20L;
        }
        // Notifies property listeners of id 11, then schedules a binding pass.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setFilesAdapter(@Nullable com.solvino.unlim.scenes.files.FilesAdapter FilesAdapter) {
        this.mFilesAdapter = FilesAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot given to updateLiveDataRegistration: 0 for date, 1 for
        // items and 2 for folder.
        switch (localFieldId) {
            case 0 :
                return onChangeFoldersViewModelOutputDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFoldersViewModelOutputItems((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFoldersViewModelOutputFolder((androidx.lifecycle.LiveData<com.solvino.unlim.repository.folders.FoldersModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFoldersViewModelOutputDate(androidx.lifecycle.LiveData<java.lang.String> FoldersViewModelOutputDate, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData observer reports; this sets the date bit
        // 0x1 and returns true so a rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFoldersViewModelOutputItems(androidx.lifecycle.LiveData<java.lang.String> FoldersViewModelOutputItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same rule as the date slot, using bit 0x2 for items.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFoldersViewModelOutputFolder(androidx.lifecycle.LiveData<com.solvino.unlim.repository.folders.FoldersModel> FoldersViewModelOutputFolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 for the folder LiveData; only the folder-name branch and its setText
                    // react to it.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a LiveData change arriving during this pass
            // sets a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        int surfaceColor = 0;
        java.lang.String foldersViewModelOutputFolderName = null;
        android.graphics.drawable.Drawable separatorBackground = null;
        java.lang.String foldersViewModelOutputItemsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> foldersViewModelOutputItems = null;
        java.lang.String foldersViewModelOutputDateGetValue = null;
        androidx.lifecycle.LiveData<com.solvino.unlim.repository.folders.FoldersModel> foldersViewModelOutputFolder = null;
        com.solvino.unlim.scenes.files.FoldersViewModelOutput foldersViewModelOutput = null;
        androidx.lifecycle.LiveData<java.lang.String> foldersViewModelOutputDate = null;
        java.lang.String folderOfFoldersViewModelName = null;
        com.solvino.uikit.theme.Resources foldersViewModelResources = null;
        com.solvino.unlim.repository.folders.FoldersModel folderOfFoldersViewModel = null;
        com.solvino.unlim.repository.folders.FoldersModel foldersViewModelOutputFolderGetValue = null;
        // Every link in the chain starts as null or 0 and stays so when its parent is null, so a
        // missing view model ends in null texts and a null separator background.
        com.solvino.unlim.scenes.files.FoldersViewModel foldersViewModel = this.mFoldersViewModel;

        // 0xa7 is the union of the three LiveData bits with 0x20 and 0x80, so output is read
        // whenever a later LiveData branch will run. Example: only date changed, so flags = 0x1;
        // 0x1 & 0xa7 is nonzero and the 0xa1 branch runs, while 0xa2, 0xa4, 0xa0 and 0x80 all mask
        // to 0, so only mboundView3 gets new text.
        if ((dirtyFlags & 0xa7L) != 0) {


                // read foldersViewModel.output
                foldersViewModelOutput = (foldersViewModel != null) ? foldersViewModel.getOutput() : null;
        }
        if ((dirtyFlags & 0xa1L) != 0) {



                if (foldersViewModelOutput != null) {
                    // read foldersViewModel.output.date
                    foldersViewModelOutputDate = foldersViewModelOutput.getDate();
                }


                // Subscribes slot 0 to the current date LiveData; a different instance replaces
                // the old observer and null removes it, so each pass keeps the subscription in
                // step with the view model.
                updateLiveDataRegistration(0, foldersViewModelOutputDate);


                if (foldersViewModelOutputDate != null) {
                    // read foldersViewModel.output.date.getValue()
                    foldersViewModelOutputDateGetValue = foldersViewModelOutputDate.getValue();
                }
        }
        if ((dirtyFlags & 0xa2L) != 0) {



                if (foldersViewModelOutput != null) {
                    // read foldersViewModel.output.items
                    foldersViewModelOutputItems = foldersViewModelOutput.getItems();
                }


                // Same re-subscription for items, in slot 1.
                updateLiveDataRegistration(1, foldersViewModelOutputItems);


                if (foldersViewModelOutputItems != null) {
                    // read foldersViewModel.output.items.getValue()
                    foldersViewModelOutputItemsGetValue = foldersViewModelOutputItems.getValue();
                }
        }
        if ((dirtyFlags & 0xa4L) != 0) {



                if (foldersViewModelOutput != null) {
                    // read foldersViewModel.output.folder
                    foldersViewModelOutputFolder = foldersViewModelOutput.getFolder();
                }


                // Slot 2 follows the folder LiveData; its name is read through two null checks, so
                // an empty LiveData gives a null title.
                updateLiveDataRegistration(2, foldersViewModelOutputFolder);


                if (foldersViewModelOutputFolder != null) {
                    // read foldersViewModel.output.folder.getValue()
                    foldersViewModelOutputFolderGetValue = foldersViewModelOutputFolder.getValue();
                }


                if (foldersViewModelOutputFolderGetValue != null) {
                    // read foldersViewModel.output.folder.getValue().name
                    foldersViewModelOutputFolderName = foldersViewModelOutputFolderGetValue.getName();
                }
        }
        // 0xa0 fires only for a new view model or a full invalidation, because folder and
        // resources are read straight from the view model and are not observed.
        if ((dirtyFlags & 0xa0L) != 0) {



                if (foldersViewModel != null) {
                    // read foldersViewModel.folder
                    folderOfFoldersViewModel = foldersViewModel.getFolder();
                    // read foldersViewModel.resources
                    foldersViewModelResources = foldersViewModel.getResources();
                }


                if (folderOfFoldersViewModel != null) {
                    // read foldersViewModel.folder.name
                    folderOfFoldersViewModelName = folderOfFoldersViewModel.getName();
                }


                    // read foldersViewModel.resources.getColor(colors.Surface)
                    surfaceColor = (foldersViewModelResources != null) ? foldersViewModelResources.getColor(com.solvino.uikit.theme.ColorKeys.Surface) : 0;


                // surfaceColor falls back to 0 when resources are null, but this guard also skips
                // getSeparatorBackground, so the separator is set to null rather than built from
                // 0.
                if (foldersViewModelResources != null) {
                    // read foldersViewModel.resources.getSeparatorBackground(foldersViewModel.resources.getColor(colors.Surface))
                    separatorBackground = foldersViewModelResources.getSeparatorBackground(surfaceColor);
                }
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // Applies the items text whenever items changed, the view model was replaced or all
            // was invalidated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.items, foldersViewModelOutputItemsGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Static row styling tied only to 0x80: the items and date texts get half alpha and
            // the icon a 0.7 tint alpha, once per full invalidation rather than on each data
            // change.
            com.solvino.uikit.MainBindingAdapterKt.setLabelTextStyleWithAlpha(this.items, 0.5f);
            com.solvino.uikit.MainBindingAdapterKt.setImageTintColor(this.mboundView1, com.solvino.uikit.theme.ColorKeys.Primary, 0.7f);
            com.solvino.uikit.MainBindingAdapterKt.setLabelTextStyleWithAlpha(this.mboundView3, 0.5f);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // When both 0x4 and 0x20 fire, mboundView2 gets its text from the observed folder name
            // first, and then setFileAdapterTitleConf runs with the view model's own folder name,
            // so that call comes last.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, foldersViewModelOutputFolderName);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            com.solvino.unlim.scenes.files.FilesBindingAdaptersKt.setFileAdapterTitleConf(this.mboundView2, folderOfFoldersViewModelName);
            // Applies the separator drawable built from the surface color, or null when resources
            // were missing.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, separatorBackground);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, foldersViewModelOutputDateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
