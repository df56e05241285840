/*
 * Supplies a SceneRouter from MyProvider.provideSceneRouter with no dependencies. Nothing is
 * cached, so each get() calls the module again.
 */
package com.solvino.unlim.dependencycontainer;

import com.solvino.unlim.router.SceneRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyProvider_ProvideSceneRouterFactory implements Factory<SceneRouter> {
  private final MyProvider module;

  public MyProvider_ProvideSceneRouterFactory(MyProvider module) {
    this.module = module;
  }

  @Override
  public SceneRouter get() {
    return provideSceneRouter(module);
  }

  public static MyProvider_ProvideSceneRouterFactory create(MyProvider module) {
    return new MyProvider_ProvideSceneRouterFactory(module);
  }

  public static SceneRouter provideSceneRouter(MyProvider instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSceneRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
