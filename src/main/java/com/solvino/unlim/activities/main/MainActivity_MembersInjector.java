/*
 * Fills the five dependency fields of a MainActivity from Dagger providers. The providers are
 * stored once, through the constructor or the static create helper. Each injectMembers call then
 * asks every provider for a value and hands it to a static setter that writes the matching field
 * directly. The setters can also be called alone to set a single field. Because the fields are
 * written from this class, they must be visible within the package.
 */
package com.solvino.unlim.activities.main;

import com.solvino.core.services.bot.BotService;
import com.solvino.uikit.theme.Resources;
import com.solvino.unlim.repository.FileSyncer;
import com.solvino.unlim.router.SceneRouter;
import com.solvino.unlim.scenes.bottommenu.BottomMenuFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are held instead of values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<BotService> botServiceProvider;

  private final Provider<Resources> myResourcesProvider;

  private final Provider<FileSyncer> fileSyncerProvider;

  private final Provider<BottomMenuFragment> bottomMenuDialogProvider;

  private final Provider<SceneRouter> sceneRouterProvider;

  public MainActivity_MembersInjector(Provider<BotService> botServiceProvider,
      Provider<Resources> myResourcesProvider, Provider<FileSyncer> fileSyncerProvider,
      Provider<BottomMenuFragment> bottomMenuDialogProvider,
      Provider<SceneRouter> sceneRouterProvider) {
    this.botServiceProvider = botServiceProvider;
    this.myResourcesProvider = myResourcesProvider;
    this.fileSyncerProvider = fileSyncerProvider;
    this.bottomMenuDialogProvider = bottomMenuDialogProvider;
    this.sceneRouterProvider = sceneRouterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<BotService> botServiceProvider,
      Provider<Resources> myResourcesProvider, Provider<FileSyncer> fileSyncerProvider,
      Provider<BottomMenuFragment> bottomMenuDialogProvider,
      Provider<SceneRouter> sceneRouterProvider) {
    // Same as calling the constructor; the providers are neither checked nor cached.
    return new MainActivity_MembersInjector(botServiceProvider, myResourcesProvider, fileSyncerProvider, bottomMenuDialogProvider, sceneRouterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Every provider's get is called again on each injection. Whether the activity receives a
    // fresh or a shared object therefore depends on the provider's own scoping, since nothing is
    // cached here.
    injectBotService(instance, botServiceProvider.get());
    injectMyResources(instance, myResourcesProvider.get());
    injectFileSyncer(instance, fileSyncerProvider.get());
    injectBottomMenuDialog(instance, bottomMenuDialogProvider.get());
    injectSceneRouter(instance, sceneRouterProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null leaves the field null.
   */
  public static void injectBotService(MainActivity instance, BotService botService) {
    instance.botService = botService;
  }

  public static void injectMyResources(MainActivity instance, Resources myResources) {
    instance.myResources = myResources;
  }

  public static void injectFileSyncer(MainActivity instance, FileSyncer fileSyncer) {
    instance.fileSyncer = fileSyncer;
  }

  public static void injectBottomMenuDialog(MainActivity instance,
      BottomMenuFragment bottomMenuDialog) {
    instance.bottomMenuDialog = bottomMenuDialog;
  }

  public static void injectSceneRouter(MainActivity instance, SceneRouter sceneRouter) {
    instance.sceneRouter = sceneRouter;
  }
}
