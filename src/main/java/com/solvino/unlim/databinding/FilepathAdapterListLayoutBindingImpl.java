/*
 * Keeps one file-path list item in step with its view model. The root row forwards clicks to the
 * view model, the icon is tinted once, and the label shows the folder name and switches color
 * style depending on whether the entry is the current directory. Two LiveData values from the view
 * model's output are observed in local slots 0 and 1; their changes, and setViewModel, set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits, re-reads and
 * re-registers only the values whose bits are set, and updates only the views that depend on them.
 */
package com.solvino.unlim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FilepathAdapterListLayoutBindingImpl extends FilepathAdapterListLayoutBinding implements com.solvino.unlim.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both null: mapBindings finds the three views through their binding tags alone, and there
        // are no included layouts.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.solvino.uikit.unlimtextview.UnlimTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FilepathAdapterListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilepathAdapterListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: slot 0 holds the folder-name LiveData and slot 1 the
        // current-directory LiveData, matching the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.solvino.unlim.generated.callback.OnClickListener(this, 1);
        // mCallback1 must exist before the first rebind, because the full-rebind block installs it
        // on the root row; clicks reach _internalCallbackOnClick, which ignores its source id 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone reaches every block: it lies inside masks 0x33, 0x31 and 0x32 as well
                // as the one-time block.
                mDirtyFlags = 0x20L;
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
        // Ids 5 and 1 only store their values; id 24 also marks the view model dirty. Any other id
        // returns false.
        if (5 == variableId) {
            setColorKey((com.solvino.uikit.theme.ColorKeys) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.solvino.unlim.scenes.files.FilePathAdapter) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.solvino.unlim.scenes.files.viewModels.FilePathAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColorKey(@Nullable com.solvino.uikit.theme.ColorKeys ColorKey) {
        // No binding expression reads ColorKey or Adapter, so their setters store the value
        // without requesting a rebind.
        this.mColorKey = ColorKey;
    }
    public void setAdapter(@Nullable com.solvino.unlim.scenes.files.FilePathAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    public void setViewModel(@Nullable com.solvino.unlim.scenes.files.viewModels.FilePathAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 invalidates everything read through the view model: flags 0x10 pass both 0x31
            // and 0x32, so the label text and style are recomputed and both observers move to the
            // new output.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the registrations in executeBindings; returning true makes the runtime
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOutputFolderName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOutputIsCurrentDirectory((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOutputFolderName(androidx.lifecycle.LiveData<java.lang.String> ViewModelOutputFolderName, int fieldId) {
        // Only fieldId 0 marks the folder-name bit; other field ids from the same source are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutputIsCurrentDirectory(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelOutputIsCurrentDirectory, int fieldId) {
        // Same rule as the folder name, but sets the current-directory bit.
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
        synchronized(this) {
            // Taking and clearing under the lock means a change arriving mid-bind sets new bits
            // for another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelOutputFolderName = null;
        java.lang.String stringValueOfViewModelOutputFolderName = null;
        com.solvino.uikit.theme.ColorKeys viewModelOutputIsCurrentDirectoryValueDerivedStateOflessIntCurrentDirectoryInt1CurrentDirectoryColorKeysOnSurfaceColorKeysPrimary = null;
        com.solvino.unlim.scenes.files.viewModels.io.FilePathViewModelOutput viewModelOutput = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOutputIsCurrentDirectoryValue = null;
        boolean viewModelOutputIsCurrentDirectoryValueBoolean = false;
        // Read once; a null view model leaves every derived value null or false, so the label gets
        // null text and the OnSurface style.
        com.solvino.unlim.scenes.files.viewModels.FilePathAdapterViewModel viewModel = mViewModel;

        // 0x33 is the union of every bit that can change the output values: folder name, current
        // directory, view model and full rebind.
        if ((dirtyFlags & 0x33L) != 0) {



                // read viewModel.output
                viewModelOutput = (viewModel != null) ? viewModel.getOutput() : null;


                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelOutput != null) {
                        // read viewModel.output.folderName
                        viewModelOutputFolderName = viewModelOutput.getFolderName();
                    }
                    // Runs even when the value is null, so observation moves to the current
                    // LiveData and stops watching one from an earlier view model.
                    updateLiveDataRegistration(0, viewModelOutputFolderName);


                    if (viewModelOutputFolderName != null) {
                        // read viewModel.output.folderName.getValue()
                        stringValueOfViewModelOutputFolderName = viewModelOutputFolderName.getValue();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelOutput != null) {
                        // read viewModel.output.isCurrentDirectory
                        viewModelOutputIsCurrentDirectoryValue = viewModelOutput.isCurrentDirectory();
                    }
                    updateLiveDataRegistration(1, viewModelOutputIsCurrentDirectoryValue);


                    // safeUnbox turns a null Boolean into false, so a LiveData with no value yet
                    // shows the OnSurface style.
                    if (viewModelOutputIsCurrentDirectoryValue != null) {
                        // read viewModel.output.isCurrentDirectory.getValue()
                        viewModelOutputIsCurrentDirectoryValueBoolean = ViewDataBinding.safeUnbox(viewModelOutputIsCurrentDirectoryValue.getValue());
                    }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelOutputIsCurrentDirectoryValueBoolean) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read viewModel.output.isCurrentDirectory.getValue() ? ColorKeys.Primary : ColorKeys.OnSurface
                    viewModelOutputIsCurrentDirectoryValueDerivedStateOflessIntCurrentDirectoryInt1CurrentDirectoryColorKeysOnSurfaceColorKeysPrimary = ((viewModelOutputIsCurrentDirectoryValueBoolean) ? (com.solvino.uikit.theme.ColorKeys.Primary) : (com.solvino.uikit.theme.ColorKeys.OnSurface));
                }
        }
        // Runs only on a full rebind: the click listener and the icon tint depend on no variable,
        // so they are set once.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            com.solvino.uikit.MainBindingAdapterKt.setImageTintColor(this.mboundView1, com.solvino.uikit.theme.ColorKeys.OnSurface, (java.lang.Float) null);
        }
        // When only isCurrentDirectory changes, flags 0x2 pass this mask but not 0x31, so only the
        // label style is updated and its text is left alone.
        if ((dirtyFlags & 0x32L) != 0) {

            com.solvino.uikit.MainBindingAdapterKt.setLabelTextStyle(this.mboundView2, viewModelOutputIsCurrentDirectoryValueDerivedStateOflessIntCurrentDirectoryInt1CurrentDirectoryColorKeysOnSurfaceColorKeysPrimary);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfViewModelOutputFolderName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.solvino.unlim.scenes.files.viewModels.FilePathAdapterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the click is dropped; the source id and the clicked view are not
        // used.
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick();
        }
    }
    // dirty flag: 0x1L folderName, 0x2L isCurrentDirectory, 0x10L viewModel, 0x20L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
