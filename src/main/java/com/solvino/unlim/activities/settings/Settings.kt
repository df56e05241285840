/*
 * Shows the settings screen as a full-height bottom sheet dialog whose menu rows hand navigation
 * to a SettingsRouter set from outside. onCreateDialog builds the view, wires every click and then
 * registers for theme changes; onDetach unregisters, and onThemeChanged redraws the bound views
 * with the new palette. Logout asks for confirmation, sends a TDLib LogOut request and, in that
 * request's callback, starts LoginActivity and finishes the host activity.
 */
package com.solvino.unlim.activities.settings

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.Themes
import com.solvino.unlim.R
import com.solvino.unlim.activities.login.LoginActivity
import com.solvino.unlim.client.UnlimClient
import com.solvino.unlim.databinding.ActivitySettingsBinding
import com.solvino.unlim.repository.FBHelper
import com.solvino.unlim.repository.ads.AdsRepository
import com.solvino.unlim.utils.PerformanceTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.drinkless.tdlib.TdApi

@AndroidEntryPoint
class Settings : Hilt_Settings(), ThemeManager.ThemeChangedListener, UnlimClient.Callback {
    /**
     * Injected before onCreateDialog runs; handed to the binding and used for every themed color
     * here.
     */
    @Inject
    lateinit var myResources: Resources

    /**
     * Assigned in onCreateDialog before the theme listener is added, so onThemeChanged finds it
     * set.
     */
    private lateinit var binding: ActivitySettingsBinding

    /**
     * Set by the host; while it is null every menu click does nothing.
     */
    var router: SettingsRouter? = null

    @SuppressLint("SetTextI18n")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val dialogView = View.inflate(requireContext(), R.layout.activity_settings, null)
        // The !! makes inflation fail here if the layout is not a data-binding layout.
        binding = DataBindingUtil.bind(dialogView)!!

        // Lets the binding observe lifecycle-aware data using this fragment's lifecycle.
        binding.lifecycleOwner = this

        binding.resources = myResources

        dialog.setContentView(dialogView)

        // The design_bottom_sheet view is looked up only once the dialog is shown, so sizing
        // happens in this listener.
        dialog.setOnShowListener { dialogI ->
            val d = dialogI as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behaviour = BottomSheetBehavior.from(bottomSheet)
                val layoutParams: ViewGroup.LayoutParams = bottomSheet.layoutParams
                // MATCH_PARENT together with STATE_EXPANDED opens the sheet at full height instead
                // of a partial peek.
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheet.layoutParams = layoutParams
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheet.setBackgroundColor(
                    myResources.getColor(
                        ColorKeys.Transparent,
                        ThemeManager.theme
                    )
                )


            }
        }
        binding.title.text = resources.getString(R.string.title_activity_settings)


        // Each row passes an empty dismiss callback, so closing a submenu triggers nothing on this
        // screen.
        binding.cloudMenu.setOnClickListener {
            router?.openCloudMenu {
            }
        }


        binding.storageMenu.setOnClickListener {
            router?.openStorageMenu {

            }
        }


        binding.preferencesMenu.setOnClickListener {
            router?.openPreferencesMenu {

            }
        }

        binding.securityMenu.setOnClickListener {
            router?.openSecurityMenu {

            }
        }
        binding.themeMenu.setOnClickListener {
            router?.openThemesMenu {

            }
        }
        // First line is the version text, second line is the result of the installer check from
        // AdsRepository.
        binding.versionInfo.text =
            getVersionInfo() + " \n " + if (AdsRepository.getInstance().verifyInstallerId(requireContext())) " Source Verified - Original" else " Source not verified - Fake"
        binding.versionInfo.setOnClickListener {
            Toast.makeText(
                requireContext(),
                PerformanceTracking.getPerformanceRate(
                    "MainRepositoryPerformance"
                ).toString(),
                Toast.LENGTH_SHORT
            ).show()
        }

        // Returning true consumes the long press, so the tap listener above does not also fire.
        binding.versionInfo.setOnLongClickListener {
            Toast.makeText(requireContext(), "¯\\_(ツ)_/¯", Toast.LENGTH_SHORT).show()
            return@setOnLongClickListener true
        }

        binding.logoutHolder.setOnClickListener {
            logout(it)
        }

        FBHelper().setSupportView(requireActivity(), binding.donate)

        // Added last, after the binding exists; removed again in onDetach.
        ThemeManager.addListener(this, requireContext())

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    private fun getVersionInfo(): String {
        return StringBuilder().append(myResources.getString(R.string.unlim_for_android))
            .append(" v0.9.8.11 - Beta ").append("(").append(65)
            .append(")").toString()
    }

    override fun onDetach() {
        super.onDetach()
        ThemeManager.removeListener(this)
    }

    /**
     * invalidateAll re-evaluates every binding expression so bound colors refresh; the toolbar
     * background and scrim color are set directly.
     */
    override fun onThemeChanged(themes: Themes) {
        binding.invalidateAll()
        val color = myResources.getColor(ColorKeys.Background, themes)
        binding.toolbarLayout.setBackgroundColor(color)
        binding.toolbarLayout.setContentScrimColor(color)
    }

    //Logoff

    fun logout(view: View) {

        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(resources.getString(R.string.logoutwarn))
        // A null listener means Cancel only dismisses the dialog.
        builder.setNegativeButton(resources.getString(R.string.cancel), null)
        builder.setPositiveButton(
            resources.getString(R.string.logout)
        ) { _, _ ->
            UnlimClient.getClient(this).send(
                TdApi.LogOut()
            ) {
                val intent = Intent(requireContext(), LoginActivity::class.java)
                startActivity(intent)
                // Finishing the host activity keeps it from remaining behind the login screen.
                requireActivity().finish()
            }
        }
        builder.show()

    }

    /**
     * Required by UnlimClient.Callback; any result delivered here is ignored.
     */
    override fun onResult(obj: TdApi.Object) {

    }
}
