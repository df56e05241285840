/*
 * Maps this module's layouts to their binding classes for the data binding runtime. A layout
 * resource id is first turned into a small internal constant through a static table. The root
 * view's tag is then checked against the tag string expected for that layout, and the matching
 * binding implementation is built. getLayoutId goes the other way, from a tag string back to a
 * resource id, and convertBrIdToString turns a bindable-variable id into its name.
 * collectDependencies returns one further mapper from the base adapters library. All lookup tables
 * are static and are filled once, in static initializers.
 */
package com.solvino.uikit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvino.uikit.databinding.AnalyticsLayoutBindingImpl;
import com.solvino.uikit.databinding.BannerErrorBindingImpl;
import com.solvino.uikit.databinding.BannerFatalBindingImpl;
import com.solvino.uikit.databinding.BannerInfoBindingImpl;
import com.solvino.uikit.databinding.BannerProgressBindingImpl;
import com.solvino.uikit.databinding.BannerSuccessBindingImpl;
import com.solvino.uikit.databinding.BannerWarningBindingImpl;
import com.solvino.uikit.databinding.FastscrollerBindingImpl;
import com.solvino.uikit.databinding.PhoneInputLayoutBindingImpl;
import com.solvino.uikit.databinding.RadioButtonLayoutBindingImpl;
import com.solvino.uikit.databinding.SquarePinLayoutBindingImpl;
import com.solvino.uikit.databinding.UnlimButtonBindingImpl;
import com.solvino.uikit.databinding.UnlimEdittextBindingImpl;
import com.solvino.uikit.databinding.UnlimSwithViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

 public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal constants run from 1 to 14 and never use 0, because SparseIntArray.get returns 0
   * for a missing key. The check below therefore reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ANALYTICSLAYOUT = 1;

  private static final int LAYOUT_BANNERERROR = 2;

  private static final int LAYOUT_BANNERFATAL = 3;

  private static final int LAYOUT_BANNERINFO = 4;

  private static final int LAYOUT_BANNERPROGRESS = 5;

  private static final int LAYOUT_BANNERSUCCESS = 6;

  private static final int LAYOUT_BANNERWARNING = 7;

  private static final int LAYOUT_FASTSCROLLER = 8;

  private static final int LAYOUT_PHONEINPUTLAYOUT = 9;

  private static final int LAYOUT_RADIOBUTTONLAYOUT = 10;

  private static final int LAYOUT_SQUAREPINLAYOUT = 11;

  private static final int LAYOUT_UNLIMBUTTON = 12;

  private static final int LAYOUT_UNLIMEDITTEXT = 13;

  private static final int LAYOUT_UNLIMSWITHVIEW = 14;

  /**
   * This table is keyed by R.layout id. Its initial capacity of 14 matches the fourteen entries
   * put into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each layout needs four entries that agree with each other: a constant, a put here, a switch
    // case with its tag string, and a matching key in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.uikit.R.layout.analytics_layout, LAYOUT_ANALYTICSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.uikit.R.layout.banner_error, LAYOUT_BANNERERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.uikit.R.layout.banner_fatal, LAYOUT_BANNERFATAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.uikit.R.layout.banner_info, LAYOUT_BANNERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.uikit.R.layout.banner_progress, LAYOUT_BANNERPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.uikit.R.layout.banner_success, LAYOUT_BANNERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.uikit.R.layout.banner_warning, LAYOUT_BANNERWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.uikit.R.layout.fastscroller, LAYOUT_FASTSCROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.uikit.R.layout.phone_input_layout, LAYOUT_PHONEINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.uikit.R.layout.radio_button_layout, LAYOUT_RADIOBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.uikit.R.layout.square_pin_layout, LAYOUT_SQUAREPINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.uikit.R.layout.unlim_button, LAYOUT_UNLIMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.uikit.R.layout.unlim_edittext, LAYOUT_UNLIMEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solvino.uikit.R.layout.unlim_swith_view, LAYOUT_UNLIMSWITHVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layoutId that isn't in the table gives 0. That skips the whole block and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is treated as an error and throws, whereas an unknown layout id returns
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact string "layout/<name>_0". Any other tag throws
      // IllegalArgumentException, and the message includes the tag that was received.
      switch(localizedLayoutId) {
        case  LAYOUT_ANALYTICSLAYOUT: {
          if("layout/analytics_layout_0".equals(tag)) {
            return new AnalyticsLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for analytics_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERERROR: {
          if("layout/banner_error_0".equals(tag)) {
            return new BannerErrorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for banner_error is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERFATAL: {
          if("layout/banner_fatal_0".equals(tag)) {
            return new BannerFatalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for banner_fatal is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERINFO: {
          if("layout/banner_info_0".equals(tag)) {
            return new BannerInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for banner_info is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERPROGRESS: {
          if("layout/banner_progress_0".equals(tag)) {
            return new BannerProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for banner_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERSUCCESS: {
          if("layout/banner_success_0".equals(tag)) {
            return new BannerSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for banner_success is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERWARNING: {
          if("layout/banner_warning_0".equals(tag)) {
            return new BannerWarningBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for banner_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_FASTSCROLLER: {
          if("layout/fastscroller_0".equals(tag)) {
            // The fastscroller binding's constructor takes a View array, so the single view is
            // wrapped in a one-element array.
            return new FastscrollerBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for fastscroller is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONEINPUTLAYOUT: {
          if("layout/phone_input_layout_0".equals(tag)) {
            return new PhoneInputLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for phone_input_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RADIOBUTTONLAYOUT: {
          if("layout/radio_button_layout_0".equals(tag)) {
            return new RadioButtonLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for radio_button_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SQUAREPINLAYOUT: {
          if("layout/square_pin_layout_0".equals(tag)) {
            return new SquarePinLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for square_pin_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_UNLIMBUTTON: {
          if("layout/unlim_button_0".equals(tag)) {
            return new UnlimButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for unlim_button is invalid. Received: " + tag);
        }
        case  LAYOUT_UNLIMEDITTEXT: {
          if("layout/unlim_edittext_0".equals(tag)) {
            return new UnlimEdittextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for unlim_edittext is invalid. Received: " + tag);
        }
        case  LAYOUT_UNLIMSWITHVIEW: {
          if("layout/unlim_swith_view_0".equals(tag)) {
            return new UnlimSwithViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for unlim_swith_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the fourteen registered layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, even when more views are passed.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only fastscroller has a case in this switch. Another known layout, for example banner_info
      // (constant 4), matches no case and falls through to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_FASTSCROLLER: {
          if("layout/fastscroller_0".equals(tag)) {
            return new FastscrollerBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for fastscroller is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0. An unknown tag also returns 0, because the map gives null for it.
    if (tag == null) {
      return 0;
    }
    // The null check below is needed because unboxing a null Integer would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, 1 and 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency that is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * This table sits in a nested holder class, so its static initializer runs on first use of
   * sKeys, which happens in getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Each key must equal the tag string checked in the matching switch case of getDataBinder.
      // Otherwise tag-to-id and id-to-binding lookups would disagree.
      sKeys.put("layout/analytics_layout_0", com.solvino.uikit.R.layout.analytics_layout);
      sKeys.put("layout/banner_error_0", com.solvino.uikit.R.layout.banner_error);
      sKeys.put("layout/banner_fatal_0", com.solvino.uikit.R.layout.banner_fatal);
      sKeys.put("layout/banner_info_0", com.solvino.uikit.R.layout.banner_info);
      sKeys.put("layout/banner_progress_0", com.solvino.uikit.R.layout.banner_progress);
      sKeys.put("layout/banner_success_0", com.solvino.uikit.R.layout.banner_success);
      sKeys.put("layout/banner_warning_0", com.solvino.uikit.R.layout.banner_warning);
      sKeys.put("layout/fastscroller_0", com.solvino.uikit.R.layout.fastscroller);
      sKeys.put("layout/phone_input_layout_0", com.solvino.uikit.R.layout.phone_input_layout);
      sKeys.put("layout/radio_button_layout_0", com.solvino.uikit.R.layout.radio_button_layout);
      sKeys.put("layout/square_pin_layout_0", com.solvino.uikit.R.layout.square_pin_layout);
      sKeys.put("layout/unlim_button_0", com.solvino.uikit.R.layout.unlim_button);
      sKeys.put("layout/unlim_edittext_0", com.solvino.uikit.R.layout.unlim_edittext);
      sKeys.put("layout/unlim_swith_view_0", com.solvino.uikit.R.layout.unlim_swith_view);
    }
  }

  /**
   * Holds names for the three bindable ids 0 to 2, and its capacity of 3 matches them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "colorKeys");
      sKeys.put(2, "resources");
    }
  }
}
