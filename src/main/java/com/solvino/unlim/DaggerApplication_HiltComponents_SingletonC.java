/*
 * Wires the app's object graph for Dagger and Hilt, from one application-wide component down to
 * activity, fragment, view, service and ViewModel components. Builder creates SingletonCImpl,
 * which holds one memoized provider per shared service and repository and one unscoped provider
 * per ViewModel. Every child component keeps references to its parents and reads the singleton
 * providers directly, so all screens share the same service instances. ViewModels are reached
 * through two maps keyed by class name: a key map built in ActivityCImpl and a provider map built
 * in ViewModelCImpl. The two worker types are created through a name-keyed map of assisted
 * factories handed to HiltWorkerFactory.
 */
package com.solvino.unlim;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.solvino.unlim.core.repository.main.MainRepository;
import com.solvino.unlim.core.services.albums.AlbumService;
import com.solvino.unlim.core.services.auth.AuthService;
import com.solvino.unlim.core.services.chats.ChatsService;
import com.solvino.unlim.core.services.content.ContentService;
import com.solvino.unlim.core.services.downloadCenter.DownloadCenter;
import com.solvino.unlim.core.services.file.FileService;
import com.solvino.unlim.core.services.firebase.FirebaseService;
import com.solvino.unlim.core.services.preferencesService.PreferencesService;
import com.solvino.unlim.core.services.search.SearchService;
import com.solvino.unlim.core.services.storage.StorageService;
import com.solvino.unlim.core.services.sync.SyncService;
import com.solvino.unlim.core.services.user.UserService;
import com.solvino.unlim.factory.AppComponentProvider;
import com.solvino.unlim.factory.AppComponentProvider_ProvideAboutViewModelFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvideAlbumCoverViewModelFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvideAlbumPickerItemViewModelFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvideAlbumPickerViewModelFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvideAlbumServiceFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvideAuthServiceFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvideCacheViewModelFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvideChatsServiceFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvideChunkDialogViewModelFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvideChunkItemViewModelFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvideCommonMediaViewViewModelFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvideContentServiceFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvideDownloadCenterFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvideFaceItemViewModelFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvideFavoriteSceneViewModelFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvideFileItemViewModelFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvideFileSceneViewModelFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvideFileServiceFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvideFirebaseServiceFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvideGalleryImageViewViewModelFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvideGalleryItemViewModelFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvideGallerySceneViewModelFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvideGalleryVideoViewViewModelFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvideGalleryViewerViewModelFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvideHomeSceneViewModelFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvideLoginSceneViewModelFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvideMainActivityViewModelFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvideMainRepositoryFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvideMediaLabelViewModelFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvidePreferencesServiceFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvideRepositoryFactoryFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvideSearchOptimizerViewModelFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvideSearchServiceFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvideServiceFactoryFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvideStorageServiceFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvideSyncInProgressViewModelFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvideSyncSceneViewModelFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvideSyncServiceFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvideSyncSettingsViewModelFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvideUserServiceFactory;
import com.solvino.unlim.factory.AppComponentProvider_ProvideViewModelFactoryFactory;
import com.solvino.unlim.factory.repositoryFactory.RepositoryFactory;
import com.solvino.unlim.factory.serviceFactory.ServiceFactory;
import com.solvino.unlim.factory.viewModelFactory.ViewModelFactory;
import com.solvino.unlim.scenes.dialogs.about.AboutViewModel;
import com.solvino.unlim.scenes.dialogs.about.AboutViewModel_HiltModules;
import com.solvino.unlim.scenes.dialogs.cacheDialog.CacheViewModel;
import com.solvino.unlim.scenes.dialogs.cacheDialog.CacheViewModel_HiltModules;
import com.solvino.unlim.scenes.dialogs.duplicates.DuplicatesViewModel;
import com.solvino.unlim.scenes.dialogs.duplicates.DuplicatesViewModel_HiltModules;
import com.solvino.unlim.scenes.dialogs.duplicates.contentViewer.MediaContentViewerViewModel;
import com.solvino.unlim.scenes.dialogs.duplicates.contentViewer.MediaContentViewerViewModel_HiltModules;
import com.solvino.unlim.scenes.dialogs.syncSettings.SyncSettingsViewModel;
import com.solvino.unlim.scenes.dialogs.syncSettings.SyncSettingsViewModel_HiltModules;
import com.solvino.unlim.scenes.login.LoginScene;
import com.solvino.unlim.scenes.login.LoginSceneViewModel;
import com.solvino.unlim.scenes.login.LoginSceneViewModel_HiltModules;
import com.solvino.unlim.scenes.login.LoginScene_MembersInjector;
import com.solvino.unlim.scenes.main.MainActivity;
import com.solvino.unlim.scenes.main.MainActivityViewModel;
import com.solvino.unlim.scenes.main.MainActivityViewModel_HiltModules;
import com.solvino.unlim.scenes.main.MainActivity_MembersInjector;
import com.solvino.unlim.scenes.menus.donate.DonationViewModel;
import com.solvino.unlim.scenes.menus.donate.DonationViewModel_HiltModules;
import com.solvino.unlim.scenes.menus.downloadManager.DownloadManagerViewModel;
import com.solvino.unlim.scenes.menus.downloadManager.DownloadManagerViewModel_HiltModules;
import com.solvino.unlim.scenes.menus.downloadManager.chunkitem.ChunkItemViewModel;
import com.solvino.unlim.scenes.menus.downloadManager.item.DownloadingItemViewModel;
import com.solvino.unlim.scenes.menus.downloadManager.item.DownloadingItemViewModel_HiltModules;
import com.solvino.unlim.scenes.menus.files.FileSceneViewModel;
import com.solvino.unlim.scenes.menus.files.FileSceneViewModel_HiltModules;
import com.solvino.unlim.scenes.menus.files.chunks.ChunkDialogViewModel;
import com.solvino.unlim.scenes.menus.files.chunks.ChunkDialogViewModel_HiltModules;
import com.solvino.unlim.scenes.menus.files.chunks.item.ChunkItemViewModel_HiltModules;
import com.solvino.unlim.scenes.menus.files.item.FileItemViewModel;
import com.solvino.unlim.scenes.menus.files.item.FileItemViewModel_HiltModules;
import com.solvino.unlim.scenes.menus.gallery.GallerySceneViewModel;
import com.solvino.unlim.scenes.menus.gallery.GallerySceneViewModel_HiltModules;
import com.solvino.unlim.scenes.menus.gallery.album.AlbumCoverViewModel;
import com.solvino.unlim.scenes.menus.gallery.album.AlbumCoverViewModel_HiltModules;
import com.solvino.unlim.scenes.menus.gallery.item.GalleryItemViewModel;
import com.solvino.unlim.scenes.menus.gallery.item.GalleryItemViewModel_HiltModules;
import com.solvino.unlim.scenes.menus.home.HomeSceneViewModel;
import com.solvino.unlim.scenes.menus.home.HomeSceneViewModel_HiltModules;
import com.solvino.unlim.scenes.menus.labeler.MediaLabelViewModel;
import com.solvino.unlim.scenes.menus.labeler.MediaLabelViewModel_HiltModules;
import com.solvino.unlim.scenes.menus.search.SearchSceneViewModel;
import com.solvino.unlim.scenes.menus.search.SearchSceneViewModel_HiltModules;
import com.solvino.unlim.scenes.menus.searchOptimizer.SearchOptimizerViewModel;
import com.solvino.unlim.scenes.menus.searchOptimizer.SearchOptimizerViewModel_HiltModules;
import com.solvino.unlim.scenes.menus.searchOptimizer.faces.FaceItemViewModel;
import com.solvino.unlim.scenes.menus.searchOptimizer.faces.FaceItemViewModel_HiltModules;
import com.solvino.unlim.scenes.menus.sync.SyncSceneViewModel;
import com.solvino.unlim.scenes.menus.sync.SyncSceneViewModel_HiltModules;
import com.solvino.unlim.scenes.menus.sync.inProgress.SyncInProgressViewModel;
import com.solvino.unlim.scenes.menus.sync.inProgress.SyncInProgressViewModel_HiltModules;
import com.solvino.unlim.scenes.menus.sync.progress.SyncProgressViewModel;
import com.solvino.unlim.scenes.menus.sync.progress.SyncProgressViewModel_HiltModules;
import com.solvino.unlim.scenes.pickers.albumPicker.AlbumPickerItemViewModel;
import com.solvino.unlim.scenes.pickers.albumPicker.AlbumPickerItemViewModel_HiltModules;
import com.solvino.unlim.scenes.pickers.albumPicker.AlbumPickerViewModel;
import com.solvino.unlim.scenes.pickers.albumPicker.AlbumPickerViewModel_HiltModules;
import com.solvino.unlim.scenes.viewer.commonMediaView.CommonMediaViewViewModel;
import com.solvino.unlim.scenes.viewer.commonMediaView.CommonMediaViewViewModel_HiltModules;
import com.solvino.unlim.scenes.viewer.galleryImageView.GalleryImageViewViewModel;
import com.solvino.unlim.scenes.viewer.galleryImageView.GalleryImageViewViewModel_HiltModules;
import com.solvino.unlim.scenes.viewer.galleryVideoViewer.GalleryVideoViewerViewModel;
import com.solvino.unlim.scenes.viewer.galleryVideoViewer.GalleryVideoViewerViewModel_HiltModules;
import com.solvino.unlim.scenes.viewer.galleryViewer.GalleryViewerViewModel;
import com.solvino.unlim.scenes.viewer.galleryViewer.GalleryViewerViewModel_HiltModules;
import com.solvino.unlim.workers.DownloadWorkManager;
import com.solvino.unlim.workers.DownloadWorkManager_AssistedFactory;
import com.solvino.unlim.workers.SyncWorkManager;
import com.solvino.unlim.workers.SyncWorkManager_AssistedFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

/**
 * Entry point for the whole graph: only the static builder() is public, and every component type
 * is a private nested class, so callers see them only through the Application_HiltComponents
 * interfaces they implement. The raw and unchecked warnings are suppressed because the provider
 * maps below store typed providers under raw Provider casts and SwitchingProvider casts its
 * results to T.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplication_HiltComponents_SingletonC {
  // Private and empty, so the class can never be instantiated; it serves only as a namespace for
  // builder() and the nested component types.
  private DaggerApplication_HiltComponents_SingletonC() {
  }

  // Each call returns a new Builder with no modules set, so two calls can produce two independent
  // singleton graphs with separate service instances.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the two modules the singleton component needs and builds it. Both setters return
  // this, so calls can be chained in any order before build().
  public static final class Builder {
    /**
     * Stays null unless the setter is called; build() replaces null with a new default instance,
     * so this module is optional.
     */
    private AppComponentProvider appComponentProvider;

    /**
     * Required: build() fails if this is still null, because MainRepository's provider asks it for
     * the application Context.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException on null, so the module cannot be
     * cleared once set; calling again just replaces the earlier value.
     */
    public Builder appComponentProvider(AppComponentProvider appComponentProvider) {
      this.appComponentProvider = Preconditions.checkNotNull(appComponentProvider);
      return this;
    }

    /**
     * Same null rule as the other setter. This module has no default, so skipping this call makes
     * build() throw.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Returns a new SingletonCImpl each time it is called. Nothing is resolved here: every service
     * is created lazily on its first get(), so build() itself does no service work.
     */
    public Application_HiltComponents.SingletonC build() {
      // A default module is acceptable here because AppComponentProvider is built with its
      // no-argument constructor and passed to every provide method as the receiver.
      if (appComponentProvider == null) {
        this.appComponentProvider = new AppComponentProvider();
      }
      // Throws IllegalStateException naming ApplicationContextModule when the setter was skipped,
      // which stops the build before a component is created whose Context lookup would fail later.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(appComponentProvider, applicationContextModule);
    }
  }

  // Creates the component that lives across configuration changes. It holds the owning
  // SingletonCImpl so that every retained component it builds shares the same singleton providers.
  private static final class ActivityRetainedCBuilder implements Application_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public Application_HiltComponents.ActivityRetainedC build() {
      // The holder must be set before build(); a missing holder fails here with
      // IllegalStateException instead of inside the retained component.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Creates one ActivityCImpl per Activity. Both parent components are fixed at construction, and
  // only the Activity is supplied per build.
  private static final class ActivityCBuilder implements Application_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Application_HiltComponents.ActivityC build() {
      // The Activity is required, but ActivityCImpl does not keep it; it only receives it as a
      // constructor parameter.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Creates one FragmentCImpl per Fragment, carrying the singleton, retained and activity
  // components so that the fragment can reach the activity's ViewModel factory and build child
  // view components.
  private static final class FragmentCBuilder implements Application_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Application_HiltComponents.FragmentC build() {
      // Fails with IllegalStateException when fragment() was not called, even though FragmentCImpl
      // does not store the fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds a view component nested under a fragment. It keeps the whole parent chain (singleton,
  // retained, activity, fragment), and only the View varies per build.
  private static final class ViewWithFragmentCBuilder implements Application_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null is rejected immediately with NullPointerException, so build() can only fail for a
      // view that was never set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Application_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds a view component whose parent is an activity, not a fragment; it has no FragmentCImpl
  // reference, unlike ViewWithFragmentCBuilder.
  private static final class ViewCBuilder implements Application_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Application_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builds one ViewModelCImpl per ViewModel request. A new instance is created by ActivityCImpl
  // each time it hands out a factory or a component builder, and both parameters must be set
  // before build().
  private static final class ViewModelCBuilder implements Application_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Both required values are checked in order, so when both are missing the error names
     * SavedStateHandle first.
     */
    @Override
    public Application_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builds a component for an Android Service. It needs only the singleton parent, because
  // services sit directly under the application-wide component.
  private static final class ServiceCBuilder implements Application_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public Application_HiltComponents.ServiceC build() {
      // Throws IllegalStateException when service() was never called; the Service itself is only
      // passed through to ServiceCImpl's constructor.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Holds only its parent references and offers no bindings of its own, so any dependency a view
  // in a fragment needs comes from the inherited interface methods.
  private static final class ViewWithFragmentCImpl extends Application_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The self-reference, like the ones in the sibling components, lets nested builders and
     * providers be handed this component through a field with the same name as their constructor
     * parameter.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment-level component that adds no bindings. It reuses its activity's ViewModel machinery
  // and can create child view components.
  private static final class FragmentCImpl extends Application_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component, so a fragment's ViewModel factory is built from the
     * same key map and the same kind of ViewModelCBuilder as its activity's. Each call still
     * yields a new factory object.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder bound to this fragment component. No view component is
     * cached, so every view gets its own ViewWithFragmentCImpl.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // Activity-level view component with no bindings of its own; its only content is the parent
  // references.
  private static final class ViewCImpl extends Application_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // One per Activity. It supplies the ViewModel key map and factory, creates fragment and view
  // components, and performs field injection for MainActivity and LoginScene.
  private static final class ActivityCImpl extends Application_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Combines the 32-entry key map with a fresh ViewModelCBuilder. Each call allocates both
     * again, so callers that want one factory per activity must keep the result.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Keys are fully qualified class-name strings. LazyClassKeyMap matches them to Class objects
     * by name, so the ViewModel classes are named here without being referenced as Class literals.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Exactly 32 entries, which matches the expected size passed to the builder. The two
      // ChunkItemViewModel classes from different packages get separate keys because their full
      // names differ; ImmutableMap's build() would throw on a repeated key. Each value comes from
      // that ViewModel's own KeyModule.provide().
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(32).put(LazyClassKeyProvider.com_solvino_unlim_scenes_dialogs_about_AboutViewModel, AboutViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_solvino_unlim_scenes_menus_gallery_album_AlbumCoverViewModel, AlbumCoverViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_solvino_unlim_scenes_pickers_albumPicker_AlbumPickerItemViewModel, AlbumPickerItemViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_solvino_unlim_scenes_pickers_albumPicker_AlbumPickerViewModel, AlbumPickerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_solvino_unlim_scenes_dialogs_cacheDialog_CacheViewModel, CacheViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_solvino_unlim_scenes_menus_files_chunks_ChunkDialogViewModel, ChunkDialogViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_solvino_unlim_scenes_menus_downloadManager_chunkitem_ChunkItemViewModel, com.solvino.unlim.scenes.menus.downloadManager.chunkitem.ChunkItemViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_solvino_unlim_scenes_menus_files_chunks_item_ChunkItemViewModel, ChunkItemViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_solvino_unlim_scenes_viewer_commonMediaView_CommonMediaViewViewModel, CommonMediaViewViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_solvino_unlim_scenes_menus_donate_DonationViewModel, DonationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_solvino_unlim_scenes_menus_downloadManager_DownloadManagerViewModel, DownloadManagerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_solvino_unlim_scenes_menus_downloadManager_item_DownloadingItemViewModel, DownloadingItemViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_solvino_unlim_scenes_dialogs_duplicates_DuplicatesViewModel, DuplicatesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_solvino_unlim_scenes_menus_searchOptimizer_faces_FaceItemViewModel, FaceItemViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_solvino_unlim_scenes_menus_files_item_FileItemViewModel, FileItemViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_solvino_unlim_scenes_menus_files_FileSceneViewModel, FileSceneViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_solvino_unlim_scenes_viewer_galleryImageView_GalleryImageViewViewModel, GalleryImageViewViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_solvino_unlim_scenes_menus_gallery_item_GalleryItemViewModel, GalleryItemViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_solvino_unlim_scenes_menus_gallery_GallerySceneViewModel, GallerySceneViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_solvino_unlim_scenes_viewer_galleryVideoViewer_GalleryVideoViewerViewModel, GalleryVideoViewerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_solvino_unlim_scenes_viewer_galleryViewer_GalleryViewerViewModel, GalleryViewerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_solvino_unlim_scenes_menus_home_HomeSceneViewModel, HomeSceneViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_solvino_unlim_scenes_login_LoginSceneViewModel, LoginSceneViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_solvino_unlim_scenes_main_MainActivityViewModel, MainActivityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_solvino_unlim_scenes_dialogs_duplicates_contentViewer_MediaContentViewerViewModel, MediaContentViewerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_solvino_unlim_scenes_menus_labeler_MediaLabelViewModel, MediaLabelViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_solvino_unlim_scenes_menus_searchOptimizer_SearchOptimizerViewModel, SearchOptimizerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_solvino_unlim_scenes_menus_search_SearchSceneViewModel, SearchSceneViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_solvino_unlim_scenes_menus_sync_inProgress_SyncInProgressViewModel, SyncInProgressViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_solvino_unlim_scenes_menus_sync_progress_SyncProgressViewModel, SyncProgressViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_solvino_unlim_scenes_menus_sync_SyncSceneViewModel, SyncSceneViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_solvino_unlim_scenes_dialogs_syncSettings_SyncSettingsViewModel, SyncSettingsViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Returns a new builder on every call, bound to this activity's singleton and retained
     * parents, so each ViewModel component shares the singleton services.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Passes this activity component as the fragment's parent; that is how FragmentCImpl later
     * reaches getHiltInternalFactoryFactory.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Public entry point from the interface; it forwards to the private helper that sets each
     * field, and the helper's return value is dropped.
     */
    @Override
    public void injectMainActivity(MainActivity arg0) {
      injectMainActivity2(arg0);
    }

    @Override
    public void injectLoginScene(LoginScene arg0) {
      injectLoginScene2(arg0);
    }

    /**
     * Sets four fields on the activity. The ViewModel is a new instance from
     * mainActivityViewModel(), whereas the repository, sync service and download center come from
     * memoized providers and so are the same objects every other screen receives.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      // The injected instance is built directly by the singleton component's factory method, not
      // taken from the ViewModel component map, so it is a different object from any
      // MainActivityViewModel that map hands out.
      MainActivity_MembersInjector.injectViewModel(instance, singletonCImpl.mainActivityViewModel());
      // The first get() here may start a chain of creations. MainRepository resolves
      // RepositoryFactory, UserService, ChatsService, ContentService, StorageService, SyncService
      // and the application Context, and each result is then cached.
      MainActivity_MembersInjector.injectMainRepository(instance, singletonCImpl.provideMainRepositoryProvider.get());
      MainActivity_MembersInjector.injectSyncService(instance, singletonCImpl.provideSyncServiceProvider.get());
      MainActivity_MembersInjector.injectDownloadCenter(instance, singletonCImpl.provideDownloadCenterProvider.get());
      return instance;
    }

    /**
     * Injects only the ViewModel; like MainActivity's, it is a new LoginSceneViewModel on every
     * injection.
     */
    private LoginScene injectLoginScene2(LoginScene instance) {
      LoginScene_MembersInjector.injectViewModel(instance, singletonCImpl.loginSceneViewModel());
      return instance;
    }

    /**
     * Holds the class-name strings used as keys by getViewModelKeys. Each static field is named
     * after the dotted class name with the dots replaced by underscores.
     */
    private static final class LazyClassKeyProvider {
      /**
       * A plain String is the key, so renaming or moving that ViewModel class without updating
       * this text would leave the map entry matching no class.
       */
      static String com_solvino_unlim_scenes_menus_downloadManager_chunkitem_ChunkItemViewModel = "com.solvino.unlim.scenes.menus.downloadManager.chunkitem.ChunkItemViewModel";

      static String com_solvino_unlim_scenes_dialogs_duplicates_DuplicatesViewModel = "com.solvino.unlim.scenes.dialogs.duplicates.DuplicatesViewModel";

      static String com_solvino_unlim_scenes_menus_gallery_album_AlbumCoverViewModel = "com.solvino.unlim.scenes.menus.gallery.album.AlbumCoverViewModel";

      static String com_solvino_unlim_scenes_viewer_galleryVideoViewer_GalleryVideoViewerViewModel = "com.solvino.unlim.scenes.viewer.galleryVideoViewer.GalleryVideoViewerViewModel";

      static String com_solvino_unlim_scenes_dialogs_about_AboutViewModel = "com.solvino.unlim.scenes.dialogs.about.AboutViewModel";

      static String com_solvino_unlim_scenes_pickers_albumPicker_AlbumPickerItemViewModel = "com.solvino.unlim.scenes.pickers.albumPicker.AlbumPickerItemViewModel";

      static String com_solvino_unlim_scenes_menus_gallery_GallerySceneViewModel = "com.solvino.unlim.scenes.menus.gallery.GallerySceneViewModel";

      static String com_solvino_unlim_scenes_menus_searchOptimizer_SearchOptimizerViewModel = "com.solvino.unlim.scenes.menus.searchOptimizer.SearchOptimizerViewModel";

      static String com_solvino_unlim_scenes_login_LoginSceneViewModel = "com.solvino.unlim.scenes.login.LoginSceneViewModel";

      static String com_solvino_unlim_scenes_menus_files_chunks_item_ChunkItemViewModel = "com.solvino.unlim.scenes.menus.files.chunks.item.ChunkItemViewModel";

      static String com_solvino_unlim_scenes_menus_downloadManager_item_DownloadingItemViewModel = "com.solvino.unlim.scenes.menus.downloadManager.item.DownloadingItemViewModel";

      static String com_solvino_unlim_scenes_pickers_albumPicker_AlbumPickerViewModel = "com.solvino.unlim.scenes.pickers.albumPicker.AlbumPickerViewModel";

      static String com_solvino_unlim_scenes_menus_labeler_MediaLabelViewModel = "com.solvino.unlim.scenes.menus.labeler.MediaLabelViewModel";

      static String com_solvino_unlim_scenes_menus_downloadManager_DownloadManagerViewModel = "com.solvino.unlim.scenes.menus.downloadManager.DownloadManagerViewModel";

      static String com_solvino_unlim_scenes_viewer_commonMediaView_CommonMediaViewViewModel = "com.solvino.unlim.scenes.viewer.commonMediaView.CommonMediaViewViewModel";

      static String com_solvino_unlim_scenes_menus_search_SearchSceneViewModel = "com.solvino.unlim.scenes.menus.search.SearchSceneViewModel";

      static String com_solvino_unlim_scenes_viewer_galleryImageView_GalleryImageViewViewModel = "com.solvino.unlim.scenes.viewer.galleryImageView.GalleryImageViewViewModel";

      static String com_solvino_unlim_scenes_menus_donate_DonationViewModel = "com.solvino.unlim.scenes.menus.donate.DonationViewModel";

      static String com_solvino_unlim_scenes_viewer_galleryViewer_GalleryViewerViewModel = "com.solvino.unlim.scenes.viewer.galleryViewer.GalleryViewerViewModel";

      static String com_solvino_unlim_scenes_dialogs_syncSettings_SyncSettingsViewModel = "com.solvino.unlim.scenes.dialogs.syncSettings.SyncSettingsViewModel";

      static String com_solvino_unlim_scenes_dialogs_duplicates_contentViewer_MediaContentViewerViewModel = "com.solvino.unlim.scenes.dialogs.duplicates.contentViewer.MediaContentViewerViewModel";

      static String com_solvino_unlim_scenes_menus_home_HomeSceneViewModel = "com.solvino.unlim.scenes.menus.home.HomeSceneViewModel";

      static String com_solvino_unlim_scenes_menus_files_chunks_ChunkDialogViewModel = "com.solvino.unlim.scenes.menus.files.chunks.ChunkDialogViewModel";

      static String com_solvino_unlim_scenes_menus_searchOptimizer_faces_FaceItemViewModel = "com.solvino.unlim.scenes.menus.searchOptimizer.faces.FaceItemViewModel";

      static String com_solvino_unlim_scenes_menus_gallery_item_GalleryItemViewModel = "com.solvino.unlim.scenes.menus.gallery.item.GalleryItemViewModel";

      static String com_solvino_unlim_scenes_menus_sync_SyncSceneViewModel = "com.solvino.unlim.scenes.menus.sync.SyncSceneViewModel";

      static String com_solvino_unlim_scenes_menus_files_FileSceneViewModel = "com.solvino.unlim.scenes.menus.files.FileSceneViewModel";

      static String com_solvino_unlim_scenes_menus_sync_inProgress_SyncInProgressViewModel = "com.solvino.unlim.scenes.menus.sync.inProgress.SyncInProgressViewModel";

      static String com_solvino_unlim_scenes_main_MainActivityViewModel = "com.solvino.unlim.scenes.main.MainActivityViewModel";

      static String com_solvino_unlim_scenes_dialogs_cacheDialog_CacheViewModel = "com.solvino.unlim.scenes.dialogs.cacheDialog.CacheViewModel";

      static String com_solvino_unlim_scenes_menus_sync_progress_SyncProgressViewModel = "com.solvino.unlim.scenes.menus.sync.progress.SyncProgressViewModel";

      static String com_solvino_unlim_scenes_menus_files_item_FileItemViewModel = "com.solvino.unlim.scenes.menus.files.item.FileItemViewModel";

      GallerySceneViewModel com_solvino_unlim_scenes_menus_gallery_GallerySceneViewModel2;

      DuplicatesViewModel com_solvino_unlim_scenes_dialogs_duplicates_DuplicatesViewModel2;

      SyncInProgressViewModel com_solvino_unlim_scenes_menus_sync_inProgress_SyncInProgressViewModel2;

      MediaContentViewerViewModel com_solvino_unlim_scenes_dialogs_duplicates_contentViewer_MediaContentViewerViewModel2;

      SyncProgressViewModel com_solvino_unlim_scenes_menus_sync_progress_SyncProgressViewModel2;

      GalleryVideoViewerViewModel com_solvino_unlim_scenes_viewer_galleryVideoViewer_GalleryVideoViewerViewModel2;

      FileItemViewModel com_solvino_unlim_scenes_menus_files_item_FileItemViewModel2;

      AboutViewModel com_solvino_unlim_scenes_dialogs_about_AboutViewModel2;

      AlbumPickerItemViewModel com_solvino_unlim_scenes_pickers_albumPicker_AlbumPickerItemViewModel2;

      SearchOptimizerViewModel com_solvino_unlim_scenes_menus_searchOptimizer_SearchOptimizerViewModel2;

      ChunkItemViewModel com_solvino_unlim_scenes_menus_downloadManager_chunkitem_ChunkItemViewModel2;

      DownloadingItemViewModel com_solvino_unlim_scenes_menus_downloadManager_item_DownloadingItemViewModel2;

      AlbumPickerViewModel com_solvino_unlim_scenes_pickers_albumPicker_AlbumPickerViewModel2;

      MediaLabelViewModel com_solvino_unlim_scenes_menus_labeler_MediaLabelViewModel2;

      DownloadManagerViewModel com_solvino_unlim_scenes_menus_downloadManager_DownloadManagerViewModel2;

      com.solvino.unlim.scenes.menus.files.chunks.item.ChunkItemViewModel com_solvino_unlim_scenes_menus_files_chunks_item_ChunkItemViewModel2;

      CommonMediaViewViewModel com_solvino_unlim_scenes_viewer_commonMediaView_CommonMediaViewViewModel2;

      SyncSceneViewModel com_solvino_unlim_scenes_menus_sync_SyncSceneViewModel2;

      AlbumCoverViewModel com_solvino_unlim_scenes_menus_gallery_album_AlbumCoverViewModel2;

      FileSceneViewModel com_solvino_unlim_scenes_menus_files_FileSceneViewModel2;

      SearchSceneViewModel com_solvino_unlim_scenes_menus_search_SearchSceneViewModel2;

      GalleryViewerViewModel com_solvino_unlim_scenes_viewer_galleryViewer_GalleryViewerViewModel2;

      SyncSettingsViewModel com_solvino_unlim_scenes_dialogs_syncSettings_SyncSettingsViewModel2;

      GalleryItemViewModel com_solvino_unlim_scenes_menus_gallery_item_GalleryItemViewModel2;

      CacheViewModel com_solvino_unlim_scenes_dialogs_cacheDialog_CacheViewModel2;

      ChunkDialogViewModel com_solvino_unlim_scenes_menus_files_chunks_ChunkDialogViewModel2;

      LoginSceneViewModel com_solvino_unlim_scenes_login_LoginSceneViewModel2;

      FaceItemViewModel com_solvino_unlim_scenes_menus_searchOptimizer_faces_FaceItemViewModel2;

      MainActivityViewModel com_solvino_unlim_scenes_main_MainActivityViewModel2;

      GalleryImageViewViewModel com_solvino_unlim_scenes_viewer_galleryImageView_GalleryImageViewViewModel2;

      HomeSceneViewModel com_solvino_unlim_scenes_menus_home_HomeSceneViewModel2;

      DonationViewModel com_solvino_unlim_scenes_menus_donate_DonationViewModel2;
    }
  }

  // Short-lived component created once per ViewModel request. It owns seven unscoped providers for
  // ViewModels built with constructors, and builds the provider map that turns a ViewModel class
  // into a new instance.
  private static final class ViewModelCImpl extends Application_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Filled by initialize(); these seven fields are null until the constructor has run it, and
     * getHiltViewModelMap reads them.
     */
    private Provider<DonationViewModel> donationViewModelProvider;

    private Provider<DownloadManagerViewModel> downloadManagerViewModelProvider;

    private Provider<DownloadingItemViewModel> downloadingItemViewModelProvider;

    private Provider<MediaContentViewerViewModel> mediaContentViewerViewModelProvider;

    private Provider<DuplicatesViewModel> duplicatesViewModelProvider;

    private Provider<SyncProgressViewModel> syncProgressViewModelProvider;

    private Provider<ChunkItemViewModel> chunkItemViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each provider gets a fixed id from 0 to 6, and SwitchingProvider.get() switches on that id.
     * None is wrapped in DoubleCheck, so each get() constructs a new ViewModel.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.donationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.downloadManagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.downloadingItemViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.mediaContentViewerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.duplicatesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.syncProgressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.chunkItemViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
    }

    /**
     * An empty map: no ViewModel in this graph is registered for assisted creation, so every
     * ViewModel comes through getHiltViewModelMap.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Maps all 32 ViewModel class names to providers. Seven come from this component's
     * SwitchingProviders (ids 0-6); the other 25 come from SingletonCImpl's unscoped providers
     * (ids 18-42), which also build a new instance per get().
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Entries follow the same alphabetical order as the key map. The SearchSceneViewModel key is
      // served by provideFavoriteSceneViewModelProvider (singleton id 39), and the download
      // manager's ChunkItemViewModel by this component's own id 6, not by the singleton's
      // provideChunkItemViewModelProvider, which builds the files package's class.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(32).put(LazyClassKeyProvider.com_solvino_unlim_scenes_dialogs_about_AboutViewModel, ((Provider) singletonCImpl.provideAboutViewModelProvider)).put(LazyClassKeyProvider.com_solvino_unlim_scenes_menus_gallery_album_AlbumCoverViewModel, ((Provider) singletonCImpl.provideAlbumCoverViewModelProvider)).put(LazyClassKeyProvider.com_solvino_unlim_scenes_pickers_albumPicker_AlbumPickerItemViewModel, ((Provider) singletonCImpl.provideAlbumPickerItemViewModelProvider)).put(LazyClassKeyProvider.com_solvino_unlim_scenes_pickers_albumPicker_AlbumPickerViewModel, ((Provider) singletonCImpl.provideAlbumPickerViewModelProvider)).put(LazyClassKeyProvider.com_solvino_unlim_scenes_dialogs_cacheDialog_CacheViewModel, ((Provider) singletonCImpl.provideCacheViewModelProvider)).put(LazyClassKeyProvider.com_solvino_unlim_scenes_menus_files_chunks_ChunkDialogViewModel, ((Provider) singletonCImpl.provideChunkDialogViewModelProvider)).put(LazyClassKeyProvider.com_solvino_unlim_scenes_menus_downloadManager_chunkitem_ChunkItemViewModel, ((Provider) chunkItemViewModelProvider)).put(LazyClassKeyProvider.com_solvino_unlim_scenes_menus_files_chunks_item_ChunkItemViewModel, ((Provider) singletonCImpl.provideChunkItemViewModelProvider)).put(LazyClassKeyProvider.com_solvino_unlim_scenes_viewer_commonMediaView_CommonMediaViewViewModel, ((Provider) singletonCImpl.provideCommonMediaViewViewModelProvider)).put(LazyClassKeyProvider.com_solvino_unlim_scenes_menus_donate_DonationViewModel, ((Provider) donationViewModelProvider)).put(LazyClassKeyProvider.com_solvino_unlim_scenes_menus_downloadManager_DownloadManagerViewModel, ((Provider) downloadManagerViewModelProvider)).put(LazyClassKeyProvider.com_solvino_unlim_scenes_menus_downloadManager_item_DownloadingItemViewModel, ((Provider) downloadingItemViewModelProvider)).put(LazyClassKeyProvider.com_solvino_unlim_scenes_dialogs_duplicates_DuplicatesViewModel, ((Provider) duplicatesViewModelProvider)).put(LazyClassKeyProvider.com_solvino_unlim_scenes_menus_searchOptimizer_faces_FaceItemViewModel, ((Provider) singletonCImpl.provideFaceItemViewModelProvider)).put(LazyClassKeyProvider.com_solvino_unlim_scenes_menus_files_item_FileItemViewModel, ((Provider) singletonCImpl.provideFileItemViewModelProvider)).put(LazyClassKeyProvider.com_solvino_unlim_scenes_menus_files_FileSceneViewModel, ((Provider) singletonCImpl.provideFileSceneViewModelProvider)).put(LazyClassKeyProvider.com_solvino_unlim_scenes_viewer_galleryImageView_GalleryImageViewViewModel, ((Provider) singletonCImpl.provideGalleryImageViewViewModelProvider)).put(LazyClassKeyProvider.com_solvino_unlim_scenes_menus_gallery_item_GalleryItemViewModel, ((Provider) singletonCImpl.provideGalleryItemViewModelProvider)).put(LazyClassKeyProvider.com_solvino_unlim_scenes_menus_gallery_GallerySceneViewModel, ((Provider) singletonCImpl.provideGallerySceneViewModelProvider)).put(LazyClassKeyProvider.com_solvino_unlim_scenes_viewer_galleryVideoViewer_GalleryVideoViewerViewModel, ((Provider) singletonCImpl.provideGalleryVideoViewViewModelProvider)).put(LazyClassKeyProvider.com_solvino_unlim_scenes_viewer_galleryViewer_GalleryViewerViewModel, ((Provider) singletonCImpl.provideGalleryViewerViewModelProvider)).put(LazyClassKeyProvider.com_solvino_unlim_scenes_menus_home_HomeSceneViewModel, ((Provider) singletonCImpl.provideHomeSceneViewModelProvider)).put(LazyClassKeyProvider.com_solvino_unlim_scenes_login_LoginSceneViewModel, ((Provider) singletonCImpl.provideLoginSceneViewModelProvider)).put(LazyClassKeyProvider.com_solvino_unlim_scenes_main_MainActivityViewModel, ((Provider) singletonCImpl.provideMainActivityViewModelProvider)).put(LazyClassKeyProvider.com_solvino_unlim_scenes_dialogs_duplicates_contentViewer_MediaContentViewerViewModel, ((Provider) mediaContentViewerViewModelProvider)).put(LazyClassKeyProvider.com_solvino_unlim_scenes_menus_labeler_MediaLabelViewModel, ((Provider) singletonCImpl.provideMediaLabelViewModelProvider)).put(LazyClassKeyProvider.com_solvino_unlim_scenes_menus_searchOptimizer_SearchOptimizerViewModel, ((Provider) singletonCImpl.provideSearchOptimizerViewModelProvider)).put(LazyClassKeyProvider.com_solvino_unlim_scenes_menus_search_SearchSceneViewModel, ((Provider) singletonCImpl.provideFavoriteSceneViewModelProvider)).put(LazyClassKeyProvider.com_solvino_unlim_scenes_menus_sync_inProgress_SyncInProgressViewModel, ((Provider) singletonCImpl.provideSyncInProgressViewModelProvider)).put(LazyClassKeyProvider.com_solvino_unlim_scenes_menus_sync_progress_SyncProgressViewModel, ((Provider) syncProgressViewModelProvider)).put(LazyClassKeyProvider.com_solvino_unlim_scenes_menus_sync_SyncSceneViewModel, ((Provider) singletonCImpl.provideSyncSceneViewModelProvider)).put(LazyClassKeyProvider.com_solvino_unlim_scenes_dialogs_syncSettings_SyncSettingsViewModel, ((Provider) singletonCImpl.provideSyncSettingsViewModelProvider)).build());
    }

    /**
     * Same key strings as the activity component's copy. The two classes are separate, so a key
     * must match in both for a ViewModel to be found in the key map and the provider map.
     */
    private static final class LazyClassKeyProvider {
      static String com_solvino_unlim_scenes_menus_downloadManager_chunkitem_ChunkItemViewModel = "com.solvino.unlim.scenes.menus.downloadManager.chunkitem.ChunkItemViewModel";

      static String com_solvino_unlim_scenes_dialogs_duplicates_DuplicatesViewModel = "com.solvino.unlim.scenes.dialogs.duplicates.DuplicatesViewModel";

      static String com_solvino_unlim_scenes_menus_gallery_album_AlbumCoverViewModel = "com.solvino.unlim.scenes.menus.gallery.album.AlbumCoverViewModel";

      static String com_solvino_unlim_scenes_viewer_galleryVideoViewer_GalleryVideoViewerViewModel = "com.solvino.unlim.scenes.viewer.galleryVideoViewer.GalleryVideoViewerViewModel";

      static String com_solvino_unlim_scenes_dialogs_about_AboutViewModel = "com.solvino.unlim.scenes.dialogs.about.AboutViewModel";

      static String com_solvino_unlim_scenes_pickers_albumPicker_AlbumPickerItemViewModel = "com.solvino.unlim.scenes.pickers.albumPicker.AlbumPickerItemViewModel";

      static String com_solvino_unlim_scenes_menus_gallery_GallerySceneViewModel = "com.solvino.unlim.scenes.menus.gallery.GallerySceneViewModel";

      static String com_solvino_unlim_scenes_menus_searchOptimizer_SearchOptimizerViewModel = "com.solvino.unlim.scenes.menus.searchOptimizer.SearchOptimizerViewModel";

      static String com_solvino_unlim_scenes_login_LoginSceneViewModel = "com.solvino.unlim.scenes.login.LoginSceneViewModel";

      static String com_solvino_unlim_scenes_menus_files_chunks_item_ChunkItemViewModel = "com.solvino.unlim.scenes.menus.files.chunks.item.ChunkItemViewModel";

      static String com_solvino_unlim_scenes_menus_downloadManager_item_DownloadingItemViewModel = "com.solvino.unlim.scenes.menus.downloadManager.item.DownloadingItemViewModel";

      static String com_solvino_unlim_scenes_pickers_albumPicker_AlbumPickerViewModel = "com.solvino.unlim.scenes.pickers.albumPicker.AlbumPickerViewModel";

      static String com_solvino_unlim_scenes_menus_labeler_MediaLabelViewModel = "com.solvino.unlim.scenes.menus.labeler.MediaLabelViewModel";

      static String com_solvino_unlim_scenes_menus_downloadManager_DownloadManagerViewModel = "com.solvino.unlim.scenes.menus.downloadManager.DownloadManagerViewModel";

      static String com_solvino_unlim_scenes_viewer_commonMediaView_CommonMediaViewViewModel = "com.solvino.unlim.scenes.viewer.commonMediaView.CommonMediaViewViewModel";

      static String com_solvino_unlim_scenes_menus_search_SearchSceneViewModel = "com.solvino.unlim.scenes.menus.search.SearchSceneViewModel";

      static String com_solvino_unlim_scenes_viewer_galleryImageView_GalleryImageViewViewModel = "com.solvino.unlim.scenes.viewer.galleryImageView.GalleryImageViewViewModel";

      static String com_solvino_unlim_scenes_menus_donate_DonationViewModel = "com.solvino.unlim.scenes.menus.donate.DonationViewModel";

      static String com_solvino_unlim_scenes_viewer_galleryViewer_GalleryViewerViewModel = "com.solvino.unlim.scenes.viewer.galleryViewer.GalleryViewerViewModel";

      static String com_solvino_unlim_scenes_dialogs_syncSettings_SyncSettingsViewModel = "com.solvino.unlim.scenes.dialogs.syncSettings.SyncSettingsViewModel";

      static String com_solvino_unlim_scenes_dialogs_duplicates_contentViewer_MediaContentViewerViewModel = "com.solvino.unlim.scenes.dialogs.duplicates.contentViewer.MediaContentViewerViewModel";

      static String com_solvino_unlim_scenes_menus_home_HomeSceneViewModel = "com.solvino.unlim.scenes.menus.home.HomeSceneViewModel";

      static String com_solvino_unlim_scenes_menus_files_chunks_ChunkDialogViewModel = "com.solvino.unlim.scenes.menus.files.chunks.ChunkDialogViewModel";

      static String com_solvino_unlim_scenes_menus_searchOptimizer_faces_FaceItemViewModel = "com.solvino.unlim.scenes.menus.searchOptimizer.faces.FaceItemViewModel";

      static String com_solvino_unlim_scenes_menus_gallery_item_GalleryItemViewModel = "com.solvino.unlim.scenes.menus.gallery.item.GalleryItemViewModel";

      static String com_solvino_unlim_scenes_menus_sync_SyncSceneViewModel = "com.solvino.unlim.scenes.menus.sync.SyncSceneViewModel";

      static String com_solvino_unlim_scenes_menus_files_FileSceneViewModel = "com.solvino.unlim.scenes.menus.files.FileSceneViewModel";

      static String com_solvino_unlim_scenes_menus_sync_inProgress_SyncInProgressViewModel = "com.solvino.unlim.scenes.menus.sync.inProgress.SyncInProgressViewModel";

      static String com_solvino_unlim_scenes_main_MainActivityViewModel = "com.solvino.unlim.scenes.main.MainActivityViewModel";

      static String com_solvino_unlim_scenes_dialogs_cacheDialog_CacheViewModel = "com.solvino.unlim.scenes.dialogs.cacheDialog.CacheViewModel";

      static String com_solvino_unlim_scenes_menus_sync_progress_SyncProgressViewModel = "com.solvino.unlim.scenes.menus.sync.progress.SyncProgressViewModel";

      static String com_solvino_unlim_scenes_menus_files_item_FileItemViewModel = "com.solvino.unlim.scenes.menus.files.item.FileItemViewModel";

      GallerySceneViewModel com_solvino_unlim_scenes_menus_gallery_GallerySceneViewModel2;

      DuplicatesViewModel com_solvino_unlim_scenes_dialogs_duplicates_DuplicatesViewModel2;

      SyncInProgressViewModel com_solvino_unlim_scenes_menus_sync_inProgress_SyncInProgressViewModel2;

      MediaContentViewerViewModel com_solvino_unlim_scenes_dialogs_duplicates_contentViewer_MediaContentViewerViewModel2;

      SyncProgressViewModel com_solvino_unlim_scenes_menus_sync_progress_SyncProgressViewModel2;

      GalleryVideoViewerViewModel com_solvino_unlim_scenes_viewer_galleryVideoViewer_GalleryVideoViewerViewModel2;

      FileItemViewModel com_solvino_unlim_scenes_menus_files_item_FileItemViewModel2;

      AboutViewModel com_solvino_unlim_scenes_dialogs_about_AboutViewModel2;

      AlbumPickerItemViewModel com_solvino_unlim_scenes_pickers_albumPicker_AlbumPickerItemViewModel2;

      SearchOptimizerViewModel com_solvino_unlim_scenes_menus_searchOptimizer_SearchOptimizerViewModel2;

      ChunkItemViewModel com_solvino_unlim_scenes_menus_downloadManager_chunkitem_ChunkItemViewModel2;

      DownloadingItemViewModel com_solvino_unlim_scenes_menus_downloadManager_item_DownloadingItemViewModel2;

      AlbumPickerViewModel com_solvino_unlim_scenes_pickers_albumPicker_AlbumPickerViewModel2;

      MediaLabelViewModel com_solvino_unlim_scenes_menus_labeler_MediaLabelViewModel2;

      DownloadManagerViewModel com_solvino_unlim_scenes_menus_downloadManager_DownloadManagerViewModel2;

      com.solvino.unlim.scenes.menus.files.chunks.item.ChunkItemViewModel com_solvino_unlim_scenes_menus_files_chunks_item_ChunkItemViewModel2;

      CommonMediaViewViewModel com_solvino_unlim_scenes_viewer_commonMediaView_CommonMediaViewViewModel2;

      SyncSceneViewModel com_solvino_unlim_scenes_menus_sync_SyncSceneViewModel2;

      AlbumCoverViewModel com_solvino_unlim_scenes_menus_gallery_album_AlbumCoverViewModel2;

      FileSceneViewModel com_solvino_unlim_scenes_menus_files_FileSceneViewModel2;

      SearchSceneViewModel com_solvino_unlim_scenes_menus_search_SearchSceneViewModel2;

      GalleryViewerViewModel com_solvino_unlim_scenes_viewer_galleryViewer_GalleryViewerViewModel2;

      SyncSettingsViewModel com_solvino_unlim_scenes_dialogs_syncSettings_SyncSettingsViewModel2;

      GalleryItemViewModel com_solvino_unlim_scenes_menus_gallery_item_GalleryItemViewModel2;

      CacheViewModel com_solvino_unlim_scenes_dialogs_cacheDialog_CacheViewModel2;

      ChunkDialogViewModel com_solvino_unlim_scenes_menus_files_chunks_ChunkDialogViewModel2;

      LoginSceneViewModel com_solvino_unlim_scenes_login_LoginSceneViewModel2;

      FaceItemViewModel com_solvino_unlim_scenes_menus_searchOptimizer_faces_FaceItemViewModel2;

      MainActivityViewModel com_solvino_unlim_scenes_main_MainActivityViewModel2;

      GalleryImageViewViewModel com_solvino_unlim_scenes_viewer_galleryImageView_GalleryImageViewViewModel2;

      HomeSceneViewModel com_solvino_unlim_scenes_menus_home_HomeSceneViewModel2;

      DonationViewModel com_solvino_unlim_scenes_menus_donate_DonationViewModel2;
    }

    /**
     * A single Provider class serving seven ViewModel types: the int id chosen at construction
     * selects which constructor get() calls. The singleton is read at get() time, not at
     * construction.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Valid values are 0 to 6, matching the assignments in initialize(); any other id reaches
       * the default branch and fails.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.solvino.unlim.scenes.menus.donate.DonationViewModel 
          return (T) new DonationViewModel(singletonCImpl.provideFirebaseServiceProvider.get());

          case 1: // com.solvino.unlim.scenes.menus.downloadManager.DownloadManagerViewModel 
          return (T) new DownloadManagerViewModel(singletonCImpl.provideDownloadCenterProvider.get());

          case 2: // com.solvino.unlim.scenes.menus.downloadManager.item.DownloadingItemViewModel 
          // Five services are passed in. If this is the first use of any of them, their
          // dependencies are created and cached here too.
          return (T) new DownloadingItemViewModel(singletonCImpl.provideFileServiceProvider.get(), singletonCImpl.provideChatsServiceProvider.get(), singletonCImpl.provideStorageServiceProvider.get(), singletonCImpl.provideDownloadCenterProvider.get(), singletonCImpl.provideContentServiceProvider.get());

          case 3: // com.solvino.unlim.scenes.dialogs.duplicates.contentViewer.MediaContentViewerViewModel 
          return (T) new MediaContentViewerViewModel(singletonCImpl.provideFileServiceProvider.get(), singletonCImpl.provideChatsServiceProvider.get());

          case 4: // com.solvino.unlim.scenes.dialogs.duplicates.DuplicatesViewModel 
          return (T) new DuplicatesViewModel(singletonCImpl.provideMainRepositoryProvider.get());

          case 5: // com.solvino.unlim.scenes.menus.sync.progress.SyncProgressViewModel 
          return (T) new SyncProgressViewModel(singletonCImpl.provideSyncServiceProvider.get(), singletonCImpl.provideChatsServiceProvider.get(), singletonCImpl.provideFileServiceProvider.get());

          case 6: // com.solvino.unlim.scenes.menus.downloadManager.chunkitem.ChunkItemViewModel 
          return (T) new ChunkItemViewModel(singletonCImpl.provideFileServiceProvider.get(), singletonCImpl.provideChatsServiceProvider.get(), singletonCImpl.provideStorageServiceProvider.get(), singletonCImpl.provideDownloadCenterProvider.get(), singletonCImpl.provideContentServiceProvider.get());

          // The AssertionError carries the bad id, which can only come from a constructor call
          // with a value outside 0 to 6.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Retained component that survives configuration changes and creates activity components. Its
  // only binding is a memoized ActivityRetainedLifecycle.
  private static final class ActivityRetainedCImpl extends Application_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so getActivityRetainedLifecycle returns the same lifecycle object
     * for the whole life of this retained component.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck uses locking so that concurrent first calls still create one lifecycle; the
      // SwitchingProvider only runs on that first call.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The first call creates the lifecycle through the library factory; later calls return the
     * cached object.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-case switch; id 0 is the only value used, and any other value throws.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // A static factory with no arguments, so nothing from the singleton graph is needed to
          // build the lifecycle.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service component that holds only its singleton parent; it adds no bindings and keeps no
  // reference to the Service passed in.
  private static final class ServiceCImpl extends Application_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Application-wide component. It owns the memoized providers for factories, services, the
  // repository and the download center, the unscoped ViewModel providers, and the worker
  // factories, and it performs field injection on the Application.
  private static final class SingletonCImpl extends Application_HiltComponents.SingletonC {
    /**
     * Passed as the receiver to every AppComponentProvider_Provide* call, so each of these provide
     * methods runs against this one module instance.
     */
    private final AppComponentProvider appComponentProvider;

    /**
     * Read only by the MainRepository case, which asks it for the application Context.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Wrapped in DoubleCheck in initialize(), so each of these services is created once per
     * SingletonCImpl on first get() and then shared by every child component and ViewModel.
     */
    private Provider<RepositoryFactory> provideRepositoryFactoryProvider;

    private Provider<ServiceFactory> provideServiceFactoryProvider;

    private Provider<UserService> provideUserServiceProvider;

    private Provider<ChatsService> provideChatsServiceProvider;

    private Provider<FileService> provideFileServiceProvider;

    private Provider<StorageService> provideStorageServiceProvider;

    private Provider<PreferencesService> providePreferencesServiceProvider;

    private Provider<ContentService> provideContentServiceProvider;

    private Provider<SearchService> provideSearchServiceProvider;

    private Provider<AlbumService> provideAlbumServiceProvider;

    private Provider<SyncService> provideSyncServiceProvider;

    private Provider<MainRepository> provideMainRepositoryProvider;

    private Provider<DownloadCenter> provideDownloadCenterProvider;

    private Provider<DownloadWorkManager_AssistedFactory> downloadWorkManager_AssistedFactoryProvider;

    private Provider<SyncWorkManager_AssistedFactory> syncWorkManager_AssistedFactoryProvider;

    private Provider<ViewModelFactory> provideViewModelFactoryProvider;

    private Provider<AuthService> provideAuthServiceProvider;

    private Provider<FirebaseService> provideFirebaseServiceProvider;

    /**
     * These ViewModel providers are unscoped: every get() calls the provide method again and
     * returns a new ViewModel, though the services passed in are the shared memoized ones.
     */
    private Provider<AboutViewModel> provideAboutViewModelProvider;

    private Provider<AlbumCoverViewModel> provideAlbumCoverViewModelProvider;

    private Provider<AlbumPickerItemViewModel> provideAlbumPickerItemViewModelProvider;

    private Provider<AlbumPickerViewModel> provideAlbumPickerViewModelProvider;

    private Provider<CacheViewModel> provideCacheViewModelProvider;

    private Provider<ChunkDialogViewModel> provideChunkDialogViewModelProvider;

    private Provider<com.solvino.unlim.scenes.menus.files.chunks.item.ChunkItemViewModel> provideChunkItemViewModelProvider;

    private Provider<CommonMediaViewViewModel> provideCommonMediaViewViewModelProvider;

    private Provider<FaceItemViewModel> provideFaceItemViewModelProvider;

    private Provider<FileItemViewModel> provideFileItemViewModelProvider;

    private Provider<FileSceneViewModel> provideFileSceneViewModelProvider;

    private Provider<GalleryImageViewViewModel> provideGalleryImageViewViewModelProvider;

    private Provider<GalleryItemViewModel> provideGalleryItemViewModelProvider;

    private Provider<GallerySceneViewModel> provideGallerySceneViewModelProvider;

    private Provider<GalleryVideoViewerViewModel> provideGalleryVideoViewViewModelProvider;

    private Provider<GalleryViewerViewModel> provideGalleryViewerViewModelProvider;

    private Provider<HomeSceneViewModel> provideHomeSceneViewModelProvider;

    private Provider<LoginSceneViewModel> provideLoginSceneViewModelProvider;

    private Provider<MainActivityViewModel> provideMainActivityViewModelProvider;

    private Provider<MediaLabelViewModel> provideMediaLabelViewModelProvider;

    private Provider<SearchOptimizerViewModel> provideSearchOptimizerViewModelProvider;

    /**
     * Holds the SearchSceneViewModel provider even though its name says FavoriteScene; its
     * SwitchingProvider id is 39, which calls provideFavoriteSceneViewModel.
     */
    private Provider<SearchSceneViewModel> provideFavoriteSceneViewModelProvider;

    private Provider<SyncInProgressViewModel> provideSyncInProgressViewModelProvider;

    private Provider<SyncSceneViewModel> provideSyncSceneViewModelProvider;

    private Provider<SyncSettingsViewModel> provideSyncSettingsViewModelProvider;

    /**
     * Stores both modules before initialize() runs. The providers created there read these fields
     * later in get(), so the order of assignment does not matter here.
     */
    private SingletonCImpl(AppComponentProvider appComponentProviderParam,
        ApplicationContextModule applicationContextModuleParam) {
      this.appComponentProvider = appComponentProviderParam;
      this.applicationContextModule = applicationContextModuleParam;
      initialize(appComponentProviderParam, applicationContextModuleParam);

    }

    /**
     * Builds a new HiltWorkerFactory on each call from the two-entry assisted-factory map; it is
     * called only from injectApplication2.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Only assigns providers and never calls get(), so no service is created during construction.
     * Assignment order differs from the id order; this is harmless because dependencies are looked
     * up through these fields only when get() runs.
     */
    private void initialize(final AppComponentProvider appComponentProviderParam,
        final ApplicationContextModule applicationContextModuleParam) {
      // Each id selects one case in SwitchingProvider.get(), for example 3 →
      // provideRepositoryFactory. An id that matches no case throws AssertionError the first time
      // this provider is used.
      this.provideRepositoryFactoryProvider = DoubleCheck.provider(new SwitchingProvider<RepositoryFactory>(singletonCImpl, 3));
      this.provideServiceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ServiceFactory>(singletonCImpl, 5));
      this.provideUserServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserService>(singletonCImpl, 4));
      this.provideChatsServiceProvider = DoubleCheck.provider(new SwitchingProvider<ChatsService>(singletonCImpl, 6));
      this.provideFileServiceProvider = DoubleCheck.provider(new SwitchingProvider<FileService>(singletonCImpl, 9));
      this.provideStorageServiceProvider = DoubleCheck.provider(new SwitchingProvider<StorageService>(singletonCImpl, 8));
      this.providePreferencesServiceProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesService>(singletonCImpl, 10));
      this.provideContentServiceProvider = DoubleCheck.provider(new SwitchingProvider<ContentService>(singletonCImpl, 7));
      this.provideSearchServiceProvider = DoubleCheck.provider(new SwitchingProvider<SearchService>(singletonCImpl, 12));
      this.provideAlbumServiceProvider = DoubleCheck.provider(new SwitchingProvider<AlbumService>(singletonCImpl, 13));
      this.provideSyncServiceProvider = DoubleCheck.provider(new SwitchingProvider<SyncService>(singletonCImpl, 11));
      this.provideMainRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MainRepository>(singletonCImpl, 2));
      this.provideDownloadCenterProvider = DoubleCheck.provider(new SwitchingProvider<DownloadCenter>(singletonCImpl, 1));
      // SingleCheck caches the anonymous factory without locking, so concurrent first calls may
      // create more than one factory, and one of them is kept. The two worker factories use it;
      // everything else here uses DoubleCheck or no caching.
      this.downloadWorkManager_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<DownloadWorkManager_AssistedFactory>(singletonCImpl, 0));
      this.syncWorkManager_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<SyncWorkManager_AssistedFactory>(singletonCImpl, 14));
      this.provideViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ViewModelFactory>(singletonCImpl, 15));
      this.provideAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthService>(singletonCImpl, 16));
      this.provideFirebaseServiceProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseService>(singletonCImpl, 17));
      // Not wrapped in DoubleCheck or SingleCheck, so every get() returns a new ViewModel; this is
      // how ViewModelCImpl's map hands out fresh instances for ids 18-42.
      this.provideAboutViewModelProvider = new SwitchingProvider<AboutViewModel>(singletonCImpl, 18);
      this.provideAlbumCoverViewModelProvider = new SwitchingProvider<AlbumCoverViewModel>(singletonCImpl, 19);
      this.provideAlbumPickerItemViewModelProvider = new SwitchingProvider<AlbumPickerItemViewModel>(singletonCImpl, 20);
      this.provideAlbumPickerViewModelProvider = new SwitchingProvider<AlbumPickerViewModel>(singletonCImpl, 21);
      this.provideCacheViewModelProvider = new SwitchingProvider<CacheViewModel>(singletonCImpl, 22);
      this.provideChunkDialogViewModelProvider = new SwitchingProvider<ChunkDialogViewModel>(singletonCImpl, 23);
      this.provideChunkItemViewModelProvider = new SwitchingProvider<com.solvino.unlim.scenes.menus.files.chunks.item.ChunkItemViewModel>(singletonCImpl, 24);
      this.provideCommonMediaViewViewModelProvider = new SwitchingProvider<CommonMediaViewViewModel>(singletonCImpl, 25);
      this.provideFaceItemViewModelProvider = new SwitchingProvider<FaceItemViewModel>(singletonCImpl, 26);
      this.provideFileItemViewModelProvider = new SwitchingProvider<FileItemViewModel>(singletonCImpl, 27);
      this.provideFileSceneViewModelProvider = new SwitchingProvider<FileSceneViewModel>(singletonCImpl, 28);
      this.provideGalleryImageViewViewModelProvider = new SwitchingProvider<GalleryImageViewViewModel>(singletonCImpl, 29);
      this.provideGalleryItemViewModelProvider = new SwitchingProvider<GalleryItemViewModel>(singletonCImpl, 30);
      this.provideGallerySceneViewModelProvider = new SwitchingProvider<GallerySceneViewModel>(singletonCImpl, 31);
      this.provideGalleryVideoViewViewModelProvider = new SwitchingProvider<GalleryVideoViewerViewModel>(singletonCImpl, 32);
      this.provideGalleryViewerViewModelProvider = new SwitchingProvider<GalleryViewerViewModel>(singletonCImpl, 33);
      this.provideHomeSceneViewModelProvider = new SwitchingProvider<HomeSceneViewModel>(singletonCImpl, 34);
      this.provideLoginSceneViewModelProvider = new SwitchingProvider<LoginSceneViewModel>(singletonCImpl, 35);
      this.provideMainActivityViewModelProvider = new SwitchingProvider<MainActivityViewModel>(singletonCImpl, 36);
      this.provideMediaLabelViewModelProvider = new SwitchingProvider<MediaLabelViewModel>(singletonCImpl, 37);
      this.provideSearchOptimizerViewModelProvider = new SwitchingProvider<SearchOptimizerViewModel>(singletonCImpl, 38);
      this.provideFavoriteSceneViewModelProvider = new SwitchingProvider<SearchSceneViewModel>(singletonCImpl, 39);
      this.provideSyncInProgressViewModelProvider = new SwitchingProvider<SyncInProgressViewModel>(singletonCImpl, 40);
      this.provideSyncSceneViewModelProvider = new SwitchingProvider<SyncSceneViewModel>(singletonCImpl, 41);
      this.provideSyncSettingsViewModelProvider = new SwitchingProvider<SyncSettingsViewModel>(singletonCImpl, 42);
    }

    /**
     * Called with the app's Application instance; it sets the worker factory and the sync service
     * on it through Application_MembersInjector.
     */
    @Override
    public void injectApplication(Application application) {
      injectApplication2(application);
    }

    /**
     * Returns an empty set, so no module supplies a value for this Hilt flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Returns a new builder each time; every retained component it produces shares this
     * singleton's providers.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * The worker factory is built first, then the sync service is fetched. Neither step depends on
     * the other's result, and fetching SyncService may create ServiceFactory, StorageService,
     * FileService, SearchService, ContentService, PreferencesService, AlbumService and UserService
     * along the way.
     */
    private Application injectApplication2(Application instance) {
      // The application receives a HiltWorkerFactory whose map knows only DownloadWorkManager and
      // SyncWorkManager; any other worker class name is not in the map.
      Application_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      // The same cached SyncService that the workers and ViewModels get, because
      // provideSyncServiceProvider is wrapped in DoubleCheck.
      Application_MembersInjector.injectSyncService(instance, provideSyncServiceProvider.get());
      return instance;
    }

    /**
     * Calls the same provide method as SwitchingProvider id 35 but without a provider, so each
     * call creates a new LoginSceneViewModel for field injection.
     */
    private LoginSceneViewModel loginSceneViewModel() {
      return AppComponentProvider_ProvideLoginSceneViewModelFactory.provideLoginSceneViewModel(appComponentProvider, provideViewModelFactoryProvider.get(), provideAuthServiceProvider.get(), provideUserServiceProvider.get(), provideFirebaseServiceProvider.get());
    }

    /**
     * Mirrors id 36 and returns a new MainActivityViewModel on every call; injectMainActivity2 is
     * its only caller in this file.
     */
    private MainActivityViewModel mainActivityViewModel() {
      return AppComponentProvider_ProvideMainActivityViewModelFactory.provideMainActivityViewModel(appComponentProvider, provideViewModelFactoryProvider.get(), provideFirebaseServiceProvider.get(), provideSearchServiceProvider.get(), provideSyncServiceProvider.get());
    }

    /**
     * Two entries keyed by fully qualified worker class names. HiltWorkerFactory looks a worker up
     * by the class name it is asked to create, so a renamed worker class would not match its key
     * here.
     */
    private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.solvino.unlim.workers.DownloadWorkManager", ((javax.inject.Provider) downloadWorkManager_AssistedFactoryProvider), "com.solvino.unlim.workers.SyncWorkManager", ((javax.inject.Provider) syncWorkManager_AssistedFactoryProvider));
    }

    /**
     * Serves all 43 singleton-level bindings, ids 0 to 42, through one switch. Caching is applied
     * outside by DoubleCheck or SingleCheck, or not at all.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case reads its dependencies through singletonCImpl's provider fields. For example,
        // the first DownloadCenter request runs id 1, which requests MainRepository (id 2), which
        // requests RepositoryFactory (3), UserService (4) and ServiceFactory (5), and so on, each
        // cached by its DoubleCheck.
        switch (id) {
          case 0: // com.solvino.unlim.workers.DownloadWorkManager_AssistedFactory 
          // Returns a factory, not a worker: each create() call builds a new DownloadWorkManager
          // with the shared DownloadCenter plus the Context and WorkerParameters supplied by
          // WorkManager.
          return (T) new DownloadWorkManager_AssistedFactory() {
            @Override
            public DownloadWorkManager create(Context appContext, WorkerParameters params) {
              return new DownloadWorkManager(singletonCImpl.provideDownloadCenterProvider.get(), appContext, params);
            }
          };

          case 1: // com.solvino.unlim.core.services.downloadCenter.DownloadCenter 
          // Needs MainRepository and ContentService; because both are memoized, the DownloadCenter
          // and the repository share one ContentService instance.
          return (T) AppComponentProvider_ProvideDownloadCenterFactory.provideDownloadCenter(singletonCImpl.appComponentProvider, singletonCImpl.provideMainRepositoryProvider.get(), singletonCImpl.provideContentServiceProvider.get());

          case 2: // com.solvino.unlim.core.repository.main.MainRepository 
          // The widest service dependency in the graph: seven arguments beyond the module, ending
          // with the application Context from ApplicationContextModule. This is the only case that
          // reads that module.
          return (T) AppComponentProvider_ProvideMainRepositoryFactory.provideMainRepository(singletonCImpl.appComponentProvider, singletonCImpl.provideRepositoryFactoryProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideChatsServiceProvider.get(), singletonCImpl.provideContentServiceProvider.get(), singletonCImpl.provideStorageServiceProvider.get(), singletonCImpl.provideSyncServiceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.solvino.unlim.factory.repositoryFactory.RepositoryFactory 
          return (T) AppComponentProvider_ProvideRepositoryFactoryFactory.provideRepositoryFactory(singletonCImpl.appComponentProvider);

          case 4: // com.solvino.unlim.core.services.user.UserService 
          return (T) AppComponentProvider_ProvideUserServiceFactory.provideUserService(singletonCImpl.appComponentProvider, singletonCImpl.provideServiceFactoryProvider.get());

          case 5: // com.solvino.unlim.factory.serviceFactory.ServiceFactory 
          return (T) AppComponentProvider_ProvideServiceFactoryFactory.provideServiceFactory(singletonCImpl.appComponentProvider);

          case 6: // com.solvino.unlim.core.services.chats.ChatsService 
          return (T) AppComponentProvider_ProvideChatsServiceFactory.provideChatsService(singletonCImpl.appComponentProvider, singletonCImpl.provideServiceFactoryProvider.get());

          case 7: // com.solvino.unlim.core.services.content.ContentService 
          // ContentService depends on StorageService, FileService and PreferencesService.
          // StorageService itself needs FileService (id 9), so the cached FileService is used by
          // both.
          return (T) AppComponentProvider_ProvideContentServiceFactory.provideContentService(singletonCImpl.appComponentProvider, singletonCImpl.provideServiceFactoryProvider.get(), singletonCImpl.provideStorageServiceProvider.get(), singletonCImpl.provideFileServiceProvider.get(), singletonCImpl.providePreferencesServiceProvider.get());

          case 8: // com.solvino.unlim.core.services.storage.StorageService 
          return (T) AppComponentProvider_ProvideStorageServiceFactory.provideStorageService(singletonCImpl.appComponentProvider, singletonCImpl.provideServiceFactoryProvider.get(), singletonCImpl.provideFileServiceProvider.get());

          case 9: // com.solvino.unlim.core.services.file.FileService 
          return (T) AppComponentProvider_ProvideFileServiceFactory.provideFileService(singletonCImpl.appComponentProvider, singletonCImpl.provideServiceFactoryProvider.get());

          case 10: // com.solvino.unlim.core.services.preferencesService.PreferencesService 
          return (T) AppComponentProvider_ProvidePreferencesServiceFactory.providePreferencesService(singletonCImpl.appComponentProvider, singletonCImpl.provideServiceFactoryProvider.get());

          case 11: // com.solvino.unlim.core.services.sync.SyncService 
          // SyncService depends on SearchService (id 12), which depends on ContentService. So
          // requesting SyncService first creates ContentService, StorageService, FileService and
          // PreferencesService before SyncService itself.
          return (T) AppComponentProvider_ProvideSyncServiceFactory.provideSyncService(singletonCImpl.appComponentProvider, singletonCImpl.provideServiceFactoryProvider.get(), singletonCImpl.provideStorageServiceProvider.get(), singletonCImpl.provideSearchServiceProvider.get(), singletonCImpl.provideAlbumServiceProvider.get());

          case 12: // com.solvino.unlim.core.services.search.SearchService 
          return (T) AppComponentProvider_ProvideSearchServiceFactory.provideSearchService(singletonCImpl.appComponentProvider, singletonCImpl.provideServiceFactoryProvider.get(), singletonCImpl.provideContentServiceProvider.get());

          case 13: // com.solvino.unlim.core.services.albums.AlbumService 
          return (T) AppComponentProvider_ProvideAlbumServiceFactory.provideAlbumService(singletonCImpl.appComponentProvider, singletonCImpl.provideServiceFactoryProvider.get(), singletonCImpl.provideUserServiceProvider.get());

          case 14: // com.solvino.unlim.workers.SyncWorkManager_AssistedFactory 
          // Same pattern as the download factory: create() builds a new SyncWorkManager per call
          // and injects the cached SyncService.
          return (T) new SyncWorkManager_AssistedFactory() {
            @Override
            public SyncWorkManager create(Context appContext, WorkerParameters params) {
              return new SyncWorkManager(singletonCImpl.provideSyncServiceProvider.get(), appContext, params);
            }
          };

          case 15: // com.solvino.unlim.factory.viewModelFactory.ViewModelFactory 
          return (T) AppComponentProvider_ProvideViewModelFactoryFactory.provideViewModelFactory(singletonCImpl.appComponentProvider);

          case 16: // com.solvino.unlim.core.services.auth.AuthService 
          return (T) AppComponentProvider_ProvideAuthServiceFactory.provideAuthService(singletonCImpl.appComponentProvider, singletonCImpl.provideServiceFactoryProvider.get());

          case 17: // com.solvino.unlim.core.services.firebase.FirebaseService 
          return (T) AppComponentProvider_ProvideFirebaseServiceFactory.provideFirebaseService(singletonCImpl.appComponentProvider, singletonCImpl.provideServiceFactoryProvider.get());

          case 18: // com.solvino.unlim.scenes.dialogs.about.AboutViewModel 
          // The first of the ViewModel cases (ids 18-42). Each takes the shared ViewModelFactory
          // from id 15 plus the services it needs, and because their fields are unscoped, each
          // call returns a new ViewModel.
          return (T) AppComponentProvider_ProvideAboutViewModelFactory.provideAboutViewModel(singletonCImpl.appComponentProvider, singletonCImpl.provideViewModelFactoryProvider.get(), singletonCImpl.provideFirebaseServiceProvider.get());

          case 19: // com.solvino.unlim.scenes.menus.gallery.album.AlbumCoverViewModel 
          return (T) AppComponentProvider_ProvideAlbumCoverViewModelFactory.provideAlbumCoverViewModel(singletonCImpl.appComponentProvider, singletonCImpl.provideViewModelFactoryProvider.get(), singletonCImpl.provideFileServiceProvider.get(), singletonCImpl.provideContentServiceProvider.get(), singletonCImpl.provideChatsServiceProvider.get());

          case 20: // com.solvino.unlim.scenes.pickers.albumPicker.AlbumPickerItemViewModel 
          return (T) AppComponentProvider_ProvideAlbumPickerItemViewModelFactory.provideAlbumPickerItemViewModel(singletonCImpl.appComponentProvider, singletonCImpl.provideViewModelFactoryProvider.get(), singletonCImpl.provideFileServiceProvider.get(), singletonCImpl.provideChatsServiceProvider.get());

          case 21: // com.solvino.unlim.scenes.pickers.albumPicker.AlbumPickerViewModel 
          return (T) AppComponentProvider_ProvideAlbumPickerViewModelFactory.provideAlbumPickerViewModel(singletonCImpl.appComponentProvider, singletonCImpl.provideViewModelFactoryProvider.get(), singletonCImpl.provideFileServiceProvider.get(), singletonCImpl.provideContentServiceProvider.get(), singletonCImpl.provideMainRepositoryProvider.get(), singletonCImpl.provideAlbumServiceProvider.get());

          case 22: // com.solvino.unlim.scenes.dialogs.cacheDialog.CacheViewModel 
          return (T) AppComponentProvider_ProvideCacheViewModelFactory.provideCacheViewModel(singletonCImpl.appComponentProvider, singletonCImpl.provideViewModelFactoryProvider.get(), singletonCImpl.provideStorageServiceProvider.get(), singletonCImpl.provideSyncServiceProvider.get(), singletonCImpl.provideMainRepositoryProvider.get(), singletonCImpl.provideFileServiceProvider.get());

          case 23: // com.solvino.unlim.scenes.menus.files.chunks.ChunkDialogViewModel 
          return (T) AppComponentProvider_ProvideChunkDialogViewModelFactory.provideChunkDialogViewModel(singletonCImpl.appComponentProvider, singletonCImpl.provideViewModelFactoryProvider.get(), singletonCImpl.provideFileServiceProvider.get(), singletonCImpl.provideContentServiceProvider.get(), singletonCImpl.provideChatsServiceProvider.get(), singletonCImpl.provideMainRepositoryProvider.get(), singletonCImpl.provideStorageServiceProvider.get(), singletonCImpl.provideDownloadCenterProvider.get());

          case 24: // com.solvino.unlim.scenes.menus.files.chunks.item.ChunkItemViewModel 
          return (T) AppComponentProvider_ProvideChunkItemViewModelFactory.provideChunkItemViewModel(singletonCImpl.appComponentProvider, singletonCImpl.provideViewModelFactoryProvider.get(), singletonCImpl.provideFileServiceProvider.get(), singletonCImpl.provideChatsServiceProvider.get(), singletonCImpl.provideContentServiceProvider.get());

          case 25: // com.solvino.unlim.scenes.viewer.commonMediaView.CommonMediaViewViewModel 
          return (T) AppComponentProvider_ProvideCommonMediaViewViewModelFactory.provideCommonMediaViewViewModel(singletonCImpl.appComponentProvider, singletonCImpl.provideViewModelFactoryProvider.get(), singletonCImpl.provideFileServiceProvider.get(), singletonCImpl.provideChatsServiceProvider.get());

          case 26: // com.solvino.unlim.scenes.menus.searchOptimizer.faces.FaceItemViewModel 
          return (T) AppComponentProvider_ProvideFaceItemViewModelFactory.provideFaceItemViewModel(singletonCImpl.appComponentProvider, singletonCImpl.provideViewModelFactoryProvider.get(), singletonCImpl.provideChatsServiceProvider.get(), singletonCImpl.provideFileServiceProvider.get());

          case 27: // com.solvino.unlim.scenes.menus.files.item.FileItemViewModel 
          return (T) AppComponentProvider_ProvideFileItemViewModelFactory.provideFileItemViewModel(singletonCImpl.appComponentProvider, singletonCImpl.provideViewModelFactoryProvider.get(), singletonCImpl.provideFileServiceProvider.get(), singletonCImpl.provideContentServiceProvider.get(), singletonCImpl.provideChatsServiceProvider.get(), singletonCImpl.provideMainRepositoryProvider.get(), singletonCImpl.provideStorageServiceProvider.get(), singletonCImpl.provideDownloadCenterProvider.get());

          case 28: // com.solvino.unlim.scenes.menus.files.FileSceneViewModel 
          return (T) AppComponentProvider_ProvideFileSceneViewModelFactory.provideFileSceneViewModel(singletonCImpl.appComponentProvider, singletonCImpl.provideViewModelFactoryProvider.get(), singletonCImpl.provideMainRepositoryProvider.get(), singletonCImpl.provideSyncServiceProvider.get(), singletonCImpl.provideDownloadCenterProvider.get());

          case 29: // com.solvino.unlim.scenes.viewer.galleryImageView.GalleryImageViewViewModel 
          return (T) AppComponentProvider_ProvideGalleryImageViewViewModelFactory.provideGalleryImageViewViewModel(singletonCImpl.appComponentProvider, singletonCImpl.provideViewModelFactoryProvider.get(), singletonCImpl.provideFileServiceProvider.get(), singletonCImpl.provideContentServiceProvider.get(), singletonCImpl.provideChatsServiceProvider.get(), singletonCImpl.provideMainRepositoryProvider.get());

          case 30: // com.solvino.unlim.scenes.menus.gallery.item.GalleryItemViewModel 
          return (T) AppComponentProvider_ProvideGalleryItemViewModelFactory.provideGalleryItemViewModel(singletonCImpl.appComponentProvider, singletonCImpl.provideViewModelFactoryProvider.get(), singletonCImpl.provideFileServiceProvider.get(), singletonCImpl.provideContentServiceProvider.get(), singletonCImpl.provideChatsServiceProvider.get(), singletonCImpl.provideMainRepositoryProvider.get());

          case 31: // com.solvino.unlim.scenes.menus.gallery.GallerySceneViewModel 
          return (T) AppComponentProvider_ProvideGallerySceneViewModelFactory.provideGallerySceneViewModel(singletonCImpl.appComponentProvider, singletonCImpl.provideViewModelFactoryProvider.get(), singletonCImpl.provideMainRepositoryProvider.get(), singletonCImpl.provideStorageServiceProvider.get(), singletonCImpl.provideSyncServiceProvider.get(), singletonCImpl.provideDownloadCenterProvider.get());

          case 32: // com.solvino.unlim.scenes.viewer.galleryVideoViewer.GalleryVideoViewerViewModel 
          return (T) AppComponentProvider_ProvideGalleryVideoViewViewModelFactory.provideGalleryVideoViewViewModel(singletonCImpl.appComponentProvider, singletonCImpl.provideViewModelFactoryProvider.get(), singletonCImpl.provideFileServiceProvider.get(), singletonCImpl.provideContentServiceProvider.get(), singletonCImpl.provideChatsServiceProvider.get(), singletonCImpl.provideMainRepositoryProvider.get());

          case 33: // com.solvino.unlim.scenes.viewer.galleryViewer.GalleryViewerViewModel 
          return (T) AppComponentProvider_ProvideGalleryViewerViewModelFactory.provideGalleryViewerViewModel(singletonCImpl.appComponentProvider, singletonCImpl.provideViewModelFactoryProvider.get(), singletonCImpl.provideFileServiceProvider.get(), singletonCImpl.provideContentServiceProvider.get(), singletonCImpl.provideChatsServiceProvider.get(), singletonCImpl.provideMainRepositoryProvider.get(), singletonCImpl.provideStorageServiceProvider.get(), singletonCImpl.provideSearchServiceProvider.get());

          case 34: // com.solvino.unlim.scenes.menus.home.HomeSceneViewModel 
          return (T) AppComponentProvider_ProvideHomeSceneViewModelFactory.provideHomeSceneViewModel(singletonCImpl.appComponentProvider, singletonCImpl.provideViewModelFactoryProvider.get(), singletonCImpl.provideMainRepositoryProvider.get(), singletonCImpl.provideStorageServiceProvider.get(), singletonCImpl.provideFirebaseServiceProvider.get(), singletonCImpl.provideDownloadCenterProvider.get());

          case 35: // com.solvino.unlim.scenes.login.LoginSceneViewModel 
          return (T) AppComponentProvider_ProvideLoginSceneViewModelFactory.provideLoginSceneViewModel(singletonCImpl.appComponentProvider, singletonCImpl.provideViewModelFactoryProvider.get(), singletonCImpl.provideAuthServiceProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideFirebaseServiceProvider.get());

          case 36: // com.solvino.unlim.scenes.main.MainActivityViewModel 
          return (T) AppComponentProvider_ProvideMainActivityViewModelFactory.provideMainActivityViewModel(singletonCImpl.appComponentProvider, singletonCImpl.provideViewModelFactoryProvider.get(), singletonCImpl.provideFirebaseServiceProvider.get(), singletonCImpl.provideSearchServiceProvider.get(), singletonCImpl.provideSyncServiceProvider.get());

          case 37: // com.solvino.unlim.scenes.menus.labeler.MediaLabelViewModel 
          return (T) AppComponentProvider_ProvideMediaLabelViewModelFactory.provideMediaLabelViewModel(singletonCImpl.appComponentProvider, singletonCImpl.provideViewModelFactoryProvider.get(), singletonCImpl.provideSearchServiceProvider.get(), singletonCImpl.provideContentServiceProvider.get(), singletonCImpl.provideFileServiceProvider.get(), singletonCImpl.provideChatsServiceProvider.get(), singletonCImpl.provideMainRepositoryProvider.get());

          case 38: // com.solvino.unlim.scenes.menus.searchOptimizer.SearchOptimizerViewModel 
          return (T) AppComponentProvider_ProvideSearchOptimizerViewModelFactory.provideSearchOptimizerViewModel(singletonCImpl.appComponentProvider, singletonCImpl.provideViewModelFactoryProvider.get(), singletonCImpl.provideMainRepositoryProvider.get(), singletonCImpl.provideChatsServiceProvider.get(), singletonCImpl.provideContentServiceProvider.get(), singletonCImpl.provideFileServiceProvider.get(), singletonCImpl.provideSearchServiceProvider.get());

          case 39: // com.solvino.unlim.scenes.menus.search.SearchSceneViewModel 
          // Builds the search screen's ViewModel through provideFavoriteSceneViewModel, with eight
          // dependencies including AlbumService and SearchService; the key map files this provider
          // under SearchSceneViewModel.
          return (T) AppComponentProvider_ProvideFavoriteSceneViewModelFactory.provideFavoriteSceneViewModel(singletonCImpl.appComponentProvider, singletonCImpl.provideViewModelFactoryProvider.get(), singletonCImpl.provideMainRepositoryProvider.get(), singletonCImpl.provideChatsServiceProvider.get(), singletonCImpl.provideContentServiceProvider.get(), singletonCImpl.provideFileServiceProvider.get(), singletonCImpl.provideAlbumServiceProvider.get(), singletonCImpl.provideSearchServiceProvider.get());

          case 40: // com.solvino.unlim.scenes.menus.sync.inProgress.SyncInProgressViewModel 
          return (T) AppComponentProvider_ProvideSyncInProgressViewModelFactory.provideSyncInProgressViewModel(singletonCImpl.appComponentProvider, singletonCImpl.provideViewModelFactoryProvider.get(), singletonCImpl.provideChatsServiceProvider.get(), singletonCImpl.provideFileServiceProvider.get(), singletonCImpl.provideSyncServiceProvider.get());

          case 41: // com.solvino.unlim.scenes.menus.sync.SyncSceneViewModel 
          return (T) AppComponentProvider_ProvideSyncSceneViewModelFactory.provideSyncSceneViewModel(singletonCImpl.appComponentProvider, singletonCImpl.provideViewModelFactoryProvider.get(), singletonCImpl.provideSyncServiceProvider.get());

          case 42: // com.solvino.unlim.scenes.dialogs.syncSettings.SyncSettingsViewModel 
          return (T) AppComponentProvider_ProvideSyncSettingsViewModelFactory.provideSyncSettingsViewModel(singletonCImpl.appComponentProvider, singletonCImpl.provideViewModelFactoryProvider.get(), singletonCImpl.provideSyncServiceProvider.get());

          // Reached only for an id outside 0 to 42, which initialize() never passes; the
          // AssertionError carries the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
