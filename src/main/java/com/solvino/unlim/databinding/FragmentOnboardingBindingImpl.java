/*
 * Binds one onboarding page: the view model, page index and theme resources set on this object
 * become an icon, a title, a description and text styles. Each setter stores its value, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose bits are set. Title, description and image come from three
 * LiveData objects the view model returns for the page index; they are registered in local slots 0
 * to 2, so onFieldChange can mark just the matching view stale when one of them emits. Bit layout:
 * 0x1 description, 0x2 images, 0x4 title, 0x8 resources, 0x10 page index, 0x20 view model, 0x40
 * full refresh.
 */
package com.solvino.unlim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentOnboardingBindingImpl extends FragmentOnboardingBinding {

    /**
     * Both tables are null, so mapBindings works with no included layouts and no views looked up
     * by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public FragmentOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the root, and the private constructor then
        // picks the views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, one per LiveData registered in executeBindings.
        // Slot 0 is the root RelativeLayout, and the label and title take slots 3 and 2.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[3]
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.constraintLayout.setTag(null);
        this.icon.setTag(null);
        this.sectionLabel.setTag(null);
        this.sectionTitle.setTag(null);
        setRootTag(root);
        // Marks everything stale so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. 0x40 alone is enough because every mask
                // tested in executeBindings (0x77, 0x71, 0x72, 0x74, 0x48) includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means a change that executeBindings has not yet applied.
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
        // Ids not matched here return false, so the caller knows this layout has no such variable.
        // Each accepted id is the one its setter passes to notifyPropertyChanged.
        if (18 == variableId) {
            setResources((com.solvino.uikit.theme.Resources) variable);
        }
        else if (17 == variableId) {
            setPageIndex((java.lang.Integer) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.solvino.unlim.activities.onboarding.ui.main.PageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResources(@Nullable com.solvino.uikit.theme.Resources Resources) {
        // The field is written before the bit is set, so a pass that sees bit 0x8 also sees the
        // new value.
        this.mResources = Resources;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setPageIndex(@Nullable java.lang.Integer PageIndex) {
        this.mPageIndex = PageIndex;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solvino.unlim.activities.onboarding.ui.main.PageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateLiveDataRegistration in executeBindings:
        // 0 is description, 1 is images and 2 is title.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetDescriptionPageIndex((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGetImagesPageIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelGetTitlePageIndex((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetDescriptionPageIndex(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetDescriptionPageIndex, int fieldId) {
        // Only fieldId 0, a change of the LiveData as a whole, dirties a view; any other id is
        // reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetImagesPageIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGetImagesPageIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetTitlePageIndex(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGetTitlePageIndex, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetTitleGetValue = null;
        // Fields are read into locals once, so the whole pass works from one set of values.
        com.solvino.uikit.theme.Resources resources = mResources;
        java.lang.String viewModelGetDescriptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGetImages = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetDescription = null;
        java.lang.Integer pageIndex = mPageIndex;
        com.solvino.unlim.activities.onboarding.ui.main.PageViewModel viewModel = mViewModel;
        java.lang.Integer viewModelGetImagesGetValue = null;

        // Mask 0x77 covers every bit but 0x8, so a change to resources alone skips all LiveData
        // lookups.
        if ((dirtyFlags & 0x77L) != 0) {

                        // read pageIndex; a null pageIndex reads as 0
                        int pageIndexInt = ViewDataBinding.safeUnbox(pageIndex);


                        // Example: after setPageIndex the flags are 0x10, which hits 0x71, 0x72
                        // and 0x74, so all three LiveData objects are fetched again for the new
                        // index. After only the description LiveData emits, the flags are 0x1, so
                        // only this block runs.
                        if ((dirtyFlags & 0x71L) != 0) {

                                if (viewModel != null) {
                                    // read viewModel.getDescription(pageIndexInt)
                                    viewModelGetDescription = viewModel.getDescription(pageIndexInt);
                                }
                                // This runs whether or not viewModel is null, so slot 0 always
                                // follows the LiveData picked in this pass.
                                updateLiveDataRegistration(0, viewModelGetDescription);


                                // A missing LiveData or an unset value leaves the text null.
                                if (viewModelGetDescription != null) {
                                    // read viewModel.getDescription(pageIndexInt).getValue()
                                    viewModelGetDescriptionGetValue = viewModelGetDescription.getValue();
                                }
                        }
                        if ((dirtyFlags & 0x72L) != 0) {

                                if (viewModel != null) {
                                    // read viewModel.getImages(pageIndexInt)
                                    viewModelGetImages = viewModel.getImages(pageIndexInt);
                                }
                                updateLiveDataRegistration(1, viewModelGetImages);


                                if (viewModelGetImages != null) {
                                    // read viewModel.getImages(pageIndexInt).getValue()
                                    viewModelGetImagesGetValue = viewModelGetImages.getValue();
                                }
                        }
                        if ((dirtyFlags & 0x74L) != 0) {

                                if (viewModel != null) {
                                    // read viewModel.getTitle(pageIndexInt)
                                    viewModelGetTitle = viewModel.getTitle(pageIndexInt);
                                }
                                updateLiveDataRegistration(2, viewModelGetTitle);


                                if (viewModelGetTitle != null) {
                                    // read viewModel.getTitle(pageIndexInt).getValue()
                                    viewModelGetTitleGetValue = viewModelGetTitle.getValue();
                                }
                        }
        }
        // batch finished
        if ((dirtyFlags & 0x72L) != 0) {

            // The Integer may be null when there is no view model or the images LiveData holds no
            // value.
            com.solvino.unlim.activities.onboarding.ui.main.OnboardingBindingKt.setImage(this.icon, viewModelGetImagesGetValue);
        }
        // 0x48 means either a resources change or a full refresh. Both style calls get the same
        // Resources, which may be null.
        if ((dirtyFlags & 0x48L) != 0) {

            com.solvino.unlim.activities.onboarding.ui.main.OnboardingBindingKt.setDescriptionStyle(this.sectionLabel, resources);
            com.solvino.unlim.activities.onboarding.ui.main.OnboardingBindingKt.setTitleStyle(this.sectionTitle, resources);
        }
        // This is guarded by the same mask as the read above, so a local left null because its
        // block was skipped is never written to a view.
        if ((dirtyFlags & 0x71L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionLabel, viewModelGetDescriptionGetValue);
        }
        if ((dirtyFlags & 0x74L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionTitle, viewModelGetTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
