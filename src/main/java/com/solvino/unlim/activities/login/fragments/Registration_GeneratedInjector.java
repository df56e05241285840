/*
 * Declares the one method through which a Registration receives its injected fields.
 */
package com.solvino.unlim.activities.login.fragments;

public interface Registration_GeneratedInjector {
  void injectRegistration(Registration registration);
}
