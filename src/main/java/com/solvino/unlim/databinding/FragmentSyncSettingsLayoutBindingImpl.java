/*
 * Binds the sync settings screen layout to a theme resources object. The constructor collects the
 * layout's views into an 18-slot array, hands them to the superclass and attaches three included
 * radio-button bindings (light, system and dark) as child bindings. Setters and child-change
 * callbacks record work as bits in mDirtyFlags, always under a lock on this binding.
 * executeBindings takes and clears that mask, applies fixed styles after invalidateAll, rebinds
 * the backup-folder menu and the network radio rows when resources or invalidateAll mark them, and
 * then runs the three child bindings.
 */
package com.solvino.unlim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvino.unlim.R;

public class FragmentSyncSettingsLayoutBindingImpl extends FragmentSyncSettingsLayoutBinding {

    /**
     * Sized for 18 binding slots: containers 9, 10 and 11 each include one radio_button_layout,
     * whose binding goes into slot 13, 14 and 15 respectively.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression take slots 16 and 17, the last two of the 18
     * slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(9, 
            new String[] {"radio_button_layout"},
            new int[] {13},
            new int[] {com.solvino.unlim.R.layout.radio_button_layout});
        sIncludes.setIncludes(10, 
            new String[] {"radio_button_layout"},
            new int[] {14},
            new int[] {com.solvino.unlim.R.layout.radio_button_layout});
        sIncludes.setIncludes(11, 
            new String[] {"radio_button_layout"},
            new int[] {15},
            new int[] {com.solvino.unlim.R.layout.radio_button_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chart, 16);
        sViewsWithIds.put(R.id.radioGroup, 17);
    }
    /**
     * Root view from slot 0; executeBindings sets its background color.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Nullable because slot 12 may be empty, in which case no menu-button binding is created.
     */
    @Nullable
    private final SimpleMenuButtonBinding mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the view tree under root and fills an 18-entry array, using sIncludes for
     * the included layouts and sViewsWithIds for the id-only views.
     */
    public FragmentSyncSettingsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSyncSettingsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[4]
            , (com.solvino.uikit.unlimswitch.UnlimSwithView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.solvino.uikit.chart.UnlimAnalyticsView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (com.solvino.uikit.databinding.RadioButtonLayoutBinding) bindings[15]
            , (com.solvino.uikit.databinding.RadioButtonLayoutBinding) bindings[13]
            , (android.widget.RadioGroup) bindings[17]
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[5]
            , (com.solvino.uikit.unlimswitch.UnlimSwithView) bindings[6]
            , (com.solvino.uikit.databinding.RadioButtonLayoutBinding) bindings[14]
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[2]
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[3]
            );
        // Clears the layout tags on views that have just been captured, so later tag lookups don't
        // see them.
        this.analyticsTitle.setTag(null);
        this.autoAlbum.setTag(null);
        this.backupFolders.setTag(null);
        this.close.setTag(null);
        // Registers each included binding with this one as its container.
        setContainedBinding(this.dark);
        setContainedBinding(this.light);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        // Slot 12 is only bound when mapBindings found a view for it.
        this.mboundView8 = bindings[12] != null ? SimpleMenuButtonBinding.bind((android.view.View) bindings[12]) : null;
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.settingsTitle.setTag(null);
        this.syncState.setTag(null);
        setContainedBinding(this.system);
        this.title.setTag(null);
        this.totalUsedSpace.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass applies the styles and the
        // resource text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits; 0x40 alone is enough
                // because both blocks in executeBindings test a mask that contains 0x40.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated too, then one rebind is requested for the whole tree.
        light.invalidateAll();
        system.invalidateAll();
        dark.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit set or any of the three children reports
        // pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (light.hasPendingBindings()) {
            return true;
        }
        if (system.hasPendingBindings()) {
            return true;
        }
        if (dark.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setColorKeys((com.solvino.uikit.theme.ColorKeys) variable);
        }
        else if (18 == variableId) {
            setResources((com.solvino.uikit.theme.Resources) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.solvino.unlim.scenes.settings.sync.SyncViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; it sets no dirty bit and requests no rebind.
     */
    public void setColorKeys(@Nullable com.solvino.uikit.theme.ColorKeys ColorKeys) {
        this.mColorKeys = ColorKeys;
    }
    public void setResources(@Nullable com.solvino.uikit.theme.Resources Resources) {
        // Bit 0x10 falls inside the 0x50 mask, so the next pass re-reads the menu and radio
        // strings with these resources.
        this.mResources = Resources;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Only stores the value; it sets no dirty bit and requests no rebind.
     */
    public void setViewModel(@Nullable com.solvino.unlim.scenes.settings.sync.SyncViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each child so the included layouts observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        light.setLifecycleOwner(lifecycleOwner);
        system.setLifecycleOwner(lifecycleOwner);
        dark.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 stand for dark, light and system, which set dirty bits 0x1, 0x2 and
        // 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeDark((com.solvino.uikit.databinding.RadioButtonLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLight((com.solvino.uikit.databinding.RadioButtonLayoutBinding) object, fieldId);
            case 2 :
                return onChangeSystem((com.solvino.uikit.databinding.RadioButtonLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDark(com.solvino.uikit.databinding.RadioButtonLayoutBinding dark, int fieldId) {
        // Only field id 0 marks the binding dirty; any other field id returns false and leaves the
        // mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLight(com.solvino.uikit.databinding.RadioButtonLayoutBinding light, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSystem(com.solvino.uikit.databinding.RadioButtonLayoutBinding system, int fieldId) {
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
        // Snapshotting and clearing under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every call below uses the same resources object.
        com.solvino.uikit.theme.Resources resources = mResources;
        java.lang.String backupFoldersTitleAndroidStringBackupFolders = null;

        // 0x50 is 0x10 (resources) OR 0x40 (invalidateAll); after setResources alone the mask is
        // 0x10, so 0x10 & 0x50 is non-zero and the string is loaded, while 0x10 & 0x40 is zero and
        // the fixed styles are skipped.
        if ((dirtyFlags & 0x50L) != 0) {

                    // read backup_folders
                    backupFoldersTitleAndroidStringBackupFolders = backupFolders.getResources().getString(R.string.backup_folders);
        }
        // fixed styles, applied only after invalidateAll
        if ((dirtyFlags & 0x40L) != 0) {

            com.solvino.uikit.MainBindingAdapterKt.setMainSubTitleStyle(this.analyticsTitle, 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainSwitchStyle(this.autoAlbum, 1);
            com.solvino.uikit.MainBindingAdapterKt.setDragLineColor(this.close, 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainBackgroundColor(this.mboundView0, 1);
            // Containers 9, 10 and 11 receive radio indices 0, 2 and 1 respectively.
            com.solvino.unlim.scenes.settings.sync.SyncBinderKt.setCurrentTHemeRadio(this.mboundView10, 2);
            com.solvino.unlim.scenes.settings.sync.SyncBinderKt.setCurrentTHemeRadio(this.mboundView11, 1);
            com.solvino.unlim.scenes.settings.sync.SyncBinderKt.setCurrentTHemeRadio(this.mboundView9, 0);
            com.solvino.uikit.MainBindingAdapterKt.setMainSubTitleStyle(this.settingsTitle, 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainSwitchStyle(this.syncState, 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainTitleStyle(this.title, 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainSubTitleStyle(this.totalUsedSpace, 1);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The menu gets its localized title, a null second string and the current resources,
            // which may be null.
            com.solvino.unlim.scenes.settings.sync.SyncBinderKt.bindSimpleMenu(this.backupFolders, backupFoldersTitleAndroidStringBackupFolders, (java.lang.String) null, resources);
            // Each network row gets its own localized label together with the shared resources.
            com.solvino.unlim.scenes.settings.sync.SyncBinderKt.bindRadioButtons(this.mboundView10, resources, mboundView10.getResources().getString(R.string.only_mobile_data), (java.lang.String) null);
            com.solvino.unlim.scenes.settings.sync.SyncBinderKt.bindRadioButtons(this.mboundView11, resources, mboundView11.getResources().getString(R.string.both_wifi_and_mobile_data), (java.lang.String) null);
            com.solvino.unlim.scenes.settings.sync.SyncBinderKt.bindRadioButtons(this.mboundView9, resources, mboundView9.getResources().getString(R.string.only_wifi_data), (java.lang.String) null);
        }
        // Child bindings run after this binding's own updates, in the order light, system, dark.
        executeBindingsOn(light);
        executeBindingsOn(system);
        executeBindingsOn(dark);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dark
        flag 1 (0x2L): light
        flag 2 (0x4L): system
        flag 4 (0x10L): resources
        flag 6 (0x40L): set by invalidateAll
    flag mapping end*/
}
