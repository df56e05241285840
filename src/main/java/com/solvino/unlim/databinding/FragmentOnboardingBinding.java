/*
 * Declares the views of the onboarding page layout and three bindable variables, a PageViewModel,
 * a theme Resources object and a page index. It also provides the static methods that build the
 * binding from fragment_onboarding. The setters are abstract, so the concrete subclass decides how
 * each variable reaches the views. The getters here return the stored fields as they are, which
 * may be null. The overloads without a component use DataBindingUtil's default one.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvino.unlim.R;

public abstract class FragmentOnboardingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout constraintLayout;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final com.solvino.uikit.unlimtextview.UnlimTextView sectionLabel;
    @NonNull
    public final com.solvino.uikit.unlimtextview.UnlimTextView sectionTitle;
    @Bindable
    protected com.solvino.unlim.activities.onboarding.ui.main.PageViewModel mViewModel;
    /**
     * Shares the simple name Resources with android.content.res.Resources, so code that uses both
     * must qualify one of them.
     */
    @Bindable
    protected com.solvino.uikit.theme.Resources mResources;
    /**
     * A boxed Integer, so null is a valid value that is distinct from page 0.
     */
    @Bindable
    protected java.lang.Integer mPageIndex;

    /**
     * Stores the four views already found in the inflated layout; _localFieldCount goes to
     * ViewDataBinding as the number of observable slots.
     */
    protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout constraintLayout
        , android.widget.ImageView icon
        , com.solvino.uikit.unlimtextview.UnlimTextView sectionLabel
        , com.solvino.uikit.unlimtextview.UnlimTextView sectionTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.icon = icon;
        this.sectionLabel = sectionLabel;
        this.sectionTitle = sectionTitle;
    }
    public abstract void setViewModel(@Nullable com.solvino.unlim.activities.onboarding.ui.main.PageViewModel viewModel);
    @Nullable
    public com.solvino.unlim.activities.onboarding.ui.main.PageViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setResources(@Nullable com.solvino.uikit.theme.Resources Resources);
    @Nullable
    public com.solvino.uikit.theme.Resources getResources() {
        return mResources;
    }
    public abstract void setPageIndex(@Nullable java.lang.Integer pageIndex);
    @Nullable
    public java.lang.Integer getPageIndex() {
        return mPageIndex;
    }

    /**
     * root supplies layout params and, when attachToRoot is true, becomes the parent of the new
     * view.
     */
    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentOnboardingBinding)ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentOnboardingBinding)ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, null, false, bindingComponent);
    }
    /**
     * Wraps an existing onboarding view instead of inflating a new one; the cast depends on the
     * view coming from fragment_onboarding.
     */
    @NonNull
    public static FragmentOnboardingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnboardingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentOnboardingBinding)bind(bindingComponent, view, R.layout.fragment_onboarding);
    }
}
