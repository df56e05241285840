/*
 * Declares the one method through which a LoginActivity receives its injected fields.
 */
package com.solvino.unlim.activities.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
