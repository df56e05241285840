/*
 * Binds the settings screen. The constructor maps 21 view slots from the layout, wraps six child
 * views in menu-item bindings, clears the lookup tags and requests a first full pass. In
 * mDirtyFlags, 0x2 means resources changed and 0x4 means a full invalidate; setResources and
 * invalidateAll set these bits, and executeBindings takes and clears them under the lock. A full
 * pass styles the close handle, the logout button, the background, the title and the version text.
 * Both kinds of pass rebind the six menu rows with their title, subtitle, icon and the current
 * resources. No observable fields are tracked, so nothing arrives through onFieldChange.
 */
package com.solvino.unlim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvino.unlim.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have ids but no bound expressions, so mapBindings stores them by id in
        // slots 17 to 20, after the tagged views.
        sViewsWithIds.put(R.id.app_bar, 17);
        sViewsWithIds.put(R.id.toolbar_layout, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.logoutHolder, 20);
    }
    /**
     * Bindings for the child views held in slots 11 to 16; each one is null when its slot held no
     * view.
     */
    @Nullable
    private final com.solvino.unlim.databinding.SettingsMenuItemsLayoutBinding mboundView3;
    @Nullable
    private final com.solvino.unlim.databinding.SettingsMenuItemsLayoutBinding mboundView4;
    @Nullable
    private final com.solvino.unlim.databinding.SettingsMenuItemsLayoutBinding mboundView5;
    @Nullable
    private final com.solvino.unlim.databinding.SettingsMenuItemsLayoutBinding mboundView6;
    @Nullable
    private final com.solvino.unlim.databinding.SettingsMenuItemsLayoutBinding mboundView7;
    @Nullable
    private final com.solvino.unlim.databinding.SettingsMenuItemsLayoutBinding mboundView8;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout: 0 is the root, 1 to 10 are views with bindings, 11 to 16 are the menu-item
        // children, and 17 to 20 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this screen observes no LiveData or observable fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.solvino.uikit.unlimbutton.UnlimButton) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[18]
            , (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[10]
            );
        // Clears the tags that mapBindings read to find these views.
        this.close.setTag(null);
        this.cloudMenu.setTag(null);
        this.donate.setTag(null);
        this.logout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Wraps the view in slot 11 in a menu-item binding, or leaves the field null when that
        // slot is empty; the next five lines do the same for slots 12 to 16.
        this.mboundView3 = bindings[11] != null ? com.solvino.unlim.databinding.SettingsMenuItemsLayoutBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView4 = bindings[12] != null ? com.solvino.unlim.databinding.SettingsMenuItemsLayoutBinding.bind((android.view.View) bindings[12]) : null;
        this.mboundView5 = bindings[13] != null ? com.solvino.unlim.databinding.SettingsMenuItemsLayoutBinding.bind((android.view.View) bindings[13]) : null;
        this.mboundView6 = bindings[14] != null ? com.solvino.unlim.databinding.SettingsMenuItemsLayoutBinding.bind((android.view.View) bindings[14]) : null;
        this.mboundView7 = bindings[15] != null ? com.solvino.unlim.databinding.SettingsMenuItemsLayoutBinding.bind((android.view.View) bindings[15]) : null;
        this.mboundView8 = bindings[16] != null ? com.solvino.unlim.databinding.SettingsMenuItemsLayoutBinding.bind((android.view.View) bindings[16]) : null;
        this.preferencesMenu.setTag(null);
        this.securityMenu.setTag(null);
        this.storageMenu.setTag(null);
        this.themeMenu.setTag(null);
        this.title.setTag(null);
        this.versionInfo.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, yet the first pass still runs both blocks, because 0x4 also
                // matches the 0x6 mask of the menu block.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 and 5 are the generated ids of the resources and colorKey variables
        if (18 == variableId) {
            setResources((com.solvino.uikit.theme.Resources) variable);
        }
        else if (5 == variableId) {
            setColorKey((com.solvino.uikit.theme.ColorKeys) variable);
        }
        else {
            // Any id other than resources or colorKey returns false, telling the caller this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResources(@Nullable com.solvino.uikit.theme.Resources Resources) {
        this.mResources = Resources;
        synchronized(this) {
            // Bit 0x2 on its own reruns the menu rows but not the styling kept under 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setColorKey(@Nullable com.solvino.uikit.theme.ColorKeys ColorKey) {
        this.mColorKey = ColorKey;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // There are no observable slots, so every change report returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setResources call during the pass raises a
            // new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every menu row in this pass gets the same object; it is null if
        // setResources was never called.
        com.solvino.uikit.theme.Resources resources = mResources;

        // This block runs only after invalidateAll, such as the call in the constructor;
        // setResources alone (flags 0x2) skips it.
        if ((dirtyFlags & 0x4L) != 0) {
            com.solvino.uikit.MainBindingAdapterKt.setDragLineColor(this.close, 1);
            // The label comes from the logout string resource, read through the button's own
            // resources.
            com.solvino.unlim.scenes.settings.sync.SettingsBinderKt.setLogoutButtonsStyle(this.logout, this.logout.getResources().getString(R.string.logout));
            com.solvino.uikit.MainBindingAdapterKt.setMainBackgroundColor(this.mboundView0, 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainTitleStyle(this.title, 1);
            com.solvino.unlim.common.viewModels.gallery.GalleryAdapterBinderKt.setMainSmallTextStyle(this.versionInfo, 1);
        }
        // Mask 0x6 matches either a resources change or a full invalidate: flags 0x2 and 0x4 both
        // give a nonzero result, while 0x0 does not.
        if ((dirtyFlags & 0x6L) != 0) {
            // Each row takes its title, subtitle and icon from its own resources and context, and
            // every row receives the same theme resources object.
            com.solvino.unlim.scenes.settings.sync.SettingsBinderKt.bindMenu(this.cloudMenu, this.cloudMenu.getResources().getString(R.string.settings_sync_menu_title), this.cloudMenu.getResources().getString(R.string.settings_sync_menu_subtitle), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cloudMenu.getContext(), R.drawable.cloud), resources);
            com.solvino.unlim.scenes.settings.sync.SettingsBinderKt.bindMenu(this.donate, this.donate.getResources().getString(R.string.settings_support_menu_title), this.donate.getResources().getString(R.string.settings_support_menu_subtitle), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.donate.getContext(), R.drawable.support_project), resources);
            com.solvino.unlim.scenes.settings.sync.SettingsBinderKt.bindMenu(this.preferencesMenu, this.preferencesMenu.getResources().getString(R.string.settings_pref_menu_title), this.preferencesMenu.getResources().getString(R.string.settings_pref_menu_subtitle), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.preferencesMenu.getContext(), R.drawable.preferences), resources);
            com.solvino.unlim.scenes.settings.sync.SettingsBinderKt.bindMenu(this.securityMenu, this.securityMenu.getResources().getString(R.string.settings_security_menu_title), this.securityMenu.getResources().getString(R.string.settings_security_menu_subtitle), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.securityMenu.getContext(), R.drawable.lock), resources);
            com.solvino.unlim.scenes.settings.sync.SettingsBinderKt.bindMenu(this.storageMenu, this.storageMenu.getResources().getString(R.string.settings_storage_menu_title), this.storageMenu.getResources().getString(R.string.settings_storage_menu_subtitle), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.storageMenu.getContext(), R.drawable.storage_icon), resources);
            com.solvino.unlim.scenes.settings.sync.SettingsBinderKt.bindMenu(this.themeMenu, this.themeMenu.getResources().getString(R.string.settings_theme_menu_title), this.themeMenu.getResources().getString(R.string.settings_theme_menu_subtitle), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.themeMenu.getContext(), R.drawable.theme), resources);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): resources
        flag 2 (0x4L): null
    flag mapping end*/
}
