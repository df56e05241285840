/*
 * Builds a LockScreenViewModel from a ViewModelFactory and a Security object through
 * MyProvider.provideSecurityViewModel. When the Security provider is a
 * MyProvider_ProvideSecurityFactory, resolving it in turn resolves EncryptedPreferences. get()
 * delegates to the static provideSecurityViewModel, which rejects a null result.
 */
package com.solvino.unlim.dependencycontainer;

import com.solvino.unlim.scenes.settings.security.LockScreenViewModel;
import com.solvino.unlim.scenes.settings.security.encryption.Security;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProvider_ProvideSecurityViewModelFactory implements Factory<LockScreenViewModel> {
  private final MyProvider module;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Security> securityProvider;

  public MyProvider_ProvideSecurityViewModelFactory(MyProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Security> securityProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.securityProvider = securityProvider;
  }

  @Override
  public LockScreenViewModel get() {
    // ViewModelFactory is resolved before Security, because Java evaluates arguments left to
    // right.
    return provideSecurityViewModel(module, viewModelFactoryProvider.get(), securityProvider.get());
  }

  public static MyProvider_ProvideSecurityViewModelFactory create(MyProvider module,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Security> securityProvider) {
    return new MyProvider_ProvideSecurityViewModelFactory(module, viewModelFactoryProvider, securityProvider);
  }

  public static LockScreenViewModel provideSecurityViewModel(MyProvider instance,
      ViewModelFactory viewModelFactory, Security security) {
    // A null from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideSecurityViewModel(viewModelFactory, security), "Cannot return null from a non-@Nullable @Provides method");
  }
}
