/*
 * Hosts a two-page ViewPager2, with Gallery at index 0 and Files at index 1, and keeps it in step
 * with the bottom bar in both directions. Swiping a page sets the bar's active index, and
 * selecting a bar item sets the pager's current item. onCreate publishes the fragment manager and
 * binds the layout and view model. It then stores the user ID, checks storage permission and
 * checks for an update, and builds the pager last. File syncing starts only once read storage
 * permission is held, either when it is checked or when the request result grants it. Theme
 * colours are reapplied through a ThemeManager listener that is registered only while the window
 * is attached.
 */
package com.solvino.unlim.activities.main

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.solvino.core.services.bot.BotService
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.Themes
import com.solvino.unlim.R
import com.solvino.unlim.adapters.MainViewPagerAdapter
import com.solvino.unlim.controllers.fragmentcontroller.FragmentInstances
import com.solvino.unlim.databinding.ActivityMainBinding
import com.solvino.unlim.repository.FBHelper
import com.solvino.unlim.repository.FileSyncer
import com.solvino.unlim.repository.ads.AdsRepository
import com.solvino.unlim.router.SceneRouter
import com.solvino.unlim.scenes.bottommenu.BottomMenuFragment
import com.solvino.unlim.scenes.files.Files
import com.solvino.unlim.scenes.gallery.Gallery
import com.solvino.unlim.services.UserService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.ibrahimsn.lib.OnItemSelectedListener

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), ThemeManager.ThemeChangedListener,
    OnItemSelectedListener {

    /**
     * Shared across instances and overwritten on every onCreate, including recreation. Reading it
     * before any onCreate throws, because it is lateinit.
     */
    companion object{
        lateinit var mainFragmentManager : FragmentManager
    }

    /**
     * Matched in onRequestPermissionsResult to recognise the answer to checkPermission's request.
     */
    val STORAGE_REQUEST_CODE = 9999

    lateinit var binding: ActivityMainBinding
    lateinit var mainViewModel: MainViewModel

    @Inject lateinit var myResources : Resources
    @Inject lateinit var fileSyncer: FileSyncer
    @Inject lateinit var bottomMenuDialog : BottomMenuFragment
    @Inject lateinit var botService : BotService

    @Inject lateinit var sceneRouter : SceneRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainFragmentManager = supportFragmentManager
        AdsRepository.getInstance()
        val contentView = DataBindingUtil.setContentView<ActivityMainBinding>(
            this,
            R.layout.activity_main
        )
            binding = contentView
            // ViewModelProvider scoped to this activity returns the same MainViewModel across
            // configuration changes, so its LiveData outlives recreation.
            mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        binding.bottomBar.onItemSelectedListener = this
        binding.vm = mainViewModel
        // Without a lifecycle owner, LiveData used in the layout through vm would not push updates
        // to the bound views.
        binding.lifecycleOwner = this

        binding.moreMenu.setOnClickListener{
            showBottomMenuDialog()
        }

        FBHelper().storeUserID(UserService().getUserID().toString())

        // Runs before the pager is built, so syncing may start before Gallery and Files exist.
        checkPermission()

        FBHelper().checkForUpdate(this)
        loadViewPager()
    }


    private fun loadViewPager(){
        val adapter =
            MainViewPagerAdapter(supportFragmentManager, lifecycle)
        // The order of the adds fixes the page indices that onItemSelect and onPageSelected
        // exchange with the bottom bar. Gallery gets sceneRouter before it is added.
        adapter.screens.add(Gallery().apply { this.routing = sceneRouter })
        adapter.screens.add(Files())
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Mirrors the page index onto the bar, for example swiping to Files sets
            // itemActiveIndex to 1.
            override fun onPageSelected(position: Int) {
                binding.bottomBar.itemActiveIndex =
                    position

                super.onPageSelected(position)
            }
        })
        // With only two pages, a limit of 1 keeps both fragments created while either one is
        // visible.
        binding.viewPager.offscreenPageLimit = 1
        for(child in binding.viewPager.children){
        }

    }


    /**
     * Only READ_EXTERNAL_STORAGE is checked, but the request asks for both read and write. If read
     * is already granted, the syncer starts at once; otherwise onRequestPermissionsResult decides.
     */
    private fun checkPermission(){
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                STORAGE_REQUEST_CODE)
        } else {
            fileSyncer.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with removeListener in onDetachedFromWindow, so theme callbacks arrive only while
        // the window is attached.
        ThemeManager.addListener(this,this)
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ThemeManager.removeListener(this)
    }

    /**
     * Refreshes the bindings, then colours the bottom bar, system bars, root and menu button from
     * myResources for the given theme. The indicator uses the overload taking 0.4f instead of the
     * theme.
     */
    override fun onThemeChanged(themes: Themes) {
        binding.invalidateAll()
        binding.bottomBar.barBackgroundColor = myResources.getColor(ColorKeys.Background,themes)
        binding.bottomBar.itemTextColor = myResources.getColor(ColorKeys.OnPrimary,themes)
        binding.bottomBar.itemIconTint = myResources.getColor(ColorKeys.Secondary,themes)
        binding.bottomBar.itemIconTintActive = myResources.getColor(ColorKeys.OnPrimary,themes)
        binding.bottomBar.barIndicatorColor = myResources.getColor(ColorKeys.Primary,0.4f)
        binding.moreMenu.imageTintList = ColorStateList.valueOf(myResources.getColor(ColorKeys.Secondary,themes))

        // statusBarColor and navigationBarColor only take effect while the window draws system bar
        // backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor =   myResources.getColor(ColorKeys.Background,themes)
        window.navigationBarColor = myResources.getColor(ColorKeys.Background,themes)
        binding.root.setBackgroundColor( myResources.getColor(ColorKeys.Background,themes))

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23 on. Light gives dark status icons,
        // Dark clears every flag to 0, and any other theme leaves the flags unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val document = window.decorView
            when(themes){
                Themes.Light -> document.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                Themes.Dark -> document.systemUiVisibility = 0
                else -> {}
            }

        }
    }



    private fun showBottomMenuDialog(){

        // The injected dialog is one instance, so isAdded stops it from being shown while already
        // added. Any exception from show is caught and ignored.
        if(!bottomMenuDialog.isAdded){
            try {
                bottomMenuDialog.router = sceneRouter
                bottomMenuDialog.show(supportFragmentManager,FragmentInstances.Scenes.BottomMenu.name)
            } catch (ex: Exception) {

            }
        }
    }

    /**
     * The bar index is used directly as the page index, so the bar items must follow the adapter's
     * order. Returning true accepts the selection.
     */
    override fun onItemSelect(i: Int): Boolean {
        binding.viewPager.currentItem = i
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults[0] belongs to READ_EXTERNAL_STORAGE, the first permission requested; the
        // write result is not examined. An empty result array, as when the request is interrupted,
        // starts nothing.
        if (requestCode == STORAGE_REQUEST_CODE){
            if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                fileSyncer.start()
            }
        }
    }
}
