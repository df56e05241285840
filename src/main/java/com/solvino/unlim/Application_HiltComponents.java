/*
 * Declares the Dagger component tree that Hilt builds for the app. The root is a single @Singleton
 * component, SingletonC, with seven nested subcomponents linked to it by builder modules. Each
 * builder module names one subcomponent and binds Hilt's generic builder type to that
 * subcomponent's own Builder. Installing such a module in a parent makes the subcomponent that
 * parent's child. The chain runs SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC
 * to ActivityC and ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC to
 * ViewWithFragmentC. The entry point interfaces each component implements let Hilt's runtime
 * managers pull builders, factories and injectors out of a component instance by type.
 */
package com.solvino.unlim;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.solvino.unlim.factory.AppComponentProvider;
import com.solvino.unlim.scenes.dialogs.about.AboutViewModel_HiltModules;
import com.solvino.unlim.scenes.dialogs.cacheDialog.CacheViewModel_HiltModules;
import com.solvino.unlim.scenes.dialogs.duplicates.DuplicatesViewModel_HiltModules;
import com.solvino.unlim.scenes.dialogs.duplicates.contentViewer.MediaContentViewerViewModel_HiltModules;
import com.solvino.unlim.scenes.dialogs.syncSettings.SyncSettingsViewModel_HiltModules;
import com.solvino.unlim.scenes.login.LoginSceneViewModel_HiltModules;
import com.solvino.unlim.scenes.login.LoginScene_GeneratedInjector;
import com.solvino.unlim.scenes.main.MainActivityViewModel_HiltModules;
import com.solvino.unlim.scenes.main.MainActivity_GeneratedInjector;
import com.solvino.unlim.scenes.menus.donate.DonationViewModel_HiltModules;
import com.solvino.unlim.scenes.menus.downloadManager.DownloadManagerViewModel_HiltModules;
import com.solvino.unlim.scenes.menus.downloadManager.chunkitem.ChunkItemViewModel_HiltModules;
import com.solvino.unlim.scenes.menus.downloadManager.item.DownloadingItemViewModel_HiltModules;
import com.solvino.unlim.scenes.menus.files.FileSceneViewModel_HiltModules;
import com.solvino.unlim.scenes.menus.files.chunks.ChunkDialogViewModel_HiltModules;
import com.solvino.unlim.scenes.menus.files.item.FileItemViewModel_HiltModules;
import com.solvino.unlim.scenes.menus.gallery.GallerySceneViewModel_HiltModules;
import com.solvino.unlim.scenes.menus.gallery.album.AlbumCoverViewModel_HiltModules;
import com.solvino.unlim.scenes.menus.gallery.item.GalleryItemViewModel_HiltModules;
import com.solvino.unlim.scenes.menus.home.HomeSceneViewModel_HiltModules;
import com.solvino.unlim.scenes.menus.labeler.MediaLabelViewModel_HiltModules;
import com.solvino.unlim.scenes.menus.search.SearchSceneViewModel_HiltModules;
import com.solvino.unlim.scenes.menus.searchOptimizer.SearchOptimizerViewModel_HiltModules;
import com.solvino.unlim.scenes.menus.searchOptimizer.faces.FaceItemViewModel_HiltModules;
import com.solvino.unlim.scenes.menus.sync.SyncSceneViewModel_HiltModules;
import com.solvino.unlim.scenes.menus.sync.inProgress.SyncInProgressViewModel_HiltModules;
import com.solvino.unlim.scenes.menus.sync.progress.SyncProgressViewModel_HiltModules;
import com.solvino.unlim.scenes.pickers.albumPicker.AlbumPickerItemViewModel_HiltModules;
import com.solvino.unlim.scenes.pickers.albumPicker.AlbumPickerViewModel_HiltModules;
import com.solvino.unlim.scenes.viewer.commonMediaView.CommonMediaViewViewModel_HiltModules;
import com.solvino.unlim.scenes.viewer.galleryImageView.GalleryImageViewViewModel_HiltModules;
import com.solvino.unlim.scenes.viewer.galleryVideoViewer.GalleryVideoViewerViewModel_HiltModules;
import com.solvino.unlim.scenes.viewer.galleryViewer.GalleryViewerViewModel_HiltModules;
import com.solvino.unlim.workers.DownloadWorkManager_HiltModule;
import com.solvino.unlim.workers.SyncWorkManager_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A collection of generated components, modules, subcomponents, and entrypoints.
 */
public final class Application_HiltComponents {
  /**
   * Private so the outer class is never instantiated; it only serves as a namespace for the nested
   * components and modules.
   */
  private Application_HiltComponents() {
  }

  /**
   * Leaf of the tree, created from FragmentC through ViewWithFragmentCBuilderModule; it installs
   * no modules, so every binding it can use comes from FragmentC and the components above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Dagger generates the implementation; its seed and build methods come from Hilt's
     * ViewWithFragmentComponentBuilder, the type this Builder is bound to.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC. Installing ViewWithFragmentCBuilderModule here is what makes
   * ViewWithFragmentC its child, and the two entry point interfaces expose the default view model
   * factories and that child's builder to Hilt's fragment-side code.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Reaches callers as FragmentComponentBuilder through FragmentCBuilderModule, so code asking
    // for the generic type receives this generated builder.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC with no modules of its own, so it sees bindings from ActivityC and its
   * ancestors but none from FragmentC, which is its sibling.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Holds the BindsModule of 32 view model classes plus Hilt's view model factory module. The
   * matching KeyModule for each of the same 32 sits in ActivityRetainedC, so adding or removing a
   * view model means editing both lists in step. Two classes named ChunkItemViewModel live in
   * different packages, so one BindsModule is written fully qualified to avoid an import clash.
   */
  @Subcomponent(
      modules = {
          AboutViewModel_HiltModules.BindsModule.class,
          AlbumCoverViewModel_HiltModules.BindsModule.class,
          AlbumPickerItemViewModel_HiltModules.BindsModule.class,
          AlbumPickerViewModel_HiltModules.BindsModule.class,
          CacheViewModel_HiltModules.BindsModule.class,
          ChunkDialogViewModel_HiltModules.BindsModule.class,
          ChunkItemViewModel_HiltModules.BindsModule.class,
          com.solvino.unlim.scenes.menus.files.chunks.item.ChunkItemViewModel_HiltModules.BindsModule.class,
          CommonMediaViewViewModel_HiltModules.BindsModule.class,
          DonationViewModel_HiltModules.BindsModule.class,
          DownloadManagerViewModel_HiltModules.BindsModule.class,
          DownloadingItemViewModel_HiltModules.BindsModule.class,
          DuplicatesViewModel_HiltModules.BindsModule.class,
          FaceItemViewModel_HiltModules.BindsModule.class,
          FileItemViewModel_HiltModules.BindsModule.class,
          FileSceneViewModel_HiltModules.BindsModule.class,
          GalleryImageViewViewModel_HiltModules.BindsModule.class,
          GalleryItemViewModel_HiltModules.BindsModule.class,
          GallerySceneViewModel_HiltModules.BindsModule.class,
          GalleryVideoViewerViewModel_HiltModules.BindsModule.class,
          GalleryViewerViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeSceneViewModel_HiltModules.BindsModule.class,
          LoginSceneViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          MediaContentViewerViewModel_HiltModules.BindsModule.class,
          MediaLabelViewModel_HiltModules.BindsModule.class,
          SearchOptimizerViewModel_HiltModules.BindsModule.class,
          SearchSceneViewModel_HiltModules.BindsModule.class,
          SyncInProgressViewModel_HiltModules.BindsModule.class,
          SyncProgressViewModel_HiltModules.BindsModule.class,
          SyncSceneViewModel_HiltModules.BindsModule.class,
          SyncSettingsViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Hilt's ViewModelComponentBuilder supplies the seed and build methods; this component is
    // created as a child of ActivityRetainedC via ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC. Its two builder modules make FragmentC and ViewC its children, and
   * the two wrapper modules bring in Hilt's activity-level bindings and default view model
   * factories. Implementing LoginScene_GeneratedInjector and MainActivity_GeneratedInjector makes
   * this component the injector for those two activities, so everything they need must be
   * reachable from ActivityC or its ancestors.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements LoginScene_GeneratedInjector, MainActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // The generated implementation is bound to ActivityComponentBuilder by ActivityCBuilderModule,
    // which ActivityRetainedC installs.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of SingletonC. It holds the KeyModule of each of the 32 view models whose BindsModule is
   * in ViewModelC, the builder modules for its children ActivityC and ViewModelC, and Hilt's
   * lifecycle and SavedStateHandle modules. Its ActivityComponentBuilderEntryPoint lets Hilt's
   * activity manager fetch a builder for a new ActivityC from an existing instance of this
   * component.
   */
  @Subcomponent(
      modules = {
          AboutViewModel_HiltModules.KeyModule.class,
          AlbumCoverViewModel_HiltModules.KeyModule.class,
          AlbumPickerItemViewModel_HiltModules.KeyModule.class,
          AlbumPickerViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          CacheViewModel_HiltModules.KeyModule.class,
          ChunkDialogViewModel_HiltModules.KeyModule.class,
          ChunkItemViewModel_HiltModules.KeyModule.class,
          com.solvino.unlim.scenes.menus.files.chunks.item.ChunkItemViewModel_HiltModules.KeyModule.class,
          CommonMediaViewViewModel_HiltModules.KeyModule.class,
          DonationViewModel_HiltModules.KeyModule.class,
          DownloadManagerViewModel_HiltModules.KeyModule.class,
          DownloadingItemViewModel_HiltModules.KeyModule.class,
          DuplicatesViewModel_HiltModules.KeyModule.class,
          FaceItemViewModel_HiltModules.KeyModule.class,
          FileItemViewModel_HiltModules.KeyModule.class,
          FileSceneViewModel_HiltModules.KeyModule.class,
          GalleryImageViewViewModel_HiltModules.KeyModule.class,
          GalleryItemViewModel_HiltModules.KeyModule.class,
          GallerySceneViewModel_HiltModules.KeyModule.class,
          GalleryVideoViewerViewModel_HiltModules.KeyModule.class,
          GalleryViewerViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeSceneViewModel_HiltModules.KeyModule.class,
          LoginSceneViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          MediaContentViewerViewModel_HiltModules.KeyModule.class,
          MediaLabelViewModel_HiltModules.KeyModule.class,
          SearchOptimizerViewModel_HiltModules.KeyModule.class,
          SearchSceneViewModel_HiltModules.KeyModule.class,
          SyncInProgressViewModel_HiltModules.KeyModule.class,
          SyncProgressViewModel_HiltModules.KeyModule.class,
          SyncSceneViewModel_HiltModules.KeyModule.class,
          SyncSettingsViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule, which
    // SingletonC installs.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC through ServiceCBuilderModule, with no modules of its own, so services see
   * only singleton-level bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder; the ServiceComponentBuilderEntryPoint on SingletonC is how
     * Hilt reaches this builder.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppComponentProvider.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          DownloadWorkManager_HiltModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          SyncWorkManager_HiltModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements Application_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Listing ViewWithFragmentC under subcomponents registers it as a child of whichever component
   * installs this module, here FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases Hilt's generic builder type to the generated Builder, so no provider method is
     * needed.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes FragmentC its child.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Code requesting FragmentComponentBuilder receives FragmentC's generated builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC alongside FragmentCBuilderModule, so ViewC and FragmentC are siblings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * ViewComponentBuilder resolves to ViewC's builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so ViewModelC is a child of ActivityRetainedC rather than of
   * ActivityC and cannot see ActivityC's bindings.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * ViewModelComponentBuilder resolves to ViewModelC's builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, making ActivityC its child.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * ActivityComponentBuilder resolves to ActivityC's builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC a direct child of the root.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * ActivityRetainedComponentBuilder resolves to ActivityRetainedC's builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ServiceC a direct child of the root.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * ServiceComponentBuilder resolves to ServiceC's builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
