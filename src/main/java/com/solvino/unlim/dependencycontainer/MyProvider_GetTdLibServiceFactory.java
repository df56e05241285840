/*
 * Supplies the TDLibService from MyProvider.getTdLibService, which takes no arguments; get() and
 * the static getTdLibService both end in that call.
 */
package com.solvino.unlim.dependencycontainer;

import com.solvino.unlim.services.tdmedia.TDLibService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyProvider_GetTdLibServiceFactory implements Factory<TDLibService> {
  private final MyProvider module;

  public MyProvider_GetTdLibServiceFactory(MyProvider module) {
    this.module = module;
  }

  @Override
  public TDLibService get() {
    return getTdLibService(module);
  }

  public static MyProvider_GetTdLibServiceFactory create(MyProvider module) {
    return new MyProvider_GetTdLibServiceFactory(module);
  }

  public static TDLibService getTdLibService(MyProvider instance) {
    // A null return throws a NullPointerException with this message rather than handing null to
    // the injection site.
    return Preconditions.checkNotNull(instance.getTdLibService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
