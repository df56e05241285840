/*
 * Connects a layout holding an ExoPlayer PlayerView to a VideoLoaderViewModel, so the player
 * follows the view model's videoSource LiveData. setViewModel, or a change in that LiveData, sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object's lock, reads the view model again, registers the LiveData as local field 0 and
 * hands the current string to setVideoPlayerSource. onFieldChange is how LiveData updates reach
 * the flags, and the constructor's invalidateAll makes the first pass run.
 */
package com.solvino.unlim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvino.unlim.R;

public class FragmentMediaDocumentVideoViewBindingImpl extends FragmentMediaDocumentVideoViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only videoLayout is found by id, in slot 2 of the three-slot array that mapBindings
        // fills; slot 0 is the root and slot 1, the player, is reached through its binding tag.
        sViewsWithIds.put(R.id.videoLayout, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMediaDocumentVideoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMediaDocumentVideoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags are cleared once the views are found; setRootTag then gives the root this
        // binding's own tag.
        this.player.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so it replaces the all-ones start value with bit
        // 0x4 alone and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id of the viewModel variable, the same id setViewModel passes to
        // notifyPropertyChanged; any other id is ignored and false is returned.
        if (24 == variableId) {
            setViewModel((com.solvino.unlim.scenes.mediaview.viewmodels.VideoLoaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.solvino.unlim.scenes.mediaview.viewmodels.VideoLoaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone passes the 0x7 test in executeBindings, so a new view model, or null,
            // is read again in the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVideoSource((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVideoSource(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVideoSource, int fieldId) {
        // Only fieldId 0 counts as a change; returning true lets the base class schedule a rebind
        // with bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVideoSourceGet = null;
        com.solvino.unlim.scenes.mediaview.viewmodels.VideoLoaderViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVideoSource = null;

        // All three bits share one mask, so any change runs the whole chain again. Example: the
        // LiveData posts a new string, bit 0x1 is set, and this block calls getVideoSource again,
        // registers it again and passes the new value on.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.videoSource
                    viewModelVideoSource = viewModel.getVideoSource();
                }
                // This is also called when viewModelVideoSource is null, which drops the observer
                // left from an earlier view model; with a non-null LiveData it keeps slot 0
                // watching the current one.
                updateLiveDataRegistration(0, viewModelVideoSource);


                if (viewModelVideoSource != null) {
                    // read viewModel.videoSource.getValue()
                    viewModelVideoSourceGet = viewModelVideoSource.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The value is null when the view model or its LiveData is null, or when the LiveData
            // holds no value yet.
            com.solvino.unlim.scenes.mediaview.viewmodels.VideoLoaderViewModelKt.setVideoPlayerSource(this.player, viewModelVideoSourceGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.videoSource
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
