/*
 * Exposes the twelve views of the fragment_preferences_bottom_sheet layout as final fields, among
 * them two seek bars, a switch, a reset button and a recycler view. It holds one bindable
 * variable, a PreferencesViewModelOutput, whose abstract setter a subclass implements to decide
 * which views react to it. The static inflate overloads create and bind the layout in one step,
 * and the bind overloads attach to an already inflated view. Every overload without a component
 * argument forwards DataBindingUtil's default component.
 */
package com.solvino.unlim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvino.uikit.unlimbutton.UnlimButton;
import com.solvino.uikit.unlimswitch.UnlimSwithView;
import com.solvino.uikit.unlimtextview.UnlimTextView;
import com.solvino.unlim.R;
import com.solvino.unlim.scenes.settings.preferences.io.PreferencesViewModelOutput;

public abstract class FragmentPreferencesBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final SeekBar cornerSeekBar;

  @NonNull
  public final UnlimTextView cornersTitle;

  @NonNull
  public final SeekBar gridCountSeekBar;

  @NonNull
  public final UnlimTextView gridcount;

  @NonNull
  public final UnlimTextView gridcounttitle;

  @NonNull
  public final UnlimSwithView hiRes;

  @NonNull
  public final UnlimTextView itemCorners;

  @NonNull
  public final UnlimButton resetAll;

  @NonNull
  public final UnlimTextView restart;

  @NonNull
  public final RecyclerView templateList;

  @NonNull
  public final UnlimTextView title;

  /**
   * The only bindable variable of this layout; getOutPut returns the last value passed to
   * setOutPut, or null before that.
   */
  @Bindable
  protected PreferencesViewModelOutput mOutPut;

  /**
   * A subclass must pass the twelve views in exactly this parameter order, since several share the
   * UnlimTextView type and a swap would still compile.
   */
  protected FragmentPreferencesBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, SeekBar cornerSeekBar, UnlimTextView cornersTitle,
      SeekBar gridCountSeekBar, UnlimTextView gridcount, UnlimTextView gridcounttitle,
      UnlimSwithView hiRes, UnlimTextView itemCorners, UnlimButton resetAll,
      UnlimTextView restart, RecyclerView templateList, UnlimTextView title) {
    // The base constructor runs first with the component, root view and observable-field count
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.cornerSeekBar = cornerSeekBar;
    this.cornersTitle = cornersTitle;
    this.gridCountSeekBar = gridCountSeekBar;
    this.gridcount = gridcount;
    this.gridcounttitle = gridcounttitle;
    this.hiRes = hiRes;
    this.itemCorners = itemCorners;
    this.resetAll = resetAll;
    this.restart = restart;
    this.templateList = templateList;
    this.title = title;
  }

  public abstract void setOutPut(@Nullable PreferencesViewModelOutput outPut);

  @Nullable
  public PreferencesViewModelOutput getOutPut() {
    return mOutPut;
  }

  @NonNull
  public static FragmentPreferencesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreferencesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned view itself.
    return ViewDataBinding.<FragmentPreferencesBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_preferences_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreferencesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreferencesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a parentless view with no layout params from a container.
    return ViewDataBinding.<FragmentPreferencesBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_preferences_bottom_sheet, null, false, component);
  }

  public static FragmentPreferencesBottomSheetBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreferencesBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id; the cast holds only if the view was inflated from
    // fragment_preferences_bottom_sheet.
    return (FragmentPreferencesBottomSheetBinding)bind(component, view, R.layout.fragment_preferences_bottom_sheet);
  }
}
