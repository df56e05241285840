/*
 * Dagger module that builds the objects injected across the app. Resources, UserService,
 * MainRepository and FileSyncer are singleton-scoped and shared. The fragment controller, bottom
 * menu, adapters and theme colors are built fresh for each injection. FileSyncer depends on
 * UserService and MainRepository, and both adapters read from that repository. Resources and
 * CustomThemeColors read Application.context, so it must be set before they are requested.
 */
package com.solvino.unlim

import com.solvino.uikit.theme.CustomThemeColors
import com.solvino.uikit.theme.Resources
import com.solvino.unlim.activities.favorites.FavoritesAdapter
import com.solvino.unlim.controllers.fragmentcontroller.FragmentController
import com.solvino.unlim.controllers.fragmentcontroller.FragmentInstances
import com.solvino.unlim.repository.FileSyncer
import com.solvino.unlim.repository.MainRepository
import com.solvino.unlim.scenes.bottommenu.BottomMenuFragment
import com.solvino.unlim.scenes.gallery.GalleryAdapter
import com.solvino.unlim.services.UserService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class MyProvider {
    /**
     * Unscoped, so each controller gets its own new FragmentInstances from
     * provideFragmentInstance.
     */
    @Provides
    fun provideFragmentController(fragmentInstances: FragmentInstances): FragmentController {
        return FragmentController(fragmentInstances)
    }


    @Provides
    fun provideFragmentInstance(): FragmentInstances {
        return FragmentInstances()
    }

    @Provides
    fun provideBottomMenuDialog(): BottomMenuFragment {
        return BottomMenuFragment()
    }

    @Provides
    @Singleton
    fun provideResources(): Resources {
        return Resources(Application.context)
    }


    @Singleton
    @Provides
    fun getUserService(): UserService {
        return UserService()
    }

    @Singleton
    @Provides
    fun getMainRepository(userService: UserService): MainRepository {
        return MainRepository.instance
    }

    @Singleton
    @Provides
    fun getFileSyncer(userService: UserService, mainRepository: MainRepository): FileSyncer {
        return FileSyncer(userService, mainRepository)
    }



    @Provides
    fun galleryAdapter(mainRepository: MainRepository): GalleryAdapter  {

        return GalleryAdapter(mainRepository)
    }



    @Provides
    fun favoritesAdapter(mainRepository: MainRepository): FavoritesAdapter  {
        return FavoritesAdapter(mainRepository)
    }



    /**
     * No scope, so every injection point gets a separate CustomThemeColors.
     */
    @Provides
    fun getCustomTheme() : CustomThemeColors {
        return CustomThemeColors(Application.context)
    }
}
