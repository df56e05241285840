/*
 * Binds a native ad view model to the layout's single TemplateView and redraws the ad as the
 * model's data changes. Setting the view model marks bit 0x4 and requests a rebind;
 * executeBindings then reads the model's loadedAd LiveData, registers it as observed field 0, and
 * passes its current value to bindNativeAd, while loadNativeAd receives the model itself. When
 * that LiveData emits, onFieldChange marks bit 0x1, which reruns only bindNativeAd. Bit 0x8 stands
 * for a full invalidation and triggers both steps.
 */
package com.solvino.unlim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvino.uikit.theme.ColorKeys;
import com.solvino.unlim.commonviewmodels.NativeAdsViewModel;

public class NativeAdsLayoutBindingImpl extends NativeAdsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: slot 0, the root TemplateView, is the only mapped
        // view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.solvino.unlim.commonviewmodels.smalladd.TemplateView mboundView0;

    public NativeAdsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NativeAdsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, reserved for the loadedAd LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.solvino.unlim.commonviewmodels.smalladd.TemplateView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit and is part of both masks checked in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // Ids 8 and 24 select the color set and the view model; any other id leaves both untouched
        // and returns false.
        if (8 == variableId) {
            setColors((ColorKeys) variable);
        }
        else if (24 == variableId) {
            setViewModel((NativeAdsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColors(@Nullable ColorKeys Colors) {
        this.mColors = Colors;
    }

    public void setViewModel(@Nullable NativeAdsViewModel ViewModel) {
        // Flags 0x4, then notifies property 24 before requesting a rebind, so listeners on this
        // binding hear of the new model and both bind steps rerun.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the loadedAd LiveData registered during executeBindings; changes on
                // any other field are ignored.
                return onChangeViewModelLoadedAd((androidx.lifecycle.LiveData<com.google.android.gms.ads.nativead.NativeAd>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadedAd(androidx.lifecycle.LiveData<com.google.android.gms.ads.nativead.NativeAd> ViewModelLoadedAd, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only bit 0x1 is set, so the next pass rebinds the ad value without
                        // reloading through loadNativeAd.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a change arriving mid-execution sets
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvino.unlim.commonviewmodels.NativeAdsViewModel viewModel = mViewModel;
        com.google.android.gms.ads.nativead.NativeAd viewModelLoadedAdGetValue = null;
        androidx.lifecycle.LiveData<com.google.android.gms.ads.nativead.NativeAd> viewModelLoadedAd = null;

        // Mask 0xd covers a full invalidation, a new view model and a LiveData emission, all of
        // which need the current ad value.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.loadedAd
                    viewModelLoadedAd = viewModel.getLoadedAd();
                }
            // Runs even when the LiveData is null, so the observer moves to the new LiveData or is
            // dropped when there is none.
            updateLiveDataRegistration(0, viewModelLoadedAd);


            // Before the LiveData holds a value, getValue returns null, so bindNativeAd can
            // receive null.
            if (viewModelLoadedAd != null) {
                // read viewModel.loadedAd.getValue()
                viewModelLoadedAdGetValue = viewModelLoadedAd.getValue();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.solvino.unlim.commonviewmodels.NativeAdBinderKt.bindNativeAd(this.mboundView0, viewModelLoadedAdGetValue);
        }
        // Mask 0xc leaves out the LiveData bit: an emission sets 0x1, and 0x1 & 0xc is 0, so only
        // bindNativeAd runs; setViewModel sets 0x4, which passes both masks.
        if ((dirtyFlags & 0xcL) != 0) {

            com.solvino.unlim.commonviewmodels.NativeAdBinderKt.loadNativeAd(this.mboundView0, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
