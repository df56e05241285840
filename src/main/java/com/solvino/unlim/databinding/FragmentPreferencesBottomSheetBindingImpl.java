/*
 * Keeps the preferences bottom sheet's views in step with a PreferencesViewModelOutput by tracking
 * pending work in a bit mask. setOutPut and the five LiveData change callbacks set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears the mask, then re-reads
 * and re-observes only the LiveData whose bits are set and pushes their values into the seek bars,
 * labels, switch and list. The full-invalidate bit also applies fixed theme styles that never
 * depend on the output. Every read and write of mDirtyFlags happens under the instance lock, so
 * flag changes from observers and from the bind pass do not interleave.
 */
package com.solvino.unlim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvino.unlim.R;

public class FragmentPreferencesBottomSheetBindingImpl extends FragmentPreferencesBottomSheetBinding {

    /**
     * Both tables are null, so mapBindings resolves the 13 views with no included-layout table and
     * no id-to-index map.
     */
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
    private final ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 item corners title, 0x2 high-res flag, 0x4 items size title, 0x8 item corners,
     * 0x10 items size (each matching the LiveData slot numbered 0 to 4), 0x20 the output variable,
     * 0x40 a full invalidate. The all-ones start value is replaced when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPreferencesBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 13 views at indices 0 to 12, which the private constructor
        // then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentPreferencesBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observer slots and matches cases 0 to 4 in
        // onFieldChange. The views follow the parent's parameter order rather than array order,
        // e.g. bindings[1] is close and bindings[5] is cornerSeekBar.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[1]
                , (android.widget.SeekBar) bindings[5]
                , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[4]
                , (android.widget.SeekBar) bindings[8]
                , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[7]
                , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[9]
                , (com.solvino.uikit.unlimswitch.UnlimSwithView) bindings[10]
                , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[6]
                , (com.solvino.uikit.unlimbutton.UnlimButton) bindings[11]
                , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[2]
        );
        // Tags are cleared on every bound view. The root ConstraintLayout at index 0 is kept
        // privately in mboundView0 because executeBindings needs it for the background style.
        this.close.setTag(null);
        this.cornerSeekBar.setTag(null);
        this.cornersTitle.setTag(null);
        this.gridCountSeekBar.setTag(null);
        this.gridcount.setTag(null);
        this.gridcounttitle.setTag(null);
        this.hiRes.setTag(null);
        this.itemCorners.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resetAll.setTag(null);
        this.restart.setTag(null);
        this.templateList.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which applies the static styles and reads every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x40 alone is enough. Every mask in executeBindings
            // includes 0x40, e.g. 0x40 & 0x61 is non-zero, so a full invalidate reruns all blocks
            // as well as the static styles.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable id that setOutPut also notifies with is accepted. Any other id returns
        // false, so the caller learns this layout has no such variable.
        if (15 == variableId) {
            setOutPut((com.solvino.unlim.scenes.settings.preferences.io.PreferencesViewModelOutput) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOutPut(@Nullable com.solvino.unlim.scenes.settings.preferences.io.PreferencesViewModelOutput OutPut) {
        this.mOutPut = OutPut;
        synchronized(this) {
            // Bit 0x20 is in every LiveData mask (0x61, 0x62, 0x64, 0x68, 0x70) but is not 0x40.
            // So a new output re-reads and re-registers all five LiveData while leaving the static
            // styles alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observer callback by slot number, the same index that executeBindings gives to
        // updateLiveDataRegistration. An unknown slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeOutPutItemCornersTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOutPutIsHighResEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeOutPutItemsSizeTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeOutPutItemCorners((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeOutPutItemsSize((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOutPutItemCornersTitle(androidx.lifecycle.LiveData<java.lang.String> OutPutItemCornersTitle, int fieldId) {
        // Only field id 0 counts as a value change. Other ids return false and leave the mask
        // untouched. The four callbacks below follow the same rule, each setting its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOutPutIsHighResEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> OutPutIsHighResEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOutPutItemsSizeTitle(androidx.lifecycle.LiveData<java.lang.String> OutPutItemsSizeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOutPutItemCorners(androidx.lifecycle.LiveData<java.lang.Integer> OutPutItemCorners, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOutPutItemsSize(androidx.lifecycle.LiveData<java.lang.Integer> OutPutItemsSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so a change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String outPutItemCornersTitleGetValue = null;
        com.solvino.unlim.scenes.settings.preferences.io.PreferencesViewModelOutput outPut = mOutPut;
        java.lang.Boolean outPutIsHighResEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> outPutItemCornersTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> outPutIsHighResEnabled = null;
        java.lang.Integer outPutItemsSizeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> outPutItemsSize = null;
        androidx.lifecycle.LiveData<java.lang.String> outPutItemsSizeTitle = null;
        int outPutItemCornersSafeUnboxOutPutItemCornersGetValue = 0;
        java.lang.Integer outPutItemCornersGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> outPutItemCorners = null;
        int outPutItemsSizeSafeUnboxOutPutItemsSizeGetValue = 0;
        java.lang.String outPutItemsSizeTitleGetValue = null;

        // 0x7f covers every bit. When nothing is dirty, no LiveData is read at all.
        if ((dirtyFlags & 0x7fL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {

                        if (outPut != null) {
                            // read outPut.getItemCornersTitle()
                            outPutItemCornersTitle = outPut.getItemCornersTitle();
                        }
                        // Points slot 0's observer at the current LiveData. If outPut or its
                        // LiveData is null, null is registered and the corners label later
                        // receives null text.
                        updateLiveDataRegistration(0, outPutItemCornersTitle);

                        if (outPutItemCornersTitle != null) {
                            // read outPut.getItemCornersTitle().getValue()
                            outPutItemCornersTitleGetValue = outPutItemCornersTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (outPut != null) {
                            // read outPut.isHighResEnabled()
                            outPutIsHighResEnabled = outPut.isHighResEnabled();
                        }
                        updateLiveDataRegistration(1, outPutIsHighResEnabled);

                        if (outPutIsHighResEnabled != null) {
                            // read outPut.isHighResEnabled().getValue()
                            outPutIsHighResEnabledGetValue = outPutIsHighResEnabled.getValue();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (outPut != null) {
                            // read outPut.getItemsSizeTitle()
                            outPutItemsSizeTitle = outPut.getItemsSizeTitle();
                        }
                        updateLiveDataRegistration(2, outPutItemsSizeTitle);

                        if (outPutItemsSizeTitle != null) {
                            // read outPut.getItemsSizeTitle().getValue()
                            outPutItemsSizeTitleGetValue = outPutItemsSizeTitle.getValue();
                        }
                }
                // safeUnbox turns a null Integer into 0, so a missing output or an empty LiveData
                // puts the corner seek bar at 0.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (outPut != null) {
                            // read outPut.getItemCorners()
                            outPutItemCorners = outPut.getItemCorners();
                        }
                        updateLiveDataRegistration(3, outPutItemCorners);

                        if (outPutItemCorners != null) {
                            // read outPut.getItemCorners().getValue()
                            outPutItemCornersGetValue = outPutItemCorners.getValue();
                        }


                        // read safeUnbox(outPut.getItemCorners().getValue())
                        outPutItemCornersSafeUnboxOutPutItemCornersGetValue = androidx.databinding.ViewDataBinding.safeUnbox(outPutItemCornersGetValue);
                }
                // Items size is kept in two forms: the unboxed int (0 when null) for the seek bar,
                // and the raw Integer, possibly null, for the list's layout manager.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (outPut != null) {
                            // read outPut.getItemsSize()
                            outPutItemsSize = outPut.getItemsSize();
                        }
                        updateLiveDataRegistration(4, outPutItemsSize);

                        if (outPutItemsSize != null) {
                            // read outPut.getItemsSize().getValue()
                            outPutItemsSizeGetValue = outPutItemsSize.getValue();
                        }


                        // read safeUnbox(outPut.getItemsSize().getValue())
                        outPutItemsSizeSafeUnboxOutPutItemsSizeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(outPutItemsSizeGetValue);
                }
        }
        // Theme styles depend on no variable. They run only on a full invalidate (0x40), never on
        // a plain output or LiveData change.
        if ((dirtyFlags & 0x40L) != 0) {

            com.solvino.uikit.MainBindingAdapterKt.setDragLineColor(this.close, 1);

            com.solvino.uikit.MainBindingAdapterKt.setMainSubTitleStyle(this.cornersTitle, 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainSubTitleStyle(this.gridcount, 1);
            com.solvino.unlim.common.viewModels.gallery.GalleryAdapterBinderKt.setMainSmallTextStyle(this.gridcounttitle, 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainSwitchStyle(this.hiRes, 1);
            com.solvino.unlim.common.viewModels.gallery.GalleryAdapterBinderKt.setMainSmallTextStyle(this.itemCorners, 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainBackgroundColor(this.mboundView0, 1);
            // The reset button's label comes from the app's string resources rather than from the
            // output.
            com.solvino.uikit.MainBindingAdapterKt.setSecondaryButtonsStyle(this.resetAll, this.resetAll.getResources().getString(R.string.resetAllPreferences));
            com.solvino.unlim.common.viewModels.gallery.GalleryAdapterBinderKt.setMainSmallTextStyle(this.restart, 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainTitleStyle(this.title, 1);
        }
        // Each view update uses the same mask as the block that computed its value, so a view is
        // touched only when that value was just re-read. Example: an itemsSize change sets 0x10,
        // which passes 0x70, so gridCountSeekBar and templateList update; it fails 0x68 (0x10 &
        // 0x68 is 0), so cornerSeekBar does not.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.cornerSeekBar, outPutItemCornersSafeUnboxOutPutItemCornersGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.gridCountSeekBar, outPutItemsSizeSafeUnboxOutPutItemsSizeGetValue);
            com.solvino.unlim.scenes.settings.preferences.PreferencesBindingAdapterKt.layoutManagerController(this.templateList, outPutItemsSizeGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gridcounttitle, outPutItemsSizeTitleGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The Boolean is passed as is, so a null high-res value reaches setUnlimSwitchState
            // unchanged.
            com.solvino.unlim.scenes.settings.preferences.PreferencesBindingAdapterKt.setUnlimSwitchState(this.hiRes, outPutIsHighResEnabledGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCorners, outPutItemCornersTitleGetValue);
        }
    }
}
