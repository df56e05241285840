/*
 * Binds the share-media dialog to a ShareMediaViewModelOutput. Only the output variable drives
 * rebinds; the text manipulator, colors and resources setters just store their values. Four
 * LiveData properties of the output (link, isLoading, errorText and privacyState) are registered
 * as local fields 0 to 3, and a change to any of them sets its own dirty bit through
 * onFieldChange. executeBindings snapshots and clears mDirtyFlags, re-reads only the groups whose
 * bits are set, re-registers the LiveData it reads, then pushes values into the views. Bit 0x40
 * marks a new output, and 0x100 marks a full invalidation.
 */
package com.solvino.unlim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvino.unlim.R;

public class ShareMediaDialogBindingImpl extends ShareMediaDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views are found by id. The numbers are their slots after the tagged views 0 to 13,
        // and the highest, 17, is why the array size below is 18.
        sViewsWithIds.put(R.id.privacyStateDetailsHolder, 14);
        sViewsWithIds.put(R.id.expirationDate, 15);
        sViewsWithIds.put(R.id.password, 16);
        sViewsWithIds.put(R.id.copy, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.solvino.uikit.unlimtextview.UnlimTextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final com.solvino.uikit.unlimtextview.UnlimTextView mboundView12;
    @NonNull
    private final com.solvino.uikit.unlimtextview.UnlimTextView mboundView2;
    @NonNull
    private final com.solvino.uikit.unlimtextview.UnlimTextView mboundView5;
    @NonNull
    private final com.solvino.uikit.unlimtextview.UnlimTextView mboundView7;
    @NonNull
    private final com.solvino.uikit.unlimtextview.UnlimTextView mboundView9;

    public ShareMediaDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 18 slots: 0 to 13 for tagged views plus 14 to 17 for the id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ShareMediaDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData fields, matching local ids 0 to 3 in onFieldChange.
        // Each slot must line up with the superclass parameter order; for example, copy comes from
        // id-mapped slot 17.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[17]
            , (com.solvino.uikit.unlimedittext.UnlimEditText) bindings[15]
            , (com.solvino.uikit.unlimbutton.UnlimButton) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (com.solvino.uikit.unlimedittext.UnlimEditText) bindings[16]
            , (com.solvino.uikit.mutistateswitch.MultiStateSwitch) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Tags are reset on every view that executeBindings writes to. The four id-mapped views
        // (copy, expirationDate, password, privacyStateDetailsHolder) are left alone.
        this.close.setTag(null);
        this.generateLink.setTag(null);
        this.lockedDetails.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.solvino.uikit.unlimtextview.UnlimTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.privacy.setTag(null);
        this.publicDetails.setTag(null);
        this.timerDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is contained in every group mask in executeBindings, so a full
                // invalidation recomputes every group. For example, 0x100 & 0x141 is nonzero, so
                // the link is re-read.
                mDirtyFlags = 0x100L;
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
        // An unknown id stores nothing and returns false, telling the caller the layout has no
        // such variable.
        if (21 == variableId) {
            setTextManipulator((com.solvino.unlim.utils.TextManipulator) variable);
        }
        else if (8 == variableId) {
            setColors((com.solvino.uikit.theme.ColorKeys) variable);
        }
        else if (16 == variableId) {
            setOutput((com.solvino.unlim.dialogs.share.io.ShareMediaViewModelOutput) variable);
        }
        else if (18 == variableId) {
            setResources((com.solvino.uikit.theme.Resources) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stored without setting a dirty bit or requesting a rebind; the same holds for setColors and
     * setResources.
     */
    public void setTextManipulator(@Nullable com.solvino.unlim.utils.TextManipulator TextManipulator) {
        this.mTextManipulator = TextManipulator;
    }
    public void setColors(@Nullable com.solvino.uikit.theme.ColorKeys Colors) {
        this.mColors = Colors;
    }
    public void setOutput(@Nullable com.solvino.unlim.dialogs.share.io.ShareMediaViewModelOutput Output) {
        this.mOutput = Output;
        // Bit 0x40 is in each of the masks 0x140 to 0x148, so a new output re-reads every
        // output-dependent group. notifyPropertyChanged(16) uses the same id that setVariable maps
        // to output.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setResources(@Nullable com.solvino.uikit.theme.Resources Resources) {
        this.mResources = Resources;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // link, 1 isLoading, 2 errorText and 3 privacyState. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOutputLink((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOutputIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeOutputErrorText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeOutputPrivacyState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOutputLink(androidx.lifecycle.LiveData<java.lang.String> OutputLink, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData observer reports. Returning true lets the
        // base class schedule a rebind; any other id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOutputIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> OutputIsLoading, int fieldId) {
        // This follows the same pattern with bit 0x2, so only the isLoading group reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOutputErrorText(androidx.lifecycle.LiveData<java.lang.String> OutputErrorText, int fieldId) {
        // Bit 0x4 reruns only the error-text group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOutputPrivacyState(androidx.lifecycle.LiveData<java.lang.Integer> OutputPrivacyState, int fieldId) {
        // Bit 0x8 reruns only the privacy-panel visibility group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a LiveData change during this pass
        // sets new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null or false, so a null output binds an empty link, empty error
        // text and null list.
        java.lang.String outputLinkGetValue = null;
        java.util.List<java.lang.String> outputPrivacyStateList = null;
        java.lang.String outputGenerateLinkButtonText = null;
        com.solvino.unlim.dialogs.share.io.ShareMediaViewModelOutput output = mOutput;
        boolean outputLinkGetValueLengthGreaterThan = false;
        boolean outputPrivacyStateGetValueBoxStatusLocked = false;
        boolean outputPrivacyStateGetValueBoxStatusPublic = false;
        boolean outputPrivacyStateGetValueBoxStatusTimer = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> outputIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.String> outputErrorText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> outputPrivacyState = null;
        androidx.lifecycle.LiveData<java.lang.String> outputLink = null;
        java.lang.String outputErrorTextGetValue = null;

        // 0x14f is the union of every group mask below. If none of the bits 0x1 to 0x8, 0x40 or
        // 0x100 is set, there is nothing to read.
        if ((dirtyFlags & 0x14fL) != 0) {

            // privacyStateList and the button text are read directly, not through LiveData, so
            // they are refreshed only when output itself changes or on a full invalidation.
            if ((dirtyFlags & 0x140L) != 0) {
                if (output != null) {
                    // read output.privacyStateList and output.generateLinkButtonText
                    outputPrivacyStateList = output.getPrivacyStateList();
                    outputGenerateLinkButtonText = output.getGenerateLinkButtonText();
                }
            }

            // A null link counts as length 0. A 10-character link keeps mboundView11 hidden, while
            // an 11-character one shows it.
            if ((dirtyFlags & 0x141L) != 0) {
                if (output != null) {
                    // read output.link
                    outputLink = output.getLink();
                }
                // Registration runs even with a null outputLink, which replaces whatever was
                // registered in slot 0 by an earlier output.
                updateLiveDataRegistration(0, outputLink);

                if (outputLink != null) {
                    // read output.link.getValue()
                    outputLinkGetValue = outputLink.getValue();
                }

                // read output.link.getValue().length() > 10
                outputLinkGetValueLengthGreaterThan = (outputLinkGetValue != null ? outputLinkGetValue.length() : 0) > 10;
            }

            if ((dirtyFlags & 0x142L) != 0) {
                if (output != null) {
                    // read output.isLoading
                    outputIsLoading = output.isLoading();
                }
                // The button receives the LiveData object itself, not its value, yet registering
                // it still makes a change rerun this group.
                updateLiveDataRegistration(1, outputIsLoading);
            }

            if ((dirtyFlags & 0x144L) != 0) {
                if (output != null) {
                    // read output.errorText
                    outputErrorText = output.getErrorText();
                }
                updateLiveDataRegistration(2, outputErrorText);

                if (outputErrorText != null) {
                    // read output.errorText.getValue()
                    outputErrorTextGetValue = outputErrorText.getValue();
                }
            }

            if ((dirtyFlags & 0x148L) != 0) {
                if (output != null) {
                    // read output.privacyState
                    outputPrivacyState = output.getPrivacyState();
                }
                // safeUnbox turns a null LiveData or null value into 0, which selects the public
                // panel. The value 1 selects timer and 2 selects locked, and any other number
                // hides all three panels.
                updateLiveDataRegistration(3, outputPrivacyState);

                // read safeUnbox(output.privacyState.getValue())
                int outputPrivacyStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(outputPrivacyState != null ? outputPrivacyState.getValue() : null);

                outputPrivacyStateGetValueBoxStatusTimer = outputPrivacyStateGetValue == 0x1;
                outputPrivacyStateGetValueBoxStatusLocked = outputPrivacyStateGetValue == 0x2;
                outputPrivacyStateGetValueBoxStatusPublic = outputPrivacyStateGetValue == 0x0;
            }
        }
        // The fixed theme styling runs only when 0x100 is set, and only invalidateAll sets it,
        // including the call from the constructor.
        if ((dirtyFlags & 0x100L) != 0) {
            com.solvino.uikit.MainBindingAdapterKt.setDragLineColor(this.close, 1);
            com.solvino.uikit.MainBindingAdapterKt.setMainBackgroundColor(this.mboundView0, 1);
            com.solvino.uikit.MainBindingAdapterKt.setLabelTextStyle(this.mboundView10, com.solvino.uikit.theme.ColorKeys.Error);
            com.solvino.uikit.MainBindingAdapterKt.setCaptionTextStyle(this.mboundView12, 1);
            com.solvino.uikit.MainBindingAdapterKt.setTextColor(this.mboundView12, com.solvino.uikit.theme.ColorKeys.OnBackground);
            com.solvino.uikit.MainBindingAdapterKt.setBodyTextStyle(this.mboundView2, 1);
            com.solvino.uikit.MainBindingAdapterKt.setCaptionTextStyle(this.mboundView5, 1);
            com.solvino.uikit.MainBindingAdapterKt.setCaptionTextStyle(this.mboundView7, 1);
            com.solvino.uikit.MainBindingAdapterKt.setCaptionTextStyle(this.mboundView9, 1);
            com.solvino.uikit.MainBindingAdapterKt.setMultiToggleSwitchStyle(this.privacy, 1);
        }
        // The holder's visibility and the link text both follow the link bit, so the text is set
        // even while mboundView11 is hidden.
        if ((dirtyFlags & 0x141L) != 0) {
            com.solvino.uikit.MainBindingAdapterKt.setIsItVisible(this.mboundView11, outputLinkGetValueLengthGreaterThan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, outputLinkGetValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            this.generateLink.setIsLoading(outputIsLoading);
        }
        // When output is null, both the button text and the switch items receive null.
        if ((dirtyFlags & 0x140L) != 0) {
            com.solvino.uikit.MainBindingAdapterKt.bindLoginButton(this.generateLink, outputGenerateLinkButtonText);
            com.solvino.uikit.MainBindingAdapterKt.setMultiToggleSwitchItems(this.privacy, outputPrivacyStateList);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            com.solvino.uikit.MainBindingAdapterKt.setIsItVisible(this.lockedDetails, outputPrivacyStateGetValueBoxStatusLocked);
            com.solvino.uikit.MainBindingAdapterKt.setIsItVisible(this.publicDetails, outputPrivacyStateGetValueBoxStatusPublic);
            com.solvino.uikit.MainBindingAdapterKt.setIsItVisible(this.timerDetails, outputPrivacyStateGetValueBoxStatusTimer);
        }
        // A null error value clears the label's text.
        if ((dirtyFlags & 0x144L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, outputErrorTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): output.link
        flag 1 (0x2L): output.isLoading
        flag 2 (0x4L): output.errorText
        flag 3 (0x8L): output.privacyState
        flag 6 (0x40L): output
        flag 8 (0x100L): null
    flag mapping end*/
}
