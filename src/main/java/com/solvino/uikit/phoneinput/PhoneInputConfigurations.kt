/*
 * Mutable holder of optional phone input settings. configure skips each field that is null and
 * leaves that part of the layout unchanged.
 */
package com.solvino.uikit.phoneinput

import android.view.View
import androidx.lifecycle.MutableLiveData

class PhoneInputConfigurations {
    var text: String? = null
    var hintText: String? = null
    var dividerColor: Int? = null
    var bindActionViewForValidity: View? = null
    var liveHint: MutableLiveData<String>? = null
    var liveText: MutableLiveData<String>? = null
}
