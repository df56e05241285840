/*
 * Declares the one method through which an OtpConfirmation receives its injected fields.
 */
package com.solvino.unlim.activities.login.fragments;

public interface OtpConfirmation_GeneratedInjector {
  void injectOtpConfirmation(OtpConfirmation otpConfirmation);
}
