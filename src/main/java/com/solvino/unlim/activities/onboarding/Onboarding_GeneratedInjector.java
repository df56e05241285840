/*
 * Declares the one method through which an Onboarding instance gets injected.
 */
package com.solvino.unlim.activities.onboarding;

public interface Onboarding_GeneratedInjector {
  void injectOnboarding(Onboarding onboarding);
}
