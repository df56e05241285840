/*
 * Injects the FragmentController, UserService and Resources fields of a LoginActivity from three
 * providers captured by the constructor. injectMembers reads each provider once and routes the
 * value through a public static setter, so one field can also be assigned without the providers.
 */
package com.solvino.unlim.activities.login;

import com.solvino.uikit.theme.Resources;
import com.solvino.unlim.controllers.fragmentcontroller.FragmentController;
import com.solvino.unlim.services.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<FragmentController> fragmentControllerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Resources> myResourcesProvider;

  public LoginActivity_MembersInjector(Provider<FragmentController> fragmentControllerProvider,
      Provider<UserService> userServiceProvider, Provider<Resources> myResourcesProvider) {
    this.fragmentControllerProvider = fragmentControllerProvider;
    this.userServiceProvider = userServiceProvider;
    this.myResourcesProvider = myResourcesProvider;
  }

  /**
   * Returns a new injector on each call; nothing is cached here.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<FragmentController> fragmentControllerProvider,
      Provider<UserService> userServiceProvider, Provider<Resources> myResourcesProvider) {
    return new LoginActivity_MembersInjector(fragmentControllerProvider, userServiceProvider, myResourcesProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Assignment order is fragment controller, user service, then resources; if a provider throws,
    // the fields after it keep their prior values.
    injectFragmentController(instance, fragmentControllerProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectMyResources(instance, myResourcesProvider.get());
  }

  public static void injectFragmentController(LoginActivity instance,
      FragmentController fragmentController) {
    instance.fragmentController = fragmentController;
  }

  public static void injectUserService(LoginActivity instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectMyResources(LoginActivity instance, Resources myResources) {
    instance.myResources = myResources;
  }
}
