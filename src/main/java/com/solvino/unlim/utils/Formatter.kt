/*
 * Puts phone strings into a form with a leading plus and finds the region code from the number's
 * country calling code. The region lookup returns an empty string when parsing fails.
 */
package com.solvino.unlim.utils

import android.telephony.PhoneNumberUtils
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

fun String.formatAsPhoneNumber(): String {
    return try {
        val numNumber = PhoneNumberUtils.formatNumber(this, "")
        "+${numNumber.replace("+", "")}"
    } catch (e: Exception) {
        "+${this.replace("+","")}"
    }
}

fun String.getCountryCode(): String{
    var regionCode = ""
    try {
        val formattedNumber = this.formatAsPhoneNumber();
        val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
        val swissNumberProto: Phonenumber.PhoneNumber = phoneUtil.parse(formattedNumber, "")
        regionCode = phoneUtil.getRegionCodeForCountryCode(swissNumberProto.getCountryCode())
    }catch (e: Exception){
    }
    return regionCode
}
