/*
 * Declares the one method through which a PhoneNumber receives its injected fields.
 */
package com.solvino.unlim.activities.login.fragments;

public interface PhoneNumber_GeneratedInjector {
  void injectPhoneNumber(PhoneNumber phoneNumber);
}
