/*
 * Declares the one method through which a Password fragment receives its injected fields.
 */
package com.solvino.unlim.activities.login.fragments;

public interface Password_GeneratedInjector {
  void injectPassword(Password password);
}
