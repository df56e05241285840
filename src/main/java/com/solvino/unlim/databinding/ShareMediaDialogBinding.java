/*
 * Typed handle for the share-media dialog layout. It exposes its views as public final fields and
 * holds four bindable variables, among them the share view-model output and theme resources. The
 * setters are abstract so the concrete subclass decides which of them trigger a rebind; the
 * getters just return the protected fields. Callers get an instance from the static inflate or
 * bind methods, which go through ViewDataBinding for R.layout.share_media_dialog and use
 * DataBindingUtil's default component unless one is passed.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvino.uikit.mutistateswitch.MultiStateSwitch;
import com.solvino.uikit.theme.ColorKeys;
import com.solvino.uikit.theme.Resources;
import com.solvino.uikit.unlimbutton.UnlimButton;
import com.solvino.uikit.unlimedittext.UnlimEditText;
import com.solvino.unlim.R;
import com.solvino.unlim.dialogs.share.io.ShareMediaViewModelOutput;
import com.solvino.unlim.utils.TextManipulator;

public abstract class ShareMediaDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageButton copy;

  @NonNull
  public final UnlimEditText expirationDate;

  @NonNull
  public final UnlimButton generateLink;

  @NonNull
  public final LinearLayout lockedDetails;

  @NonNull
  public final UnlimEditText password;

  @NonNull
  public final MultiStateSwitch privacy;

  @NonNull
  public final LinearLayout privacyStateDetailsHolder;

  @NonNull
  public final LinearLayout publicDetails;

  @NonNull
  public final LinearLayout timerDetails;

  /**
   * These fields are written only through the subclass setters, so each getter returns the last
   * value set, or null before any set.
   */
  @Bindable
  protected TextManipulator mTextManipulator;

  @Bindable
  protected ColorKeys mColors;

  @Bindable
  protected ShareMediaViewModelOutput mOutput;

  @Bindable
  protected Resources mResources;

  /**
   * The views are stored in the order given, so a subclass must pass close, copy, expirationDate,
   * generateLink, lockedDetails, password, privacy, privacyStateDetailsHolder, publicDetails,
   * timerDetails in exactly that sequence.
   */
  protected ShareMediaDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ImageButton copy, UnlimEditText expirationDate, UnlimButton generateLink,
      LinearLayout lockedDetails, UnlimEditText password, MultiStateSwitch privacy,
      LinearLayout privacyStateDetailsHolder, LinearLayout publicDetails,
      LinearLayout timerDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.copy = copy;
    this.expirationDate = expirationDate;
    this.generateLink = generateLink;
    this.lockedDetails = lockedDetails;
    this.password = password;
    this.privacy = privacy;
    this.privacyStateDetailsHolder = privacyStateDetailsHolder;
    this.publicDetails = publicDetails;
    this.timerDetails = timerDetails;
  }

  public abstract void setTextManipulator(@Nullable TextManipulator textManipulator);

  @Nullable
  public TextManipulator getTextManipulator() {
    return mTextManipulator;
  }

  public abstract void setColors(@Nullable ColorKeys colors);

  @Nullable
  public ColorKeys getColors() {
    return mColors;
  }

  /**
   * The implementation of this setter marks the binding dirty and schedules a rebind. The other
   * three setters only store their value.
   */
  public abstract void setOutput(@Nullable ShareMediaViewModelOutput output);

  @Nullable
  public ShareMediaViewModelOutput getOutput() {
    return mOutput;
  }

  public abstract void setResources(@Nullable Resources resources);

  /**
   * This returns the uikit theme Resources imported above, not Android's resource class.
   */
  @Nullable
  public Resources getResources() {
    return mResources;
  }

  /**
   * When attachToRoot is true the tree is added to root, which must then be non-null.
   */
  @NonNull
  public static ShareMediaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareMediaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the concrete binding registered for this layout id, built with the
    // given component.
    return ViewDataBinding.<ShareMediaDialogBinding>inflateInternal(inflater, R.layout.share_media_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ShareMediaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareMediaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned root is detached.
    return ViewDataBinding.<ShareMediaDialogBinding>inflateInternal(inflater, R.layout.share_media_dialog, null, false, component);
  }

  /**
   * view must be the root of an inflated share_media_dialog layout.
   */
  public static ShareMediaDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareMediaDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShareMediaDialogBinding)bind(component, view, R.layout.share_media_dialog);
  }
}
