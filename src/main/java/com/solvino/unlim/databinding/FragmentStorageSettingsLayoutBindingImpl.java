/*
 * Binds a storage-settings screen to a view-model output whose six LiveData values drive the
 * views: the free-up-space size, the cache size, two "calculating" flags and two "in action"
 * flags. A change to one of those values reaches onFieldChange, which sets a single bit in
 * mDirtyFlags. setOutput sets the output bit, and invalidateAll replaces all pending bits with the
 * full-rebind bit. executeBindings takes the flags and clears them under the lock, re-reads and
 * re-registers only the LiveData its bits select, then applies text, visibility and loading state
 * to the views. Fixed styling and button labels are applied only on a full rebind, and the
 * constructor ends with invalidateAll so the first pass covers everything.
 */
package com.solvino.unlim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvino.unlim.R;

/**
 * The eight views with ids and bound expressions live in the base class; views without ids are
 * held here as mboundViewN, where N is their slot in the bindings array.
 */
public class FragmentStorageSettingsLayoutBindingImpl extends FragmentStorageSettingsLayoutBinding  {

    /**
     * A null value means this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no bound expression, so mapBindings stores them at the
        // given slots, after the slots of views carrying binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 13 (storageInfoHolder) goes to the base constructor as the seventh view, and slot
        // 14 (cacheInfoHolder) as the first, so these indices must match the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.storageInfoHolder, 13);
        sViewsWithIds.put(R.id.cacheInfoHolder, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView10 shows the formatted cache size and mboundView5 the formatted free-up-space
     * size; mboundView3, 6, 8 and 11 only receive a text style on a full rebind.
     */
    @NonNull
    private final com.solvino.uikit.unlimtextview.UnlimTextView mboundView10;
    @NonNull
    private final com.solvino.uikit.unlimtextview.UnlimTextView mboundView11;
    @NonNull
    private final com.solvino.uikit.unlimtextview.UnlimTextView mboundView3;
    @NonNull
    private final com.solvino.uikit.unlimtextview.UnlimTextView mboundView5;
    @NonNull
    private final com.solvino.uikit.unlimtextview.UnlimTextView mboundView6;
    @NonNull
    private final com.solvino.uikit.unlimtextview.UnlimTextView mboundView8;

    // bits 0x1-0x20: LiveData fields of output, 0x100: output itself, 0x200: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 15-slot array: slot 0 is the root layout, the
     * tagged views take their own slots, and slots 13 and 14 come from sViewsWithIds.
     */
    public FragmentStorageSettingsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentStorageSettingsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, one per LiveData slot 0 to 5, which must
        // match the cases handled in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[14]
            , (com.solvino.uikit.unlimbutton.UnlimButton) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (com.solvino.uikit.unlimbutton.UnlimButton) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[2]
            );
        // Clears the tag each view carried so that mapBindings could find it, leaving the tag free
        // for other use.
        this.clearCacheAction.setTag(null);
        this.close.setTag(null);
        this.freeUpSpaceAction.setTag(null);
        this.loadingCache.setTag(null);
        this.loadingStorage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.title.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces a first pass that applies the styles and reads every LiveData, even if setOutput
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x200 is part of every mask tested in executeBindings,
                // so all branches run regardless of which bits were pending.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x200 before the first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids not listed here return false, so the caller can tell that this layout has no such
        // variable.
        boolean variableSet = true;
        if (8 == variableId) {
            setColors((com.solvino.uikit.theme.ColorKeys) variable);
        }
        else if (23 == variableId) {
            setUtils((com.solvino.uikit.Utils) variable);
        }
        else if (16 == variableId) {
            setOutput((com.solvino.unlim.scenes.settings.storage.io.StorageViewModelOutput) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, and executeBindings
     * never reads mColors.
     */
    public void setColors(@Nullable com.solvino.uikit.theme.ColorKeys Colors) {
        this.mColors = Colors;
    }
    /**
     * Like setColors, only stores the value; executeBindings formats sizes through Utils.INSTANCE
     * and does not read mUtils.
     */
    public void setUtils(@Nullable com.solvino.uikit.Utils Utils) {
        this.mUtils = Utils;
    }
    public void setOutput(@Nullable com.solvino.unlim.scenes.settings.storage.io.StorageViewModelOutput Output) {
        this.mOutput = Output;
        synchronized(this) {
            // Bit 0x100 is part of every output mask (0x301 to 0x320), so a new output makes all
            // six LiveData be re-read and re-registered against it.
            mDirtyFlags |= 0x100L;
        }
        // The id 16 matches the one setVariable routes to setOutput.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot sets bit 1
        // << slot. For example, a cacheSize update arrives as slot 4 and sets 0x10, which the
        // 0x310 branches then pick up. Returning true lets the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOutputFreeUpSpaceSize((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeOutputIsFreeUpSpaceInAction((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeOutputIsFreeUpSpaceCalculating((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeOutputIsClearCacheInAction((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeOutputCacheSize((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 5 :
                return onChangeOutputIsCacheSpaceCalculating((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot changes no flags and returns false, so no rebind follows.
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks the field dirty; any other id returns
     * false with the flags unchanged. The five handlers below follow the same pattern.
     */
    private boolean onChangeOutputFreeUpSpaceSize(androidx.lifecycle.LiveData<java.lang.Long> OutputFreeUpSpaceSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOutputIsFreeUpSpaceInAction(androidx.lifecycle.LiveData<java.lang.Boolean> OutputIsFreeUpSpaceInAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOutputIsFreeUpSpaceCalculating(androidx.lifecycle.LiveData<java.lang.Boolean> OutputIsFreeUpSpaceCalculating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOutputIsClearCacheInAction(androidx.lifecycle.LiveData<java.lang.Boolean> OutputIsClearCacheInAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOutputCacheSize(androidx.lifecycle.LiveData<java.lang.Long> OutputCacheSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOutputIsCacheSpaceCalculating(androidx.lifecycle.LiveData<java.lang.Boolean> OutputIsCacheSpaceCalculating, int fieldId) {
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
        // Taking a snapshot and zeroing the field under the lock means a change that arrives
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default null, 0 or false when its branch is skipped. Each is used
        // only by a view update guarded by the same mask, so a default reaches a view only when
        // the output or its LiveData is null.
        java.lang.String OutputFreeUpSpaceSizeUtilsHumanReadableByteCountBinOutputFreeUpSpaceSizeGetValue = null;
        java.lang.Long outputFreeUpSpaceSizeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Long> outputFreeUpSpaceSize1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> outputIsFreeUpSpaceInAction = null;
        java.lang.Boolean outputIsFreeUpSpaceInActionGetValue = null;
        java.lang.Boolean outputIsFreeUpSpaceCalculatingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> outputIsFreeUpSpaceCalculating = null;
        long outputFreeUpSpaceSizeGetValueBoxLong = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> outputIsClearCacheInAction = null;
        java.lang.Boolean outputIsClearCacheInActionGetValue = null;
        java.lang.String OutputCacheSizeUtilsHumanReadableByteCountBinOutputCacheSizeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Long> outputCacheSize1 = null;
        java.lang.Long outputCacheSizeGetValue = null;
        long outputCacheSizeGetValueBoxLong = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> outputIsCacheSpaceCalculating = null;
        java.lang.Boolean outputIsCacheSpaceCalculatingGetValue = null;
        boolean outputFreeUpSpaceSizeGetValueGreaterThanZero = false;
        boolean outputIsCacheSpaceCalculatingGetValueNot = false;
        boolean outputIsCacheSpaceCalculatingGetValueSafeUnbox = false;
        boolean outputCacheSizeGetValueGreaterThanZero = false;
        boolean outputIsFreeUpSpaceCalculatingGetValueNot = false;
        boolean outputIsFreeUpSpaceCalculatingGetValueSafeUnbox = false;

        // 0x33f is the union of the six LiveData bits with the output and full-rebind bits.
        if ((dirtyFlags & 0x33fL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {
                    // With a null output the LiveData stays null, and registering null in slot 0
                    // drops the observer left from an earlier output.
                    if (mOutput != null) {
                        // read output.freeUpSpaceSize
                        outputFreeUpSpaceSize1 = mOutput.getFreeUpSpaceSize();
                    }
                    // Registering before reading makes later changes to this LiveData call
                    // onFieldChange with slot 0.
                    updateLiveDataRegistration(0, outputFreeUpSpaceSize1);


                    if (outputFreeUpSpaceSize1 != null) {
                        // read output.freeUpSpaceSize.getValue()
                        outputFreeUpSpaceSizeGetValue = outputFreeUpSpaceSize1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(output.freeUpSpaceSize.getValue())
                    outputFreeUpSpaceSizeGetValueBoxLong = androidx.databinding.ViewDataBinding.safeUnbox(outputFreeUpSpaceSizeGetValue);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(output.freeUpSpaceSize.getValue())) > (0L)
                    outputFreeUpSpaceSizeGetValueGreaterThanZero = (outputFreeUpSpaceSizeGetValueBoxLong) > (0L);


                    // read com.solvino.uikit.Utils.Companion.humanReadableByteCountBin(androidx.databinding.ViewDataBinding.safeUnbox(output.freeUpSpaceSize.getValue()))
                    OutputFreeUpSpaceSizeUtilsHumanReadableByteCountBinOutputFreeUpSpaceSizeGetValue = com.solvino.uikit.Utils.INSTANCE.humanReadableByteCountBin(outputFreeUpSpaceSizeGetValueBoxLong);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (mOutput != null) {
                        // read output.isFreeUpSpaceInAction
                        outputIsFreeUpSpaceInAction = mOutput.isFreeUpSpaceInAction();
                    }
                    // Slot 1 is observed here, but the view step hands the LiveData object itself,
                    // not this read value, to setIsButtonLoading.
                    updateLiveDataRegistration(1, outputIsFreeUpSpaceInAction);


                    if (outputIsFreeUpSpaceInAction != null) {
                        // read output.isFreeUpSpaceInAction.getValue()
                        outputIsFreeUpSpaceInActionGetValue = outputIsFreeUpSpaceInAction.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (mOutput != null) {
                        // read output.isFreeUpSpaceCalculating
                        outputIsFreeUpSpaceCalculating = mOutput.isFreeUpSpaceCalculating();
                    }
                    updateLiveDataRegistration(2, outputIsFreeUpSpaceCalculating);


                    if (outputIsFreeUpSpaceCalculating != null) {
                        // read output.isFreeUpSpaceCalculating.getValue()
                        outputIsFreeUpSpaceCalculatingGetValue = outputIsFreeUpSpaceCalculating.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(output.isFreeUpSpaceCalculating.getValue())
                    outputIsFreeUpSpaceCalculatingGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(outputIsFreeUpSpaceCalculatingGetValue);
                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(output.isFreeUpSpaceCalculating.getValue()))
                    outputIsFreeUpSpaceCalculatingGetValueNot = !(outputIsFreeUpSpaceCalculatingGetValueSafeUnbox);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (mOutput != null) {
                        // read output.isClearCacheInAction
                        outputIsClearCacheInAction = mOutput.isClearCacheInAction();
                    }
                    // As with slot 1, setIsButtonLoading later receives the LiveData object for
                    // the clear-cache button.
                    updateLiveDataRegistration(3, outputIsClearCacheInAction);


                    if (outputIsClearCacheInAction != null) {
                        // read output.isClearCacheInAction.getValue()
                        outputIsClearCacheInActionGetValue = outputIsClearCacheInAction.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (mOutput != null) {
                        // read output.cacheSize
                        outputCacheSize1 = mOutput.getCacheSize();
                    }
                    updateLiveDataRegistration(4, outputCacheSize1);


                    if (outputCacheSize1 != null) {
                        // read output.cacheSize.getValue()
                        outputCacheSizeGetValue = outputCacheSize1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(output.cacheSize.getValue())
                    outputCacheSizeGetValueBoxLong = androidx.databinding.ViewDataBinding.safeUnbox(outputCacheSizeGetValue);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(output.cacheSize.getValue())) > (0L)
                    outputCacheSizeGetValueGreaterThanZero = (outputCacheSizeGetValueBoxLong) > (0L);


                    // read com.solvino.uikit.Utils.Companion.humanReadableByteCountBin(androidx.databinding.ViewDataBinding.safeUnbox(output.cacheSize.getValue()))
                    OutputCacheSizeUtilsHumanReadableByteCountBinOutputCacheSizeGetValue = com.solvino.uikit.Utils.INSTANCE.humanReadableByteCountBin(outputCacheSizeGetValueBoxLong);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (mOutput != null) {
                        // read output.isCacheSpaceCalculating
                        outputIsCacheSpaceCalculating = mOutput.isCacheSpaceCalculating();
                    }
                    updateLiveDataRegistration(5, outputIsCacheSpaceCalculating);


                    if (outputIsCacheSpaceCalculating != null) {
                        // read output.isCacheSpaceCalculating.getValue()
                        outputIsCacheSpaceCalculatingGetValue = outputIsCacheSpaceCalculating.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(output.isCacheSpaceCalculating.getValue())
                    outputIsCacheSpaceCalculatingGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(outputIsCacheSpaceCalculatingGetValue);
                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(output.isCacheSpaceCalculating.getValue()))
                    outputIsCacheSpaceCalculatingGetValueNot = !(outputIsCacheSpaceCalculatingGetValueSafeUnbox);
            }
        }

        // Views are updated only after all reads, and each update is guarded by the same mask as
        // the value it uses.
        if ((dirtyFlags & 0x310L) != 0) {

            // The clear-cache button is visible only while the cache size is above 0.
            com.solvino.uikit.MainBindingAdapterKt.setIsItVisible(this.clearCacheAction, outputCacheSizeGetValueGreaterThanZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, OutputCacheSizeUtilsHumanReadableByteCountBinOutputCacheSizeGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.solvino.uikit.MainBindingAdapterKt.setIsButtonLoading(this.clearCacheAction, outputIsClearCacheInAction);
        }
        // Runs only when the full-rebind bit is set. These labels and styles do not depend on the
        // output, so output changes alone never reapply them.
        if ((dirtyFlags & 0x200L) != 0) {

            // Labels come from string resources of the button's own context.
            com.solvino.uikit.MainBindingAdapterKt.bindLoginButton(this.clearCacheAction, clearCacheAction.getResources().getString(R.string.clear_cache_action));
            com.solvino.uikit.MainBindingAdapterKt.setDragLineColor(this.close, 1);
            com.solvino.uikit.MainBindingAdapterKt.bindLoginButton(this.freeUpSpaceAction, freeUpSpaceAction.getResources().getString(R.string.free_up_space_action));
            com.solvino.uikit.MainBindingAdapterKt.setMainBackgroundColor(this.mboundView0, 1);
            com.solvino.uikit.MainBindingAdapterKt.setBodyTextStyle(this.mboundView10, 1);
            com.solvino.uikit.MainBindingAdapterKt.setLabelTextStyle(this.mboundView11, 1);
            com.solvino.uikit.MainBindingAdapterKt.setCaptionTextStyle(this.mboundView3, 1);
            com.solvino.uikit.MainBindingAdapterKt.setBodyTextStyle(this.mboundView5, 1);
            com.solvino.uikit.MainBindingAdapterKt.setLabelTextStyle(this.mboundView6, 1);
            com.solvino.uikit.MainBindingAdapterKt.setCaptionTextStyle(this.mboundView8, 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainTitleStyle(this.title, 1);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The free-up-space button is visible only while the free-up-space size is above 0.
            com.solvino.uikit.MainBindingAdapterKt.setIsItVisible(this.freeUpSpaceAction, outputFreeUpSpaceSizeGetValueGreaterThanZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, OutputFreeUpSpaceSizeUtilsHumanReadableByteCountBinOutputFreeUpSpaceSizeGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.solvino.uikit.MainBindingAdapterKt.setIsButtonLoading(this.freeUpSpaceAction, outputIsFreeUpSpaceInAction);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // While the cache is being calculated the spinner shows and the size text hides, and
            // the reverse otherwise.
            com.solvino.uikit.MainBindingAdapterKt.setIsItVisible(this.loadingCache, outputIsCacheSpaceCalculatingGetValueSafeUnbox);
            com.solvino.uikit.MainBindingAdapterKt.setIsItVisible(this.mboundView10, outputIsCacheSpaceCalculatingGetValueNot);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Same pairing for storage: loadingStorage shows and mboundView5 hides while
            // calculating.
            com.solvino.uikit.MainBindingAdapterKt.setIsItVisible(this.loadingStorage, outputIsFreeUpSpaceCalculatingGetValueSafeUnbox);
            com.solvino.uikit.MainBindingAdapterKt.setIsItVisible(this.mboundView5, outputIsFreeUpSpaceCalculatingGetValueNot);
        }
    }
}
