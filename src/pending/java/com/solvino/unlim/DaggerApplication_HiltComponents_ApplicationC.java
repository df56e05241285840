/*
 * Builds and hands out the objects the app's activities, fragments and view models depend on,
 * arranged as nested scopes: an application scope owning long-lived instances, with
 * activity-retained, activity, fragment, view and service scopes created through small builders.
 * Application-level getters either create an object once under a double-checked lock and reuse it,
 * or call their factory on every request. Each activity scope fills a map from view model class
 * names to providers of assisted factories, and both activity and fragment scopes wrap that map in
 * a ViewModelProvider.Factory. Inject methods set fields on a given activity or fragment by
 * passing each dependency to its members injector. Providers kept for later use store only an
 * integer id and, on get, switch on it to call the matching getter of the scope that created them.
 */
package com.solvino.unlim;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.solvino.core.services.bot.BotService;
import com.solvino.core.services.mediaShare.MediaShareService;
import com.solvino.uikit.theme.Resources;
import com.solvino.unlim.activities.albums.Albums;
import com.solvino.unlim.activities.albums.Albums_MembersInjector;
import com.solvino.unlim.activities.albums.fragments.albumlist.AlbumsListAdapter;
import com.solvino.unlim.activities.albums.fragments.albumlist.AlbumsListFragment;
import com.solvino.unlim.activities.albums.fragments.albumlist.AlbumsListFragment_MembersInjector;
import com.solvino.unlim.activities.albums.fragments.albumlist.AlbumsListViewModel_AssistedFactory;
import com.solvino.unlim.activities.albums.fragments.albumlist.AlbumsListViewModel_AssistedFactory_Factory;
import com.solvino.unlim.activities.albums.fragments.albumsgallery.AlbumsGallery;
import com.solvino.unlim.activities.albums.fragments.albumsgallery.AlbumsGalleryAdapter;
import com.solvino.unlim.activities.albums.fragments.albumsgallery.AlbumsGalleryViewModel_AssistedFactory;
import com.solvino.unlim.activities.albums.fragments.albumsgallery.AlbumsGalleryViewModel_AssistedFactory_Factory;
import com.solvino.unlim.activities.albums.fragments.albumsgallery.AlbumsGallery_MembersInjector;
import com.solvino.unlim.activities.favorites.FavoriteViewModel_AssistedFactory;
import com.solvino.unlim.activities.favorites.FavoriteViewModel_AssistedFactory_Factory;
import com.solvino.unlim.activities.favorites.Favorites;
import com.solvino.unlim.activities.favorites.FavoritesAdapter;
import com.solvino.unlim.activities.favorites.Favorites_MembersInjector;
import com.solvino.unlim.activities.login.LoginActivity;
import com.solvino.unlim.activities.login.LoginActivity_MembersInjector;
import com.solvino.unlim.activities.login.LoginSharedViewModel_AssistedFactory;
import com.solvino.unlim.activities.login.LoginSharedViewModel_AssistedFactory_Factory;
import com.solvino.unlim.activities.login.fragments.OtpConfirmation;
import com.solvino.unlim.activities.login.fragments.OtpConfirmation_MembersInjector;
import com.solvino.unlim.activities.login.fragments.Password;
import com.solvino.unlim.activities.login.fragments.Password_MembersInjector;
import com.solvino.unlim.activities.login.fragments.PhoneNumber;
import com.solvino.unlim.activities.login.fragments.PhoneNumber_MembersInjector;
import com.solvino.unlim.activities.login.fragments.Registration;
import com.solvino.unlim.activities.login.fragments.Registration_MembersInjector;
import com.solvino.unlim.activities.main.MainActivity;
import com.solvino.unlim.activities.main.MainActivity_MembersInjector;
import com.solvino.unlim.activities.main.MainViewModel_AssistedFactory;
import com.solvino.unlim.activities.main.MainViewModel_AssistedFactory_Factory;
import com.solvino.unlim.activities.onboarding.Onboarding;
import com.solvino.unlim.activities.onboarding.Onboarding_MembersInjector;
import com.solvino.unlim.activities.settings.Settings;
import com.solvino.unlim.activities.settings.Settings_MembersInjector;
import com.solvino.unlim.activities.trash.Trash;
import com.solvino.unlim.activities.trash.TrashAdapter;
import com.solvino.unlim.activities.trash.TrashViewModel_AssistedFactory;
import com.solvino.unlim.activities.trash.TrashViewModel_AssistedFactory_Factory;
import com.solvino.unlim.activities.trash.Trash_MembersInjector;
import com.solvino.unlim.activities.update.Update;
import com.solvino.unlim.activities.update.Update_MembersInjector;
import com.solvino.unlim.common.dialogs.addToAlbum.AlbumPicker;
import com.solvino.unlim.common.dialogs.addToAlbum.AlbumPicker_MembersInjector;
import com.solvino.unlim.common.dialogs.addToAlbum.viewModel.AlbumPickerViewModel;
import com.solvino.unlim.common.dialogs.addToAlbum.viewModel.AlbumPickerViewModel_AssistedFactory;
import com.solvino.unlim.common.dialogs.addToAlbum.viewModel.AlbumPickerViewModel_AssistedFactory_Factory;
import com.solvino.unlim.controllers.fragmentcontroller.FragmentController;
import com.solvino.unlim.dependencycontainer.MyProvider;
import com.solvino.unlim.dependencycontainer.MyProvider_FavoritesAdapterFactory;
import com.solvino.unlim.dependencycontainer.MyProvider_FilePathAdapterFactory;
import com.solvino.unlim.dependencycontainer.MyProvider_FilesAdapterFactory;
import com.solvino.unlim.dependencycontainer.MyProvider_GalleryAdapterFactory;
import com.solvino.unlim.dependencycontainer.MyProvider_GetBotServiceFactory;
import com.solvino.unlim.dependencycontainer.MyProvider_GetCustomThemeFactory;
import com.solvino.unlim.dependencycontainer.MyProvider_GetFileServiceFactory;
import com.solvino.unlim.dependencycontainer.MyProvider_GetFileSyncerFactory;
import com.solvino.unlim.dependencycontainer.MyProvider_GetFoldersRepoFactory;
import com.solvino.unlim.dependencycontainer.MyProvider_GetMediaOptionsFactory;
import com.solvino.unlim.dependencycontainer.MyProvider_GetMediaRepositoryFactory;
import com.solvino.unlim.dependencycontainer.MyProvider_GetMediaShareServiceFactory;
import com.solvino.unlim.dependencycontainer.MyProvider_GetMediaViewViewModelFactory;
import com.solvino.unlim.dependencycontainer.MyProvider_GetMediaViewerViewModelFactory;
import com.solvino.unlim.dependencycontainer.MyProvider_GetPermissionManagerServiceFactory;
import com.solvino.unlim.dependencycontainer.MyProvider_GetServiceFactoryFactory;
import com.solvino.unlim.dependencycontainer.MyProvider_GetShareMediaServiceFactory;
import com.solvino.unlim.dependencycontainer.MyProvider_GetShareMediaViewModelFactory;
import com.solvino.unlim.dependencycontainer.MyProvider_GetStorageViewModelFactory;
import com.solvino.unlim.dependencycontainer.MyProvider_GetTdLibServiceFactory;
import com.solvino.unlim.dependencycontainer.MyProvider_GetUserServiceFactory;
import com.solvino.unlim.dependencycontainer.MyProvider_ProvideAddToAlbumsViewModelFactory;
import com.solvino.unlim.dependencycontainer.MyProvider_ProvideBottomMenuDialogFactory;
import com.solvino.unlim.dependencycontainer.MyProvider_ProvideEncryptedPreferencesFactory;
import com.solvino.unlim.dependencycontainer.MyProvider_ProvideFragmentControllerFactory;
import com.solvino.unlim.dependencycontainer.MyProvider_ProvideFragmentInstanceFactory;
import com.solvino.unlim.dependencycontainer.MyProvider_ProvideInAppPreferencesFactory;
import com.solvino.unlim.dependencycontainer.MyProvider_ProvidePreferencesViewModelFactory;
import com.solvino.unlim.dependencycontainer.MyProvider_ProvideResourcesFactory;
import com.solvino.unlim.dependencycontainer.MyProvider_ProvideSceneRouterFactory;
import com.solvino.unlim.dependencycontainer.MyProvider_ProvideSecurityFactory;
import com.solvino.unlim.dependencycontainer.MyProvider_ProvideSyncSettingsFactory;
import com.solvino.unlim.dependencycontainer.MyProvider_ProvideViewModelFactoryFactory;
import com.solvino.unlim.dependencycontainer.ServiceFactory;
import com.solvino.unlim.dialogs.foldercreatemenu.FolderAddContentScene;
import com.solvino.unlim.dialogs.foldercreatemenu.FolderAddContentViewModel_AssistedFactory;
import com.solvino.unlim.dialogs.foldercreatemenu.FolderAddContentViewModel_AssistedFactory_Factory;
import com.solvino.unlim.dialogs.share.ShareMediaScene;
import com.solvino.unlim.dialogs.share.ShareMediaScene_MembersInjector;
import com.solvino.unlim.dialogs.share.ShareMediaViewModel;
import com.solvino.unlim.dialogs.share.ShareMediaViewModel_AssistedFactory;
import com.solvino.unlim.dialogs.share.ShareMediaViewModel_AssistedFactory_Factory;
import com.solvino.unlim.preferences.InAppPreferences;
import com.solvino.unlim.repository.FileSyncer;
import com.solvino.unlim.repository.MediaRepository;
import com.solvino.unlim.repository.albums.AlbumsRepository;
import com.solvino.unlim.repository.folders.FoldersRepository;
import com.solvino.unlim.repository.options.MediaOptions;
import com.solvino.unlim.router.SceneRouter;
import com.solvino.unlim.scenes.bottommenu.BottomMenuFragment;
import com.solvino.unlim.scenes.bottommenu.BottomMenuFragment_MembersInjector;
import com.solvino.unlim.scenes.bottommenu.BottomMenuViewModel_AssistedFactory;
import com.solvino.unlim.scenes.bottommenu.BottomMenuViewModel_AssistedFactory_Factory;
import com.solvino.unlim.scenes.files.FilePathAdapter;
import com.solvino.unlim.scenes.files.Files;
import com.solvino.unlim.scenes.files.FilesAdapter;
import com.solvino.unlim.scenes.files.FilesViewModel_AssistedFactory;
import com.solvino.unlim.scenes.files.FilesViewModel_AssistedFactory_Factory;
import com.solvino.unlim.scenes.files.Files_MembersInjector;
import com.solvino.unlim.scenes.gallery.Gallery;
import com.solvino.unlim.scenes.gallery.GalleryAdapter;
import com.solvino.unlim.scenes.gallery.GalleryViewModel_AssistedFactory;
import com.solvino.unlim.scenes.gallery.GalleryViewModel_AssistedFactory_Factory;
import com.solvino.unlim.scenes.gallery.Gallery_MembersInjector;
import com.solvino.unlim.scenes.mediaview.HiResImageViewFragment;
import com.solvino.unlim.scenes.mediaview.HiResImageViewFragment_MembersInjector;
import com.solvino.unlim.scenes.mediaview.ImageViewFragment;
import com.solvino.unlim.scenes.mediaview.MediaView;
import com.solvino.unlim.scenes.mediaview.MediaViewOptions;
import com.solvino.unlim.scenes.mediaview.MediaView_MembersInjector;
import com.solvino.unlim.scenes.mediaview.viewmodels.MediaImageViewViewModel;
import com.solvino.unlim.scenes.mediaview.viewmodels.MediaImageViewViewModel_AssistedFactory;
import com.solvino.unlim.scenes.mediaview.viewmodels.MediaImageViewViewModel_AssistedFactory_Factory;
import com.solvino.unlim.scenes.mediaview.viewmodels.MediaViewerViewModel;
import com.solvino.unlim.scenes.mediaview.viewmodels.MediaViewerViewModel_AssistedFactory;
import com.solvino.unlim.scenes.mediaview.viewmodels.MediaViewerViewModel_AssistedFactory_Factory;
import com.solvino.unlim.scenes.settings.preferences.PreferencesSettings;
import com.solvino.unlim.scenes.settings.preferences.PreferencesSettings_MembersInjector;
import com.solvino.unlim.scenes.settings.preferences.PreferencesViewModel;
import com.solvino.unlim.scenes.settings.security.LockScreen;
import com.solvino.unlim.scenes.settings.security.LockScreenViewModel_AssistedFactory;
import com.solvino.unlim.scenes.settings.security.LockScreenViewModel_AssistedFactory_Factory;
import com.solvino.unlim.scenes.settings.security.LockScreen_MembersInjector;
import com.solvino.unlim.scenes.settings.security.PinCodeScreen;
import com.solvino.unlim.scenes.settings.security.PinCodeScreen_MembersInjector;
import com.solvino.unlim.scenes.settings.security.SecurityScreen;
import com.solvino.unlim.scenes.settings.security.SecurityScreen_MembersInjector;
import com.solvino.unlim.scenes.settings.security.SetLockScreen;
import com.solvino.unlim.scenes.settings.security.SetLockScreen_MembersInjector;
import com.solvino.unlim.scenes.settings.security.Splash;
import com.solvino.unlim.scenes.settings.security.encryption.Security;
import com.solvino.unlim.scenes.settings.storage.StorageScene;
import com.solvino.unlim.scenes.settings.storage.StorageScene_MembersInjector;
import com.solvino.unlim.scenes.settings.storage.StorageViewModel;
import com.solvino.unlim.scenes.settings.storage.StorageViewModel_AssistedFactory;
import com.solvino.unlim.scenes.settings.storage.StorageViewModel_AssistedFactory_Factory;
import com.solvino.unlim.scenes.settings.sync.BackupFolderPicker;
import com.solvino.unlim.scenes.settings.sync.BackupFolderPicker_MembersInjector;
import com.solvino.unlim.scenes.settings.sync.SyncSettings;
import com.solvino.unlim.scenes.settings.sync.SyncSettings_MembersInjector;
import com.solvino.unlim.scenes.settings.sync.SyncViewModel;
import com.solvino.unlim.scenes.settings.sync.SyncViewModel_AssistedFactory;
import com.solvino.unlim.scenes.settings.sync.SyncViewModel_AssistedFactory_Factory;
import com.solvino.unlim.scenes.settings.theme.Appearance;
import com.solvino.unlim.scenes.settings.theme.Appearance_MembersInjector;
import com.solvino.unlim.scenes.settings.theme.ThemeColorsAdapter;
import com.solvino.unlim.services.UserService;
import com.solvino.unlim.services.permission.PermissionManagerService;
import com.solvino.unlim.services.shareMedia.ShareMediaService;
import com.solvino.unlim.services.tdmedia.TDLibService;
import com.solvino.unlim.services.tdmedia.TdMediaServiceImpl;
import com.solvino.unlim.utils.files.FileService;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The application-level scope. It keeps the two modules it was built with and lazily fills the
 * cached fields below. Every nested scope class reaches these getters through the enclosing
 * instance, so all activities and fragments share the same cached objects.
 */
public final class DaggerApplication_HiltComponents_ApplicationC extends Application_HiltComponents.ApplicationC {
  /**
   * Source of most dependencies: nearly every factory call in this class receives it as its first
   * argument. It is set once by the constructor and never replaced.
   */
  private final MyProvider myProvider;

  /**
   * Used only to obtain the Application object that is handed to the activity and fragment view
   * model factories.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Holds a MemoizedSentinel until getResources first runs, and the single Resources instance
   * after that. Because the field is volatile, the unlocked first read in the getter sees an
   * instance published by another thread. Each cached field has its own sentinel object, and that
   * object also serves as the lock for the field.
   */
  private volatile Object resources = new MemoizedSentinel();

  /**
   * Cached the same way as resources: a sentinel until getUserService first builds the service,
   * then that one instance for the life of this component.
   */
  private volatile Object userService = new MemoizedSentinel();

  /**
   * Sentinel until getServiceFactory runs, then the one ServiceFactory that every service getter
   * below passes to its factory call.
   */
  private volatile Object serviceFactory = new MemoizedSentinel();

  /**
   * Sentinel until first use, then the MediaRepository shared by FileSyncer, FavoritesAdapter and
   * TrashAdapter.
   */
  private volatile Object mediaRepository = new MemoizedSentinel();

  /**
   * Sentinel until getFileSyncer runs, then the one FileSyncer handed to MainActivity and to the
   * Files, Gallery, BackupFolderPicker and SyncSettings fragments.
   */
  private volatile Object fileSyncer = new MemoizedSentinel();

  /**
   * Sentinel until first use, then the one SceneRouter injected into MainActivity.
   */
  private volatile Object sceneRouter = new MemoizedSentinel();

  /**
   * Sentinel until first use, then the MediaOptions shared by several fragments and by the Files
   * view model factory.
   */
  private volatile Object mediaOptions = new MemoizedSentinel();

  /**
   * Null until getMediaOptionsProvider first runs. After that it holds a provider that defers to
   * getMediaOptions on each get, so anything reading it later still receives the single cached
   * MediaOptions.
   */
  private volatile Provider<MediaOptions> getMediaOptionsProvider;

  /**
   * Sentinel until first use, then the TDLibService shared by the MediaImageView view model and by
   * provider id 4.
   */
  private volatile Object tDLibService = new MemoizedSentinel();

  /**
   * Sentinel until first use, then the FoldersRepository shared by the files adapters and the
   * Files fragment.
   */
  private volatile Object foldersRepository = new MemoizedSentinel();

  /**
   * Provider with id 1, created on demand. No cached field exists for InAppPreferences, so each
   * get makes a new call to the factory.
   */
  private volatile Provider<InAppPreferences> provideInAppPreferencesProvider;

  /**
   * Provider with id 2. Each get calls getSecurity, which is not cached, so both factory calls
   * inside it are repeated every time.
   */
  private volatile Provider<Security> provideSecurityProvider;

  /**
   * Provider with id 3. Each get returns the cached UserService, so all holders of this provider
   * see the same object.
   */
  private volatile Provider<UserService> getUserServiceProvider;

  /**
   * Provider with id 4. Each get returns the cached TDLibService.
   */
  private volatile Provider<TDLibService> getTdLibServiceProvider;

  /**
   * Provider with id 5. Each get repeats the BotService factory call, using the cached
   * ServiceFactory.
   */
  private volatile Provider<BotService> getBotServiceProvider;

  /**
   * Provider with id 6. Each get repeats the MediaShareService factory call.
   */
  private volatile Provider<MediaShareService> getMediaShareServiceProvider;

  /**
   * Provider with id 7. Each get repeats the ShareMediaService factory call.
   */
  private volatile Provider<ShareMediaService> getShareMediaServiceProvider;

  /**
   * Provider with id 8. Each get repeats the FileService factory call.
   */
  private volatile Provider<FileService> getFileServiceProvider;

  /**
   * Reachable only through Builder.build, which makes sure neither argument is null. Nothing else
   * is built here: every other object is created on first demand.
   */
  private DaggerApplication_HiltComponents_ApplicationC(
      ApplicationContextModule applicationContextModuleParam,
      MyProvider myProviderParam) {
    this.myProvider = myProviderParam;
    this.applicationContextModule = applicationContextModuleParam;

  }

  /**
   * The only way to create this component. Callers must supply an ApplicationContextModule before
   * calling build, or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new builder on each call. Every activity-retained scope built this way shares this
   * component's cached instances.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  /**
   * Returns a new builder on each call. The service scopes it builds carry no bindings of their
   * own.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * Leaves the application object untouched: no field is injected into it.
   */
  @Override
  public void injectApplication(Application application) {
  }

  /**
   * Double-checked lazy creation. The field is first read without a lock. If it still holds the
   * sentinel, the code locks on that sentinel and reads again, because another thread may have
   * finished in the meantime, and only then calls the factory. DoubleCheck.reentrantCheck stores
   * the new value while the field still holds the sentinel, and throws if creating it caused a
   * different instance to be stored first. Every later call returns the stored object without
   * locking.
   */
  private Resources getResources() {
    Object local = resources;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = resources;
        if (local instanceof MemoizedSentinel) {
          // Runs while the lock is held. A slow factory therefore blocks other threads asking for
          // Resources, but not threads asking for other cached types, since each type locks its
          // own sentinel.
          local = MyProvider_ProvideResourcesFactory.provideResources(myProvider);
          resources = DoubleCheck.reentrantCheck(resources, local);
        }
      }
    }
    // The cast holds because only the Resources factory result is ever stored in this field.
    return (Resources) local;
  }

  /**
   * Not cached. Each call makes a fresh factory call for the fragment instance and another for the
   * controller that receives it, and LoginActivity keeps whatever this returns at injection time.
   */
  private FragmentController getFragmentController() {
    return MyProvider_ProvideFragmentControllerFactory.provideFragmentController(myProvider, MyProvider_ProvideFragmentInstanceFactory.provideFragmentInstance(myProvider));
  }

  /**
   * Same double-checked pattern as getResources. The single UserService it yields feeds
   * FileSyncer, both AlbumsRepository getters, provider id 3 and several inject methods.
   */
  private UserService getUserService() {
    Object local = userService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = userService;
        if (local instanceof MemoizedSentinel) {
          local = MyProvider_GetUserServiceFactory.getUserService(myProvider);
          userService = DoubleCheck.reentrantCheck(userService, local);
        }
      }
    }
    return (UserService) local;
  }

  /**
   * Cached. BotService, FileService, MediaShareService, ShareMediaService and
   * PermissionManagerService all receive this same ServiceFactory.
   */
  private ServiceFactory getServiceFactory() {
    Object local = serviceFactory;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = serviceFactory;
        if (local instanceof MemoizedSentinel) {
          local = MyProvider_GetServiceFactoryFactory.getServiceFactory(myProvider);
          serviceFactory = DoubleCheck.reentrantCheck(serviceFactory, local);
        }
      }
    }
    return (ServiceFactory) local;
  }

  /**
   * Not cached here. Every caller, including provider id 5 and getShareMediaViewModel, triggers a
   * new factory call that receives the shared ServiceFactory.
   */
  private BotService getBotService() {
    return MyProvider_GetBotServiceFactory.getBotService(myProvider, getServiceFactory());
  }

  /**
   * Same double-checked pattern. The repository is built from MyProvider alone, so creating it
   * takes no other lock.
   */
  private MediaRepository getMediaRepository() {
    Object local = mediaRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = mediaRepository;
        if (local instanceof MemoizedSentinel) {
          local = MyProvider_GetMediaRepositoryFactory.getMediaRepository(myProvider);
          mediaRepository = DoubleCheck.reentrantCheck(mediaRepository, local);
        }
      }
    }
    return (MediaRepository) local;
  }

  /**
   * Not cached. FileSyncer creation, getStorageViewModel and provider id 8 each get the result of
   * a separate factory call.
   */
  private FileService getFileService() {
    return MyProvider_GetFileServiceFactory.getFileService(myProvider, getServiceFactory());
  }

  /**
   * The lock on this field's sentinel stays held while getUserService and getMediaRepository run
   * and take their own locks. The first FileSyncer request can therefore create several objects.
   * For example, a first call from injectMainActivity2 with nothing cached creates UserService,
   * MediaRepository and ServiceFactory (the last through getFileService) before the syncer itself.
   */
  private FileSyncer getFileSyncer() {
    Object local = fileSyncer;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = fileSyncer;
        if (local instanceof MemoizedSentinel) {
          // The arguments are evaluated left to right, so UserService is created before
          // MediaRepository. getFileService is uncached, so the FileService passed here comes from
          // a fresh factory call.
          local = MyProvider_GetFileSyncerFactory.getFileSyncer(myProvider, getUserService(), getMediaRepository(), getFileService());
          fileSyncer = DoubleCheck.reentrantCheck(fileSyncer, local);
        }
      }
    }
    return (FileSyncer) local;
  }

  /**
   * Same double-checked pattern. In this class the router is requested only when MainActivity is
   * injected.
   */
  private SceneRouter getSceneRouter() {
    Object local = sceneRouter;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = sceneRouter;
        if (local instanceof MemoizedSentinel) {
          local = MyProvider_ProvideSceneRouterFactory.provideSceneRouter(myProvider);
          sceneRouter = DoubleCheck.reentrantCheck(sceneRouter, local);
        }
      }
    }
    return (SceneRouter) local;
  }

  /**
   * Same pattern. The one MediaOptions reaches the AlbumsGallery, Favorites, Trash, Files, Gallery
   * and MediaView fragments directly, and the Files view model factory through provider id 0.
   */
  private MediaOptions getMediaOptions() {
    Object local = mediaOptions;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = mediaOptions;
        if (local instanceof MemoizedSentinel) {
          local = MyProvider_GetMediaOptionsFactory.getMediaOptions(myProvider);
          mediaOptions = DoubleCheck.reentrantCheck(mediaOptions, local);
        }
      }
    }
    return (MediaOptions) local;
  }

  /**
   * Lazy creation without a lock. Two threads may each create a provider and one write wins. Since
   * a provider holds nothing but its id and forwards to getMediaOptions, both return the same
   * cached MediaOptions.
   */
  private Provider<MediaOptions> getMediaOptionsProvider() {
    Object local = getMediaOptionsProvider;
    if (local == null) {
      local = new SwitchingProvider<>(0);
      getMediaOptionsProvider = (Provider<MediaOptions>) local;
    }
    return (Provider<MediaOptions>) local;
  }

  /**
   * Same double-checked pattern. The service reaches getMediaImageViewViewModel directly and the
   * MediaImageView assisted factory through provider id 4.
   */
  private TDLibService getTDLibService() {
    Object local = tDLibService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = tDLibService;
        if (local instanceof MemoizedSentinel) {
          local = MyProvider_GetTdLibServiceFactory.getTdLibService(myProvider);
          tDLibService = DoubleCheck.reentrantCheck(tDLibService, local);
        }
      }
    }
    return (TDLibService) local;
  }

  /**
   * Same pattern. The Files fragment receives this repository directly and also inside both of its
   * adapters, so all three refer to one object.
   */
  private FoldersRepository getFoldersRepository() {
    Object local = foldersRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = foldersRepository;
        if (local instanceof MemoizedSentinel) {
          local = MyProvider_GetFoldersRepoFactory.getFoldersRepo(myProvider);
          foldersRepository = DoubleCheck.reentrantCheck(foldersRepository, local);
        }
      }
    }
    return (FoldersRepository) local;
  }

  /**
   * Same unlocked lazy pattern. Id 1 selects the branch of the outer switching provider that calls
   * the InAppPreferences factory, and that branch is read by the Gallery view model factory.
   */
  private Provider<InAppPreferences> getInAppPreferencesProvider() {
    Object local = provideInAppPreferencesProvider;
    if (local == null) {
      local = new SwitchingProvider<>(1);
      provideInAppPreferencesProvider = (Provider<InAppPreferences>) local;
    }
    return (Provider<InAppPreferences>) local;
  }

  /**
   * Not cached. Each call makes a new encrypted-preferences factory call and passes the result to
   * the Security factory, so every get on provider id 2 repeats both calls.
   */
  private Security getSecurity() {
    return MyProvider_ProvideSecurityFactory.provideSecurity(myProvider, MyProvider_ProvideEncryptedPreferencesFactory.provideEncryptedPreferences(myProvider));
  }

  /**
   * Id 2 maps to getSecurity. The provider object is reused, but the Security it returns is not
   * cached.
   */
  private Provider<Security> getSecurityProvider() {
    Object local = provideSecurityProvider;
    if (local == null) {
      local = new SwitchingProvider<>(2);
      provideSecurityProvider = (Provider<Security>) local;
    }
    return (Provider<Security>) local;
  }

  /**
   * Id 3 maps to getUserService, so this provider always yields the cached UserService.
   */
  private Provider<UserService> getUserServiceProvider() {
    Object local = getUserServiceProvider;
    if (local == null) {
      local = new SwitchingProvider<>(3);
      getUserServiceProvider = (Provider<UserService>) local;
    }
    return (Provider<UserService>) local;
  }

  /**
   * Id 4 maps to getTDLibService, so this provider yields the cached TDLibService.
   */
  private Provider<TDLibService> getTDLibServiceProvider() {
    Object local = getTdLibServiceProvider;
    if (local == null) {
      local = new SwitchingProvider<>(4);
      getTdLibServiceProvider = (Provider<TDLibService>) local;
    }
    return (Provider<TDLibService>) local;
  }

  /**
   * Id 5 maps to the uncached getBotService, which the ShareMedia assisted factory reaches through
   * this provider.
   */
  private Provider<BotService> getBotServiceProvider() {
    Object local = getBotServiceProvider;
    if (local == null) {
      local = new SwitchingProvider<>(5);
      getBotServiceProvider = (Provider<BotService>) local;
    }
    return (Provider<BotService>) local;
  }

  /**
   * Not cached. Each call makes a factory call that receives the shared ServiceFactory.
   */
  private MediaShareService getMediaShareService() {
    return MyProvider_GetMediaShareServiceFactory.getMediaShareService(myProvider, getServiceFactory());
  }

  /**
   * Id 6 maps to the uncached getMediaShareService.
   */
  private Provider<MediaShareService> getMediaShareServiceProvider() {
    Object local = getMediaShareServiceProvider;
    if (local == null) {
      local = new SwitchingProvider<>(6);
      getMediaShareServiceProvider = (Provider<MediaShareService>) local;
    }
    return (Provider<MediaShareService>) local;
  }

  /**
   * Not cached. Each call makes a factory call that receives the shared ServiceFactory.
   */
  private ShareMediaService getShareMediaService() {
    return MyProvider_GetShareMediaServiceFactory.getShareMediaService(myProvider, getServiceFactory());
  }

  /**
   * Id 7 maps to the uncached getShareMediaService.
   */
  private Provider<ShareMediaService> getShareMediaServiceProvider() {
    Object local = getShareMediaServiceProvider;
    if (local == null) {
      local = new SwitchingProvider<>(7);
      getShareMediaServiceProvider = (Provider<ShareMediaService>) local;
    }
    return (Provider<ShareMediaService>) local;
  }

  /**
   * Id 8 maps to the uncached getFileService, which the Storage view model factory reaches through
   * this provider.
   */
  private Provider<FileService> getFileServiceProvider() {
    Object local = getFileServiceProvider;
    if (local == null) {
      local = new SwitchingProvider<>(8);
      getFileServiceProvider = (Provider<FileService>) local;
    }
    return (Provider<FileService>) local;
  }

  /**
   * Built on every call. It pairs the cached MediaRepository with a fresh InAppPreferences factory
   * call, so each Favorites fragment gets its own adapter.
   */
  private FavoritesAdapter getFavoritesAdapter() {
    return MyProvider_FavoritesAdapterFactory.favoritesAdapter(myProvider, getMediaRepository(), MyProvider_ProvideInAppPreferencesFactory.provideInAppPreferences(myProvider));
  }

  /**
   * Returns a new AlbumsRepository on every call, wrapped around the cached UserService. In this
   * class it is used only by getAlbumPickerViewModel.
   */
  private AlbumsRepository getAlbumsRepository() {
    return new AlbumsRepository(getUserService());
  }

  /**
   * New adapter per call, built on the cached FoldersRepository.
   */
  private FilesAdapter getFilesAdapter() {
    return MyProvider_FilesAdapterFactory.filesAdapter(myProvider, getFoldersRepository());
  }

  /**
   * New adapter per call, built on the same cached FoldersRepository as the files adapter.
   */
  private FilePathAdapter getFilePathAdapter() {
    return MyProvider_FilePathAdapterFactory.filePathAdapter(myProvider, getFoldersRepository());
  }

  /**
   * Not cached. The Files and Gallery fragments each trigger their own factory call, both using
   * the shared ServiceFactory.
   */
  private PermissionManagerService getPermissionManagerService() {
    return MyProvider_GetPermissionManagerServiceFactory.getPermissionManagerService(myProvider, getServiceFactory());
  }

  /**
   * New adapter per call. Its InAppPreferences comes from a separate factory call from the one
   * Gallery receives as its own field.
   */
  private GalleryAdapter getGalleryAdapter() {
    return MyProvider_GalleryAdapterFactory.galleryAdapter(myProvider, MyProvider_ProvideInAppPreferencesFactory.provideInAppPreferences(myProvider));
  }

  /**
   * The album picker's view model comes from MyProvider, not from the activity's assisted-factory
   * map. Each injection makes a new view model factory call and builds a new AlbumsRepository.
   */
  private AlbumPickerViewModel getAlbumPickerViewModel() {
    return MyProvider_ProvideAddToAlbumsViewModelFactory.provideAddToAlbumsViewModel(myProvider, MyProvider_ProvideViewModelFactoryFactory.provideViewModelFactory(myProvider), getAlbumsRepository());
  }

  /**
   * Uses the cached TDLibService together with a fresh view model factory call on each request.
   */
  private MediaImageViewViewModel getMediaImageViewViewModel() {
    return MyProvider_GetMediaViewViewModelFactory.getMediaViewViewModel(myProvider, MyProvider_ProvideViewModelFactoryFactory.provideViewModelFactory(myProvider), getTDLibService());
  }

  /**
   * The view model receives its own new MediaViewOptions. The MediaView fragment is given a
   * separate options object at injection, so the two are distinct instances.
   */
  private MediaViewerViewModel getMediaViewerViewModel() {
    return MyProvider_GetMediaViewerViewModelFactory.getMediaViewerViewModel(myProvider, MyProvider_ProvideViewModelFactoryFactory.provideViewModelFactory(myProvider), new MediaViewOptions());
  }

  /**
   * Makes three uncached service calls that all share the cached ServiceFactory. The view model
   * factory argument comes from a new call each time.
   */
  private ShareMediaViewModel getShareMediaViewModel() {
    return MyProvider_GetShareMediaViewModelFactory.getShareMediaViewModel(myProvider, MyProvider_ProvideViewModelFactoryFactory.provideViewModelFactory(myProvider), getBotService(), getMediaShareService(), getShareMediaService());
  }

  /**
   * Takes only a fresh view model factory call. No other dependency is passed.
   */
  private PreferencesViewModel getPreferencesViewModel() {
    return MyProvider_ProvidePreferencesViewModelFactory.providePreferencesViewModel(myProvider, MyProvider_ProvideViewModelFactoryFactory.provideViewModelFactory(myProvider));
  }

  /**
   * Pairs a fresh view model factory call with a fresh FileService.
   */
  private StorageViewModel getStorageViewModel() {
    return MyProvider_GetStorageViewModelFactory.getStorageViewModel(myProvider, MyProvider_ProvideViewModelFactoryFactory.provideViewModelFactory(myProvider), getFileService());
  }

  /**
   * Obtained through the sync settings factory method, with only a fresh view model factory call
   * as input.
   */
  private SyncViewModel getSyncViewModel() {
    return MyProvider_ProvideSyncSettingsFactory.provideSyncSettings(myProvider, MyProvider_ProvideViewModelFactoryFactory.provideViewModelFactory(myProvider));
  }

  /**
   * Needs no input. Each build returns a new retained scope.
   */
  private final class ActivityRetainedCBuilder implements Application_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public Application_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * Holds no state of its own. It exists only to create activity scopes, which still reach the
   * application-level caches.
   */
  private final class ActivityRetainedCImpl extends Application_HiltComponents.ActivityRetainedC {
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    /**
     * Collects the activity before build. Calling activity again replaces the earlier value.
     */
    private final class ActivityCBuilder implements Application_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        // Preconditions.checkNotNull throws NullPointerException at once when given null, so build
        // never sees a null activity it was handed.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public Application_HiltComponents.ActivityC build() {
        // Throws IllegalStateException when activity was never called, which stops a scope without
        // an activity from being built.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * One instance per activity. It caches the provider objects below, so repeated view model
     * factory lookups within the same activity reuse them. Objects that those providers produce
     * are cached only where the getter they reach caches them.
     */
    private final class ActivityCImpl extends Application_HiltComponents.ActivityC {
      /**
       * Passed to the activity-level view model factory. Fragment scopes pass their own fragment
       * instead.
       */
      private final Activity activity;

      /**
       * Each provider field here starts null and is filled without a lock on first request. The
       * filled value is a SwitchingProvider whose id, fixed in the matching getter, selects which
       * getter of this activity scope runs on get.
       */
      private volatile Provider<MediaImageViewViewModel_AssistedFactory> mediaImageViewViewModel_AssistedFactoryProvider;

      private volatile Provider<MediaViewerViewModel_AssistedFactory> mediaViewerViewModel_AssistedFactoryProvider;

      /**
       * Provider with id 3. Each get creates a new MediaViewOptions, so anything holding it gets a
       * new object per call.
       */
      private volatile Provider<MediaViewOptions> mediaViewOptionsProvider;

      private volatile Provider<ShareMediaViewModel_AssistedFactory> shareMediaViewModel_AssistedFactoryProvider;

      private volatile Provider<LoginSharedViewModel_AssistedFactory> loginSharedViewModel_AssistedFactoryProvider;

      private volatile Provider<FilesViewModel_AssistedFactory> filesViewModel_AssistedFactoryProvider;

      private volatile Provider<GalleryViewModel_AssistedFactory> galleryViewModel_AssistedFactoryProvider;

      private volatile Provider<AlbumPickerViewModel_AssistedFactory> albumPickerViewModel_AssistedFactoryProvider;

      /**
       * Provider with id 9. The provider is reused, but each get builds a new AlbumsRepository.
       */
      private volatile Provider<AlbumsRepository> albumsRepositoryProvider;

      private volatile Provider<BottomMenuViewModel_AssistedFactory> bottomMenuViewModel_AssistedFactoryProvider;

      private volatile Provider<StorageViewModel_AssistedFactory> storageViewModel_AssistedFactoryProvider;

      private volatile Provider<MainViewModel_AssistedFactory> mainViewModel_AssistedFactoryProvider;

      private volatile Provider<FavoriteViewModel_AssistedFactory> favoriteViewModel_AssistedFactoryProvider;

      private volatile Provider<AlbumsGalleryViewModel_AssistedFactory> albumsGalleryViewModel_AssistedFactoryProvider;

      private volatile Provider<TrashViewModel_AssistedFactory> trashViewModel_AssistedFactoryProvider;

      private volatile Provider<AlbumsListViewModel_AssistedFactory> albumsListViewModel_AssistedFactoryProvider;

      private volatile Provider<FolderAddContentViewModel_AssistedFactory> folderAddContentViewModel_AssistedFactoryProvider;

      private volatile Provider<SyncViewModel_AssistedFactory> syncViewModel_AssistedFactoryProvider;

      private volatile Provider<LockScreenViewModel_AssistedFactory> lockScreenViewModel_AssistedFactoryProvider;

      /**
       * Stores the activity only. All providers are created later, on first demand.
       */
      private ActivityCImpl(Activity activityParam) {
        this.activity = activityParam;

      }

      /**
       * Each public inject method here delegates to a private method that returns the instance.
       * The returned value is ignored.
       */
      @Override
      public void injectAlbums(Albums albums) {
        injectAlbums2(albums);
      }

      @Override
      public void injectLoginActivity(LoginActivity loginActivity) {
        injectLoginActivity2(loginActivity);
      }

      @Override
      public void injectMainActivity(MainActivity mainActivity) {
        injectMainActivity2(mainActivity);
      }

      @Override
      public void injectOnboarding(Onboarding onboarding) {
        injectOnboarding2(onboarding);
      }

      @Override
      public void injectUpdate(Update update) {
        injectUpdate2(update);
      }

      @Override
      public void injectLockScreen(LockScreen lockScreen) {
        injectLockScreen2(lockScreen);
      }

      /**
       * A one-element set, built again on each call, around a factory that wraps this activity's
       * view model map.
       */
      @Override
      public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        return ImmutableSet.<ViewModelProvider.Factory>of(getProvideFactory());
      }

      /**
       * Returns a new builder per call. Fragment scopes built from it share this activity's cached
       * providers.
       */
      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      /**
       * Returns a new builder per call. The view scopes it builds keep nothing.
       */
      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      /**
       * Receives the outer provider rather than a TDLibService, so the service is fetched only
       * when the assisted factory calls get.
       */
      private MediaImageViewViewModel_AssistedFactory getMediaImageViewViewModel_AssistedFactory(
          ) {
        return MediaImageViewViewModel_AssistedFactory_Factory.newInstance(DaggerApplication_HiltComponents_ApplicationC.this.getTDLibServiceProvider());
      }

      /**
       * Uses id 0, which the switch maps back to getMediaImageViewViewModel_AssistedFactory.
       */
      private Provider<MediaImageViewViewModel_AssistedFactory> getMediaImageViewViewModel_AssistedFactoryProvider(
          ) {
        Object local = mediaImageViewViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(0);
          mediaImageViewViewModel_AssistedFactoryProvider = (Provider<MediaImageViewViewModel_AssistedFactory>) local;
        }
        return (Provider<MediaImageViewViewModel_AssistedFactory>) local;
      }

      /**
       * Receives the activity's MediaViewOptions provider, so each get the assisted factory makes
       * returns a new options object.
       */
      private MediaViewerViewModel_AssistedFactory getMediaViewerViewModel_AssistedFactory(
          ) {
        return MediaViewerViewModel_AssistedFactory_Factory.newInstance(getMediaViewOptionsProvider());
      }

      /**
       * Uses id 2. The switch maps it to the MediaViewer assisted factory getter.
       */
      private Provider<MediaViewerViewModel_AssistedFactory> getMediaViewerViewModel_AssistedFactoryProvider(
          ) {
        Object local = mediaViewerViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(2);
          mediaViewerViewModel_AssistedFactoryProvider = (Provider<MediaViewerViewModel_AssistedFactory>) local;
        }
        return (Provider<MediaViewerViewModel_AssistedFactory>) local;
      }

      /**
       * Not cached: a new options object on every call, including every get on provider id 3.
       */
      private MediaViewOptions getMediaViewOptions() {
        return new MediaViewOptions();
      }

      private Provider<MediaViewOptions> getMediaViewOptionsProvider() {
        Object local = mediaViewOptionsProvider;
        if (local == null) {
          local = new SwitchingProvider<>(3);
          mediaViewOptionsProvider = (Provider<MediaViewOptions>) local;
        }
        return (Provider<MediaViewOptions>) local;
      }

      /**
       * Each of the three outer providers calls its uncached getter on every get. The service
       * objects reach the view model only when the assisted factory asks for them.
       */
      private ShareMediaViewModel_AssistedFactory getShareMediaViewModel_AssistedFactory() {
        return ShareMediaViewModel_AssistedFactory_Factory.newInstance(DaggerApplication_HiltComponents_ApplicationC.this.getBotServiceProvider(), DaggerApplication_HiltComponents_ApplicationC.this.getMediaShareServiceProvider(), DaggerApplication_HiltComponents_ApplicationC.this.getShareMediaServiceProvider());
      }

      private Provider<ShareMediaViewModel_AssistedFactory> getShareMediaViewModel_AssistedFactoryProvider(
          ) {
        Object local = shareMediaViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(4);
          shareMediaViewModel_AssistedFactoryProvider = (Provider<ShareMediaViewModel_AssistedFactory>) local;
        }
        return (Provider<ShareMediaViewModel_AssistedFactory>) local;
      }

      /**
       * Through outer provider id 3, this assisted factory always receives the cached UserService.
       */
      private LoginSharedViewModel_AssistedFactory getLoginSharedViewModel_AssistedFactory() {
        return LoginSharedViewModel_AssistedFactory_Factory.newInstance(DaggerApplication_HiltComponents_ApplicationC.this.getUserServiceProvider());
      }

      private Provider<LoginSharedViewModel_AssistedFactory> getLoginSharedViewModel_AssistedFactoryProvider(
          ) {
        Object local = loginSharedViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(5);
          loginSharedViewModel_AssistedFactoryProvider = (Provider<LoginSharedViewModel_AssistedFactory>) local;
        }
        return (Provider<LoginSharedViewModel_AssistedFactory>) local;
      }

      /**
       * Through outer provider id 0, this assisted factory always receives the cached
       * MediaOptions.
       */
      private FilesViewModel_AssistedFactory getFilesViewModel_AssistedFactory() {
        return FilesViewModel_AssistedFactory_Factory.newInstance(DaggerApplication_HiltComponents_ApplicationC.this.getMediaOptionsProvider());
      }

      private Provider<FilesViewModel_AssistedFactory> getFilesViewModel_AssistedFactoryProvider(
          ) {
        Object local = filesViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(6);
          filesViewModel_AssistedFactoryProvider = (Provider<FilesViewModel_AssistedFactory>) local;
        }
        return (Provider<FilesViewModel_AssistedFactory>) local;
      }

      /**
       * Through outer provider id 1, each get makes a fresh InAppPreferences factory call.
       */
      private GalleryViewModel_AssistedFactory getGalleryViewModel_AssistedFactory() {
        return GalleryViewModel_AssistedFactory_Factory.newInstance(DaggerApplication_HiltComponents_ApplicationC.this.getInAppPreferencesProvider());
      }

      private Provider<GalleryViewModel_AssistedFactory> getGalleryViewModel_AssistedFactoryProvider(
          ) {
        Object local = galleryViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(7);
          galleryViewModel_AssistedFactoryProvider = (Provider<GalleryViewModel_AssistedFactory>) local;
        }
        return (Provider<GalleryViewModel_AssistedFactory>) local;
      }

      /**
       * Receives this activity's AlbumsRepository provider, so each get the assisted factory makes
       * builds a new repository.
       */
      private AlbumPickerViewModel_AssistedFactory getAlbumPickerViewModel_AssistedFactory() {
        return AlbumPickerViewModel_AssistedFactory_Factory.newInstance(getAlbumsRepositoryProvider());
      }

      private Provider<AlbumPickerViewModel_AssistedFactory> getAlbumPickerViewModel_AssistedFactoryProvider(
          ) {
        Object local = albumPickerViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(8);
          albumPickerViewModel_AssistedFactoryProvider = (Provider<AlbumPickerViewModel_AssistedFactory>) local;
        }
        return (Provider<AlbumPickerViewModel_AssistedFactory>) local;
      }

      /**
       * Same construction as the outer getAlbumsRepository: a new instance per call around the
       * cached UserService. Fragment adapters and provider id 9 use this version.
       */
      private AlbumsRepository getAlbumsRepository() {
        return new AlbumsRepository(DaggerApplication_HiltComponents_ApplicationC.this.getUserService());
      }

      private Provider<AlbumsRepository> getAlbumsRepositoryProvider() {
        Object local = albumsRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(9);
          albumsRepositoryProvider = (Provider<AlbumsRepository>) local;
        }
        return (Provider<AlbumsRepository>) local;
      }

      /**
       * This assisted factory and the other argument-free ones below take no dependencies. They
       * are still wrapped in providers so they fit the value type of the view model map.
       */
      private BottomMenuViewModel_AssistedFactory getBottomMenuViewModel_AssistedFactory() {
        return BottomMenuViewModel_AssistedFactory_Factory.newInstance();
      }

      private Provider<BottomMenuViewModel_AssistedFactory> getBottomMenuViewModel_AssistedFactoryProvider(
          ) {
        Object local = bottomMenuViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(10);
          bottomMenuViewModel_AssistedFactoryProvider = (Provider<BottomMenuViewModel_AssistedFactory>) local;
        }
        return (Provider<BottomMenuViewModel_AssistedFactory>) local;
      }

      /**
       * Through outer provider id 8, each FileService get makes a fresh factory call.
       */
      private StorageViewModel_AssistedFactory getStorageViewModel_AssistedFactory() {
        return StorageViewModel_AssistedFactory_Factory.newInstance(DaggerApplication_HiltComponents_ApplicationC.this.getFileServiceProvider());
      }

      private Provider<StorageViewModel_AssistedFactory> getStorageViewModel_AssistedFactoryProvider(
          ) {
        Object local = storageViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(11);
          storageViewModel_AssistedFactoryProvider = (Provider<StorageViewModel_AssistedFactory>) local;
        }
        return (Provider<StorageViewModel_AssistedFactory>) local;
      }

      private MainViewModel_AssistedFactory getMainViewModel_AssistedFactory() {
        return MainViewModel_AssistedFactory_Factory.newInstance();
      }

      private Provider<MainViewModel_AssistedFactory> getMainViewModel_AssistedFactoryProvider(
          ) {
        Object local = mainViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(12);
          mainViewModel_AssistedFactoryProvider = (Provider<MainViewModel_AssistedFactory>) local;
        }
        return (Provider<MainViewModel_AssistedFactory>) local;
      }

      private FavoriteViewModel_AssistedFactory getFavoriteViewModel_AssistedFactory() {
        return FavoriteViewModel_AssistedFactory_Factory.newInstance();
      }

      private Provider<FavoriteViewModel_AssistedFactory> getFavoriteViewModel_AssistedFactoryProvider(
          ) {
        Object local = favoriteViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(13);
          favoriteViewModel_AssistedFactoryProvider = (Provider<FavoriteViewModel_AssistedFactory>) local;
        }
        return (Provider<FavoriteViewModel_AssistedFactory>) local;
      }

      private AlbumsGalleryViewModel_AssistedFactory getAlbumsGalleryViewModel_AssistedFactory() {
        return AlbumsGalleryViewModel_AssistedFactory_Factory.newInstance();
      }

      private Provider<AlbumsGalleryViewModel_AssistedFactory> getAlbumsGalleryViewModel_AssistedFactoryProvider(
          ) {
        Object local = albumsGalleryViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(14);
          albumsGalleryViewModel_AssistedFactoryProvider = (Provider<AlbumsGalleryViewModel_AssistedFactory>) local;
        }
        return (Provider<AlbumsGalleryViewModel_AssistedFactory>) local;
      }

      private TrashViewModel_AssistedFactory getTrashViewModel_AssistedFactory() {
        return TrashViewModel_AssistedFactory_Factory.newInstance();
      }

      private Provider<TrashViewModel_AssistedFactory> getTrashViewModel_AssistedFactoryProvider(
          ) {
        Object local = trashViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(15);
          trashViewModel_AssistedFactoryProvider = (Provider<TrashViewModel_AssistedFactory>) local;
        }
        return (Provider<TrashViewModel_AssistedFactory>) local;
      }

      private AlbumsListViewModel_AssistedFactory getAlbumsListViewModel_AssistedFactory() {
        return AlbumsListViewModel_AssistedFactory_Factory.newInstance();
      }

      private Provider<AlbumsListViewModel_AssistedFactory> getAlbumsListViewModel_AssistedFactoryProvider(
          ) {
        Object local = albumsListViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(16);
          albumsListViewModel_AssistedFactoryProvider = (Provider<AlbumsListViewModel_AssistedFactory>) local;
        }
        return (Provider<AlbumsListViewModel_AssistedFactory>) local;
      }

      private FolderAddContentViewModel_AssistedFactory getFolderAddContentViewModel_AssistedFactory(
          ) {
        return FolderAddContentViewModel_AssistedFactory_Factory.newInstance();
      }

      private Provider<FolderAddContentViewModel_AssistedFactory> getFolderAddContentViewModel_AssistedFactoryProvider(
          ) {
        Object local = folderAddContentViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(17);
          folderAddContentViewModel_AssistedFactoryProvider = (Provider<FolderAddContentViewModel_AssistedFactory>) local;
        }
        return (Provider<FolderAddContentViewModel_AssistedFactory>) local;
      }

      private SyncViewModel_AssistedFactory getSyncViewModel_AssistedFactory() {
        return SyncViewModel_AssistedFactory_Factory.newInstance();
      }

      private Provider<SyncViewModel_AssistedFactory> getSyncViewModel_AssistedFactoryProvider() {
        Object local = syncViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(18);
          syncViewModel_AssistedFactoryProvider = (Provider<SyncViewModel_AssistedFactory>) local;
        }
        return (Provider<SyncViewModel_AssistedFactory>) local;
      }

      /**
       * Through outer provider id 2, each get rebuilds Security from a new encrypted-preferences
       * call.
       */
      private LockScreenViewModel_AssistedFactory getLockScreenViewModel_AssistedFactory() {
        return LockScreenViewModel_AssistedFactory_Factory.newInstance(DaggerApplication_HiltComponents_ApplicationC.this.getSecurityProvider());
      }

      private Provider<LockScreenViewModel_AssistedFactory> getLockScreenViewModel_AssistedFactoryProvider(
          ) {
        Object local = lockScreenViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(19);
          lockScreenViewModel_AssistedFactoryProvider = (Provider<LockScreenViewModel_AssistedFactory>) local;
        }
        return (Provider<LockScreenViewModel_AssistedFactory>) local;
      }

      /**
       * Rebuilt on every call. Its values are the cached provider fields, so one activity keeps
       * reusing the same providers. The keys are fully qualified class names written as string
       * literals and are not checked against the classes here, so a key that no longer matches a
       * class name stops referring to that class. Guava's builder throws when a key appears twice.
       * The expected size, 17, equals the number of entries, and each value is cast to a raw
       * Provider to fit the wildcard value type.
       */
      private Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> getMapOfStringAndProviderOfViewModelAssistedFactoryOf(
          ) {
        return ImmutableMap.<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>builderWithExpectedSize(17).put("com.solvino.unlim.common.dialogs.addToAlbum.viewModel.AlbumPickerViewModel", (Provider) getAlbumPickerViewModel_AssistedFactoryProvider()).put("com.solvino.unlim.activities.albums.fragments.albumsgallery.AlbumsGalleryViewModel", (Provider) getAlbumsGalleryViewModel_AssistedFactoryProvider()).put("com.solvino.unlim.activities.albums.fragments.albumlist.AlbumsListViewModel", (Provider) getAlbumsListViewModel_AssistedFactoryProvider()).put("com.solvino.unlim.scenes.bottommenu.BottomMenuViewModel", (Provider) getBottomMenuViewModel_AssistedFactoryProvider()).put("com.solvino.unlim.activities.favorites.FavoriteViewModel", (Provider) getFavoriteViewModel_AssistedFactoryProvider()).put("com.solvino.unlim.scenes.files.FilesViewModel", (Provider) getFilesViewModel_AssistedFactoryProvider()).put("com.solvino.unlim.dialogs.foldercreatemenu.FolderAddContentViewModel", (Provider) getFolderAddContentViewModel_AssistedFactoryProvider()).put("com.solvino.unlim.scenes.gallery.GalleryViewModel", (Provider) getGalleryViewModel_AssistedFactoryProvider()).put("com.solvino.unlim.scenes.settings.security.LockScreenViewModel", (Provider) getLockScreenViewModel_AssistedFactoryProvider()).put("com.solvino.unlim.activities.login.LoginSharedViewModel", (Provider) getLoginSharedViewModel_AssistedFactoryProvider()).put("com.solvino.unlim.activities.main.MainViewModel", (Provider) getMainViewModel_AssistedFactoryProvider()).put("com.solvino.unlim.scenes.mediaview.viewmodels.MediaImageViewViewModel", (Provider) getMediaImageViewViewModel_AssistedFactoryProvider()).put("com.solvino.unlim.scenes.mediaview.viewmodels.MediaViewerViewModel", (Provider) getMediaViewerViewModel_AssistedFactoryProvider()).put("com.solvino.unlim.dialogs.share.ShareMediaViewModel", (Provider) getShareMediaViewModel_AssistedFactoryProvider()).put("com.solvino.unlim.scenes.settings.storage.StorageViewModel", (Provider) getStorageViewModel_AssistedFactoryProvider()).put("com.solvino.unlim.scenes.settings.sync.SyncViewModel", (Provider) getSyncViewModel_AssistedFactoryProvider()).put("com.solvino.unlim.activities.trash.TrashViewModel", (Provider) getTrashViewModel_AssistedFactoryProvider()).build();
      }

      /**
       * Combines this activity, the Application obtained from the context module and the view
       * model map into the factory returned by getActivityViewModelFactory. The map is rebuilt on
       * each call.
       */
      private ViewModelProvider.Factory getProvideFactory() {
        return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerApplication_HiltComponents_ApplicationC.this.applicationContextModule), getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
      }

      /**
       * Injects the one cached Resources. The other activities that receive only Resources follow
       * the same shape.
       */
      private Albums injectAlbums2(Albums instance) {
        Albums_MembersInjector.injectMyResources(instance, DaggerApplication_HiltComponents_ApplicationC.this.getResources());
        return instance;
      }

      /**
       * The FragmentController comes from uncached factory calls, so each LoginActivity instance
       * gets its own. UserService and Resources are the shared cached objects.
       */
      private LoginActivity injectLoginActivity2(LoginActivity instance) {
        LoginActivity_MembersInjector.injectFragmentController(instance, DaggerApplication_HiltComponents_ApplicationC.this.getFragmentController());
        LoginActivity_MembersInjector.injectUserService(instance, DaggerApplication_HiltComponents_ApplicationC.this.getUserService());
        LoginActivity_MembersInjector.injectMyResources(instance, DaggerApplication_HiltComponents_ApplicationC.this.getResources());
        return instance;
      }

      /**
       * getFileSyncer can create UserService, MediaRepository and ServiceFactory on first use. The
       * bottom menu dialog comes from a fresh factory call on each injection.
       */
      private MainActivity injectMainActivity2(MainActivity instance) {
        MainActivity_MembersInjector.injectBotService(instance, DaggerApplication_HiltComponents_ApplicationC.this.getBotService());
        MainActivity_MembersInjector.injectMyResources(instance, DaggerApplication_HiltComponents_ApplicationC.this.getResources());
        MainActivity_MembersInjector.injectFileSyncer(instance, DaggerApplication_HiltComponents_ApplicationC.this.getFileSyncer());
        MainActivity_MembersInjector.injectBottomMenuDialog(instance, MyProvider_ProvideBottomMenuDialogFactory.provideBottomMenuDialog(DaggerApplication_HiltComponents_ApplicationC.this.myProvider));
        MainActivity_MembersInjector.injectSceneRouter(instance, DaggerApplication_HiltComponents_ApplicationC.this.getSceneRouter());
        return instance;
      }

      /**
       * Uses injectResources rather than injectMyResources. Either way the field receives the
       * cached Resources.
       */
      private Onboarding injectOnboarding2(Onboarding instance) {
        Onboarding_MembersInjector.injectResources(instance, DaggerApplication_HiltComponents_ApplicationC.this.getResources());
        return instance;
      }

      private Update injectUpdate2(Update instance) {
        Update_MembersInjector.injectMyResources(instance, DaggerApplication_HiltComponents_ApplicationC.this.getResources());
        return instance;
      }

      private LockScreen injectLockScreen2(LockScreen instance) {
        LockScreen_MembersInjector.injectMyResources(instance, DaggerApplication_HiltComponents_ApplicationC.this.getResources());
        return instance;
      }

      /**
       * Collects the fragment before build. Calling fragment again replaces the earlier value.
       */
      private final class FragmentCBuilder implements Application_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          // A null fragment throws NullPointerException here, not at build time.
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public Application_HiltComponents.FragmentC build() {
          // Throws IllegalStateException when fragment was never set.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      /**
       * Collects the view for a view scope. Calling view again replaces the earlier value.
       */
      private final class ViewCBuilder implements Application_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public Application_HiltComponents.ViewC build() {
          // Throws IllegalStateException when view was never set, even though ViewCImpl does not
          // keep the view.
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      /**
       * Fragment scope. It has no cached fields, so each dependency comes from the activity or
       * application scope or is built per call.
       */
      private final class FragmentCImpl extends Application_HiltComponents.FragmentC {
        /**
         * Passed to the fragment-level view model factory in place of the activity.
         */
        private final Fragment fragment;

        private FragmentCImpl(Fragment fragmentParam) {
          this.fragment = fragmentParam;

        }

        @Override
        public void injectAlbumsListFragment(AlbumsListFragment albumsListFragment) {
          injectAlbumsListFragment2(albumsListFragment);
        }

        @Override
        public void injectAlbumsGallery(AlbumsGallery albumsGallery) {
          injectAlbumsGallery2(albumsGallery);
        }

        @Override
        public void injectFavorites(Favorites favorites) {
          injectFavorites2(favorites);
        }

        @Override
        public void injectOtpConfirmation(OtpConfirmation otpConfirmation) {
          injectOtpConfirmation2(otpConfirmation);
        }

        @Override
        public void injectPassword(Password password) {
          injectPassword2(password);
        }

        @Override
        public void injectPhoneNumber(PhoneNumber phoneNumber) {
          injectPhoneNumber2(phoneNumber);
        }

        @Override
        public void injectRegistration(Registration registration) {
          injectRegistration2(registration);
        }

        @Override
        public void injectSettings(Settings settings) {
          injectSettings2(settings);
        }

        @Override
        public void injectTrash(Trash trash) {
          injectTrash2(trash);
        }

        @Override
        public void injectAlbumPicker(AlbumPicker albumPicker) {
          injectAlbumPicker2(albumPicker);
        }

        /**
         * Sets nothing on the scene: no members are injected here.
         */
        @Override
        public void injectFolderAddContentScene(FolderAddContentScene folderAddContentScene) {
        }

        @Override
        public void injectShareMediaScene(ShareMediaScene shareMediaScene) {
          injectShareMediaScene2(shareMediaScene);
        }

        @Override
        public void injectBottomMenuFragment(BottomMenuFragment bottomMenuFragment) {
          injectBottomMenuFragment2(bottomMenuFragment);
        }

        @Override
        public void injectFiles(Files files) {
          injectFiles2(files);
        }

        @Override
        public void injectGallery(Gallery gallery) {
          injectGallery2(gallery);
        }

        @Override
        public void injectHiResImageViewFragment(HiResImageViewFragment hiResImageViewFragment) {
          injectHiResImageViewFragment2(hiResImageViewFragment);
        }

        /**
         * Sets nothing on the fragment.
         */
        @Override
        public void injectImageViewFragment(ImageViewFragment imageViewFragment) {
        }

        @Override
        public void injectMediaView(MediaView mediaView) {
          injectMediaView2(mediaView);
        }

        @Override
        public void injectPreferencesSettings(PreferencesSettings preferencesSettings) {
          injectPreferencesSettings2(preferencesSettings);
        }

        /**
         * Sets nothing on the splash screen.
         */
        @Override
        public void injectSplash(Splash splash) {
        }

        @Override
        public void injectPinCodeScreen(PinCodeScreen pinCodeScreen) {
          injectPinCodeScreen2(pinCodeScreen);
        }

        @Override
        public void injectSecurityScreen(SecurityScreen securityScreen) {
          injectSecurityScreen2(securityScreen);
        }

        @Override
        public void injectSetLockScreen(SetLockScreen setLockScreen) {
          injectSetLockScreen2(setLockScreen);
        }

        @Override
        public void injectStorageScene(StorageScene storageScene) {
          injectStorageScene2(storageScene);
        }

        @Override
        public void injectBackupFolderPicker(BackupFolderPicker backupFolderPicker) {
          injectBackupFolderPicker2(backupFolderPicker);
        }

        @Override
        public void injectSyncSettings(SyncSettings syncSettings) {
          injectSyncSettings2(syncSettings);
        }

        @Override
        public void injectAppearance(Appearance appearance) {
          injectAppearance2(appearance);
        }

        /**
         * A one-element set holding a fresh factory per call. The factory shares the activity's
         * provider map.
         */
        @Override
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
          return ImmutableSet.<ViewModelProvider.Factory>of(getProvideFactory());
        }

        /**
         * Returns a new builder per call. The view scopes it builds hold nothing.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        /**
         * Mirrors the activity factory but is keyed to this fragment. The map comes from the
         * enclosing activity, so view models requested at either level use the same cached
         * providers.
         */
        private ViewModelProvider.Factory getProvideFactory() {
          return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerApplication_HiltComponents_ApplicationC.this.applicationContextModule), ActivityCImpl.this.getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
        }

        /**
         * New adapter per call, wrapping a new AlbumsRepository from the activity scope.
         */
        private AlbumsListAdapter getAlbumsListAdapter() {
          return new AlbumsListAdapter(ActivityCImpl.this.getAlbumsRepository());
        }

        /**
         * Receives the cached UserService and Resources, a new adapter with its own repository,
         * and a new MediaViewOptions.
         */
        private AlbumsListFragment injectAlbumsListFragment2(AlbumsListFragment instance) {
          AlbumsListFragment_MembersInjector.injectUserService(instance, DaggerApplication_HiltComponents_ApplicationC.this.getUserService());
          AlbumsListFragment_MembersInjector.injectResources(instance, DaggerApplication_HiltComponents_ApplicationC.this.getResources());
          AlbumsListFragment_MembersInjector.injectAlbumsListAdapter(instance, getAlbumsListAdapter());
          AlbumsListFragment_MembersInjector.injectMediaViewOptions(instance, new MediaViewOptions());
          return instance;
        }

        /**
         * New adapter per call. It combines a new AlbumsRepository with a fresh InAppPreferences
         * factory call.
         */
        private AlbumsGalleryAdapter getAlbumsGalleryAdapter() {
          return new AlbumsGalleryAdapter(ActivityCImpl.this.getAlbumsRepository(), MyProvider_ProvideInAppPreferencesFactory.provideInAppPreferences(DaggerApplication_HiltComponents_ApplicationC.this.myProvider));
        }

        /**
         * The repository injected as a field and the one inside the adapter come from two separate
         * getAlbumsRepository calls, so they are distinct objects that share one UserService.
         */
        private AlbumsGallery injectAlbumsGallery2(AlbumsGallery instance) {
          AlbumsGallery_MembersInjector.injectResources(instance, DaggerApplication_HiltComponents_ApplicationC.this.getResources());
          AlbumsGallery_MembersInjector.injectMediaOptions(instance, DaggerApplication_HiltComponents_ApplicationC.this.getMediaOptions());
          AlbumsGallery_MembersInjector.injectAlbumsRepo(instance, ActivityCImpl.this.getAlbumsRepository());
          AlbumsGallery_MembersInjector.injectAlbumsGalleryAdapter(instance, getAlbumsGalleryAdapter());
          AlbumsGallery_MembersInjector.injectMediaViewOptions(instance, new MediaViewOptions());
          return instance;
        }

        /**
         * MediaOptions and Resources are the shared cached objects. The options object and the
         * adapter are new for this fragment.
         */
        private Favorites injectFavorites2(Favorites instance) {
          Favorites_MembersInjector.injectMediaOptions(instance, DaggerApplication_HiltComponents_ApplicationC.this.getMediaOptions());
          Favorites_MembersInjector.injectMyResources(instance, DaggerApplication_HiltComponents_ApplicationC.this.getResources());
          Favorites_MembersInjector.injectMediaViewOptions(instance, new MediaViewOptions());
          Favorites_MembersInjector.injectFavoritesAdapter(instance, DaggerApplication_HiltComponents_ApplicationC.this.getFavoritesAdapter());
          return instance;
        }

        private OtpConfirmation injectOtpConfirmation2(OtpConfirmation instance) {
          OtpConfirmation_MembersInjector.injectMyResources(instance, DaggerApplication_HiltComponents_ApplicationC.this.getResources());
          return instance;
        }

        /**
         * The member here is named injectMyRes, not injectMyResources, and it receives the same
         * cached Resources.
         */
        private Password injectPassword2(Password instance) {
          Password_MembersInjector.injectMyRes(instance, DaggerApplication_HiltComponents_ApplicationC.this.getResources());
          return instance;
        }

        private PhoneNumber injectPhoneNumber2(PhoneNumber instance) {
          PhoneNumber_MembersInjector.injectMyResources(instance, DaggerApplication_HiltComponents_ApplicationC.this.getResources());
          return instance;
        }

        private Registration injectRegistration2(Registration instance) {
          Registration_MembersInjector.injectMyRes(instance, DaggerApplication_HiltComponents_ApplicationC.this.getResources());
          return instance;
        }

        private Settings injectSettings2(Settings instance) {
          Settings_MembersInjector.injectMyResources(instance, DaggerApplication_HiltComponents_ApplicationC.this.getResources());
          return instance;
        }

        /**
         * New adapter per call. It pairs the cached MediaRepository with a fresh InAppPreferences
         * factory call.
         */
        private TrashAdapter getTrashAdapter() {
          return new TrashAdapter(DaggerApplication_HiltComponents_ApplicationC.this.getMediaRepository(), MyProvider_ProvideInAppPreferencesFactory.provideInAppPreferences(DaggerApplication_HiltComponents_ApplicationC.this.myProvider));
        }

        /**
         * MediaOptions and Resources are shared. MediaViewOptions and the adapter are new for each
         * Trash fragment.
         */
        private Trash injectTrash2(Trash instance) {
          Trash_MembersInjector.injectMyResources(instance, DaggerApplication_HiltComponents_ApplicationC.this.getResources());
          Trash_MembersInjector.injectMediaOptions(instance, DaggerApplication_HiltComponents_ApplicationC.this.getMediaOptions());
          Trash_MembersInjector.injectMediaViewOptions(instance, new MediaViewOptions());
          Trash_MembersInjector.injectTrashAdapter(instance, getTrashAdapter());
          return instance;
        }

        /**
         * The view model is not looked up in the view model map. It comes from
         * getAlbumPickerViewModel, so each picker gets a new one built with a new
         * AlbumsRepository.
         */
        private AlbumPicker injectAlbumPicker2(AlbumPicker instance) {
          AlbumPicker_MembersInjector.injectResources(instance, DaggerApplication_HiltComponents_ApplicationC.this.getResources());
          AlbumPicker_MembersInjector.injectUserService(instance, DaggerApplication_HiltComponents_ApplicationC.this.getUserService());
          AlbumPicker_MembersInjector.injectViewModel(instance, DaggerApplication_HiltComponents_ApplicationC.this.getAlbumPickerViewModel());
          return instance;
        }

        /**
         * The view model is built directly through getShareMediaViewModel, which makes three
         * uncached service calls for each injection.
         */
        private ShareMediaScene injectShareMediaScene2(ShareMediaScene instance) {
          ShareMediaScene_MembersInjector.injectResources(instance, DaggerApplication_HiltComponents_ApplicationC.this.getResources());
          ShareMediaScene_MembersInjector.injectViewModel(instance, DaggerApplication_HiltComponents_ApplicationC.this.getShareMediaViewModel());
          return instance;
        }

        /**
         * The member is named injectMyres, and it receives the cached Resources.
         */
        private BottomMenuFragment injectBottomMenuFragment2(BottomMenuFragment instance) {
          BottomMenuFragment_MembersInjector.injectMyres(instance, DaggerApplication_HiltComponents_ApplicationC.this.getResources());
          return instance;
        }

        /**
         * The first FileSyncer request here can create UserService, MediaRepository and
         * ServiceFactory. Both adapters and the repository field share the one cached
         * FoldersRepository, while the PermissionManagerService comes from a fresh factory call.
         */
        private Files injectFiles2(Files instance) {
          Files_MembersInjector.injectFileSyncer(instance, DaggerApplication_HiltComponents_ApplicationC.this.getFileSyncer());
          Files_MembersInjector.injectResources(instance, DaggerApplication_HiltComponents_ApplicationC.this.getResources());
          Files_MembersInjector.injectFilesAdapter(instance, DaggerApplication_HiltComponents_ApplicationC.this.getFilesAdapter());
          Files_MembersInjector.injectFilePathAdapter(instance, DaggerApplication_HiltComponents_ApplicationC.this.getFilePathAdapter());
          Files_MembersInjector.injectMediaOptions(instance, DaggerApplication_HiltComponents_ApplicationC.this.getMediaOptions());
          Files_MembersInjector.injectFoldersRepository(instance, DaggerApplication_HiltComponents_ApplicationC.this.getFoldersRepository());
          Files_MembersInjector.injectPermissionManagerService(instance, DaggerApplication_HiltComponents_ApplicationC.this.getPermissionManagerService());
          return instance;
        }

        /**
         * MediaViewOptions is new for this fragment. The InAppPreferences set as a field comes
         * from a different factory call from the one made inside getGalleryAdapter.
         */
        private Gallery injectGallery2(Gallery instance) {
          Gallery_MembersInjector.injectMediaOptions(instance, DaggerApplication_HiltComponents_ApplicationC.this.getMediaOptions());
          Gallery_MembersInjector.injectMediaViewOptions(instance, ActivityCImpl.this.getMediaViewOptions());
          Gallery_MembersInjector.injectFileSyncer(instance, DaggerApplication_HiltComponents_ApplicationC.this.getFileSyncer());
          Gallery_MembersInjector.injectResources(instance, DaggerApplication_HiltComponents_ApplicationC.this.getResources());
          Gallery_MembersInjector.injectAppPreferences(instance, MyProvider_ProvideInAppPreferencesFactory.provideInAppPreferences(DaggerApplication_HiltComponents_ApplicationC.this.myProvider));
          Gallery_MembersInjector.injectGalleryAdapter(instance, DaggerApplication_HiltComponents_ApplicationC.this.getGalleryAdapter());
          Gallery_MembersInjector.injectPermissionManagerService(instance, DaggerApplication_HiltComponents_ApplicationC.this.getPermissionManagerService());
          return instance;
        }

        /**
         * Creates a new TdMediaServiceImpl with its no-argument constructor for each fragment. The
         * view model is built with the cached TDLibService.
         */
        private HiResImageViewFragment injectHiResImageViewFragment2(HiResImageViewFragment instance) {
          HiResImageViewFragment_MembersInjector.injectTdMediaServiceImpl(instance, new TdMediaServiceImpl());
          HiResImageViewFragment_MembersInjector.injectViewModelImage(instance, DaggerApplication_HiltComponents_ApplicationC.this.getMediaImageViewViewModel());
          return instance;
        }

        /**
         * The view model and the MediaViewOptions field each receive their own new options object,
         * so they do not share one.
         */
        private MediaView injectMediaView2(MediaView instance) {
          MediaView_MembersInjector.injectViewModel(instance, DaggerApplication_HiltComponents_ApplicationC.this.getMediaViewerViewModel());
          MediaView_MembersInjector.injectMyResources(instance, DaggerApplication_HiltComponents_ApplicationC.this.getResources());
          MediaView_MembersInjector.injectMediaViewOptions(instance, ActivityCImpl.this.getMediaViewOptions());
          MediaView_MembersInjector.injectMediaOptions(instance, DaggerApplication_HiltComponents_ApplicationC.this.getMediaOptions());
          return instance;
        }

        /**
         * InAppPreferences is requested twice, once per member. Whether both fields end up holding
         * the same object is decided by the factory call.
         */
        private PreferencesSettings injectPreferencesSettings2(PreferencesSettings instance) {
          PreferencesSettings_MembersInjector.injectPreferences(instance, MyProvider_ProvideInAppPreferencesFactory.provideInAppPreferences(DaggerApplication_HiltComponents_ApplicationC.this.myProvider));
          PreferencesSettings_MembersInjector.injectViewModel(instance, DaggerApplication_HiltComponents_ApplicationC.this.getPreferencesViewModel());
          PreferencesSettings_MembersInjector.injectInAppPreferences(instance, MyProvider_ProvideInAppPreferencesFactory.provideInAppPreferences(DaggerApplication_HiltComponents_ApplicationC.this.myProvider));
          PreferencesSettings_MembersInjector.injectResources(instance, DaggerApplication_HiltComponents_ApplicationC.this.getResources());
          return instance;
        }

        /**
         * Injects only the cached Resources. The other security screens below follow the same
         * shape.
         */
        private PinCodeScreen injectPinCodeScreen2(PinCodeScreen instance) {
          PinCodeScreen_MembersInjector.injectResources(instance, DaggerApplication_HiltComponents_ApplicationC.this.getResources());
          return instance;
        }

        private SecurityScreen injectSecurityScreen2(SecurityScreen instance) {
          SecurityScreen_MembersInjector.injectMyResources(instance, DaggerApplication_HiltComponents_ApplicationC.this.getResources());
          return instance;
        }

        private SetLockScreen injectSetLockScreen2(SetLockScreen instance) {
          SetLockScreen_MembersInjector.injectMyResources(instance, DaggerApplication_HiltComponents_ApplicationC.this.getResources());
          return instance;
        }

        /**
         * The view model comes from getStorageViewModel, so each StorageScene gets its own view
         * model and FileService.
         */
        private StorageScene injectStorageScene2(StorageScene instance) {
          StorageScene_MembersInjector.injectMyResources(instance, DaggerApplication_HiltComponents_ApplicationC.this.getResources());
          StorageScene_MembersInjector.injectViewModel(instance, DaggerApplication_HiltComponents_ApplicationC.this.getStorageViewModel());
          return instance;
        }

        /**
         * Receives the cached FileSyncer, which may trigger creation of its dependencies on first
         * use.
         */
        private BackupFolderPicker injectBackupFolderPicker2(BackupFolderPicker instance) {
          BackupFolderPicker_MembersInjector.injectMyResource(instance, DaggerApplication_HiltComponents_ApplicationC.this.getResources());
          BackupFolderPicker_MembersInjector.injectFileSyncer(instance, DaggerApplication_HiltComponents_ApplicationC.this.getFileSyncer());
          return instance;
        }

        /**
         * The view model comes from a fresh factory call, while the FileSyncer is the shared
         * cached one.
         */
        private SyncSettings injectSyncSettings2(SyncSettings instance) {
          SyncSettings_MembersInjector.injectMyResources(instance, DaggerApplication_HiltComponents_ApplicationC.this.getResources());
          SyncSettings_MembersInjector.injectSyncViewModel(instance, DaggerApplication_HiltComponents_ApplicationC.this.getSyncViewModel());
          SyncSettings_MembersInjector.injectFileSyncer(instance, DaggerApplication_HiltComponents_ApplicationC.this.getFileSyncer());
          return instance;
        }

        /**
         * The custom theme comes from a factory call on each injection. The adapter is created
         * with its no-argument constructor for each fragment.
         */
        private Appearance injectAppearance2(Appearance instance) {
          Appearance_MembersInjector.injectCustomTheme(instance, MyProvider_GetCustomThemeFactory.getCustomTheme(DaggerApplication_HiltComponents_ApplicationC.this.myProvider));
          Appearance_MembersInjector.injectMyRes(instance, DaggerApplication_HiltComponents_ApplicationC.this.getResources());
          Appearance_MembersInjector.injectThemeAdapter(instance, new ThemeColorsAdapter());
          return instance;
        }

        /**
         * Collects a view for a view scope inside a fragment. Calling view again replaces the
         * earlier value.
         */
        private final class ViewWithFragmentCBuilder implements Application_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public Application_HiltComponents.ViewWithFragmentC build() {
            // Throws IllegalStateException when view was never set.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }

        /**
         * Carries no bindings and does not keep the view it is given.
         */
        private final class ViewWithFragmentCImpl extends Application_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View view) {


          }
        }
      }

      /**
       * Carries no bindings and does not keep the view it is given.
       */
      private final class ViewCImpl extends Application_HiltComponents.ViewC {
        private ViewCImpl(View view) {


        }
      }

      /**
       * Activity-level provider. It stores only an id, and get calls a getter of the enclosing
       * ActivityCImpl, so a provider created in one activity always uses that activity's getters.
       * It caches no result of its own.
       */
      private final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Each branch is an unchecked cast to T, so the id given at construction must match the
          // Provider's type argument, or a ClassCastException appears where the value is used. For
          // example, provider id 9, held as Provider<AlbumsRepository>, returns a new
          // AlbumsRepository on each get.
          switch (id) {
            case 0: // com.solvino.unlim.scenes.mediaview.viewmodels.MediaImageViewViewModel_AssistedFactory 
            return (T) getMediaImageViewViewModel_AssistedFactory();

            case 2: // com.solvino.unlim.scenes.mediaview.viewmodels.MediaViewerViewModel_AssistedFactory 
            return (T) DaggerApplication_HiltComponents_ApplicationC.ActivityRetainedCImpl.ActivityCImpl.this.getMediaViewerViewModel_AssistedFactory();

            case 3: // com.solvino.unlim.scenes.mediaview.MediaViewOptions 
            return (T) DaggerApplication_HiltComponents_ApplicationC.ActivityRetainedCImpl.ActivityCImpl.this.getMediaViewOptions();

            case 4: // com.solvino.unlim.dialogs.share.ShareMediaViewModel_AssistedFactory 
            return (T) DaggerApplication_HiltComponents_ApplicationC.ActivityRetainedCImpl.ActivityCImpl.this.getShareMediaViewModel_AssistedFactory();

            case 5: // com.solvino.unlim.activities.login.LoginSharedViewModel_AssistedFactory 
            return (T) DaggerApplication_HiltComponents_ApplicationC.ActivityRetainedCImpl.ActivityCImpl.this.getLoginSharedViewModel_AssistedFactory();

            case 6: // com.solvino.unlim.scenes.files.FilesViewModel_AssistedFactory 
            return (T) DaggerApplication_HiltComponents_ApplicationC.ActivityRetainedCImpl.ActivityCImpl.this.getFilesViewModel_AssistedFactory();

            case 7: // com.solvino.unlim.scenes.gallery.GalleryViewModel_AssistedFactory 
            return (T) DaggerApplication_HiltComponents_ApplicationC.ActivityRetainedCImpl.ActivityCImpl.this.getGalleryViewModel_AssistedFactory();

            case 8: // com.solvino.unlim.common.dialogs.addToAlbum.viewModel.AlbumPickerViewModel_AssistedFactory 
            return (T) DaggerApplication_HiltComponents_ApplicationC.ActivityRetainedCImpl.ActivityCImpl.this.getAlbumPickerViewModel_AssistedFactory();

            case 9: // com.solvino.unlim.repository.albums.AlbumsRepository 
            return (T) DaggerApplication_HiltComponents_ApplicationC.ActivityRetainedCImpl.ActivityCImpl.this.getAlbumsRepository();

            case 10: // com.solvino.unlim.scenes.bottommenu.BottomMenuViewModel_AssistedFactory 
            return (T) DaggerApplication_HiltComponents_ApplicationC.ActivityRetainedCImpl.ActivityCImpl.this.getBottomMenuViewModel_AssistedFactory();

            case 11: // com.solvino.unlim.scenes.settings.storage.StorageViewModel_AssistedFactory 
            return (T) DaggerApplication_HiltComponents_ApplicationC.ActivityRetainedCImpl.ActivityCImpl.this.getStorageViewModel_AssistedFactory();

            case 12: // com.solvino.unlim.activities.main.MainViewModel_AssistedFactory 
            return (T) DaggerApplication_HiltComponents_ApplicationC.ActivityRetainedCImpl.ActivityCImpl.this.getMainViewModel_AssistedFactory();

            case 13: // com.solvino.unlim.activities.favorites.FavoriteViewModel_AssistedFactory 
            return (T) DaggerApplication_HiltComponents_ApplicationC.ActivityRetainedCImpl.ActivityCImpl.this.getFavoriteViewModel_AssistedFactory();

            case 14: // com.solvino.unlim.activities.albums.fragments.albumsgallery.AlbumsGalleryViewModel_AssistedFactory 
            return (T) DaggerApplication_HiltComponents_ApplicationC.ActivityRetainedCImpl.ActivityCImpl.this.getAlbumsGalleryViewModel_AssistedFactory();

            case 15: // com.solvino.unlim.activities.trash.TrashViewModel_AssistedFactory 
            return (T) DaggerApplication_HiltComponents_ApplicationC.ActivityRetainedCImpl.ActivityCImpl.this.getTrashViewModel_AssistedFactory();

            case 16: // com.solvino.unlim.activities.albums.fragments.albumlist.AlbumsListViewModel_AssistedFactory 
            return (T) DaggerApplication_HiltComponents_ApplicationC.ActivityRetainedCImpl.ActivityCImpl.this.getAlbumsListViewModel_AssistedFactory();

            case 17: // com.solvino.unlim.dialogs.foldercreatemenu.FolderAddContentViewModel_AssistedFactory 
            return (T) DaggerApplication_HiltComponents_ApplicationC.ActivityRetainedCImpl.ActivityCImpl.this.getFolderAddContentViewModel_AssistedFactory();

            case 18: // com.solvino.unlim.scenes.settings.sync.SyncViewModel_AssistedFactory 
            return (T) DaggerApplication_HiltComponents_ApplicationC.ActivityRetainedCImpl.ActivityCImpl.this.getSyncViewModel_AssistedFactory();

            case 19: // com.solvino.unlim.scenes.settings.security.LockScreenViewModel_AssistedFactory 
            return (T) DaggerApplication_HiltComponents_ApplicationC.ActivityRetainedCImpl.ActivityCImpl.this.getLockScreenViewModel_AssistedFactory();

            // An id with no matching case throws an AssertionError that carries the id.
            default: throw new AssertionError(id);
          }
        }
      }
    }
  }

  /**
   * Collects the service before build. Calling service again replaces the earlier value.
   */
  private final class ServiceCBuilder implements Application_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public Application_HiltComponents.ServiceC build() {
      // Throws IllegalStateException when service was never set.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  /**
   * Carries no bindings and does not keep the service it is given.
   */
  private final class ServiceCImpl extends Application_HiltComponents.ServiceC {
    private ServiceCImpl(Service serviceParam) {


    }
  }

  /**
   * Application-level provider. It stores only an id, and get calls the matching getter of this
   * component.
   */
  private final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Ids 0, 3 and 4 return cached instances, so every get yields the same object. Ids 1, 2 and
      // 5 through 8 make their factory calls again on each get.
      switch (id) {
        case 0: // com.solvino.unlim.repository.options.MediaOptions 
        return (T) DaggerApplication_HiltComponents_ApplicationC.this.getMediaOptions();

        case 1: // com.solvino.unlim.preferences.InAppPreferences 
        return (T) MyProvider_ProvideInAppPreferencesFactory.provideInAppPreferences(DaggerApplication_HiltComponents_ApplicationC.this.myProvider);

        case 2: // com.solvino.unlim.scenes.settings.security.encryption.Security 
        return (T) DaggerApplication_HiltComponents_ApplicationC.this.getSecurity();

        case 3: // com.solvino.unlim.services.UserService 
        return (T) DaggerApplication_HiltComponents_ApplicationC.this.getUserService();

        case 4: // com.solvino.unlim.services.tdmedia.TDLibService 
        return (T) DaggerApplication_HiltComponents_ApplicationC.this.getTDLibService();

        case 5: // com.solvino.core.services.bot.BotService 
        return (T) DaggerApplication_HiltComponents_ApplicationC.this.getBotService();

        case 6: // com.solvino.core.services.mediaShare.MediaShareService 
        return (T) DaggerApplication_HiltComponents_ApplicationC.this.getMediaShareService();

        case 7: // com.solvino.unlim.services.shareMedia.ShareMediaService 
        return (T) DaggerApplication_HiltComponents_ApplicationC.this.getShareMediaService();

        case 8: // com.solvino.unlim.utils.files.FileService 
        return (T) DaggerApplication_HiltComponents_ApplicationC.this.getFileService();

        // An id with no matching case throws an AssertionError that carries the id.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Collects the two modules. Only the context module is required.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private MyProvider myProvider;

    private Builder() {
    }

    /**
     * Rejects null immediately with NullPointerException.
     */
    public Builder applicationContextModule(ApplicationContextModule module) {
      applicationContextModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Optional. A null argument throws NullPointerException rather than falling back to the
     * default.
     */
    public Builder myProvider(MyProvider provider) {
      myProvider = Preconditions.checkNotNull(provider);
      return this;
    }

    public Application_HiltComponents.ApplicationC build() {
      // Throws IllegalStateException when applicationContextModule was never called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // When no MyProvider was supplied, build creates one with the no-argument constructor.
      if (myProvider == null) {
        myProvider = new MyProvider();
      }
      return new DaggerApplication_HiltComponents_ApplicationC(applicationContextModule, myProvider);
    }
  }
}
