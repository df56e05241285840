/*
 * Shows a grid menu as a dialog and fills it from three parallel resource arrays: labels, icons
 * and intent strings. It reads these into the shared items list that MenuAdapter displays. It also
 * keeps the rounded background's fill in step with the theme's Surface color through ThemeManager
 * callbacks. The router must be set before onCreateView, because it is handed to the adapter only
 * there. Theme listening starts in onCreateView and is removed in both onDetach and onDestroy.
 */
package com.solvino.unlim.scenes.bottommenu

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.solvino.uikit.theme.ColorKeys
import com.solvino.uikit.theme.Resources
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.Themes
import com.solvino.unlim.R
import com.solvino.unlim.databinding.BottomMenuFragmentLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BottomMenuFragment : Hilt_BottomMenuFragment(), ThemeManager.ThemeChangedListener {
    lateinit var binder: BottomMenuFragmentLayoutBinding
    lateinit var adapter: MenuAdapter
    var router: BottomMenuRouter? = null

    @Inject
    lateinit var myres: Resources
    /**
     * The adapter holds this same list, so clearing and refilling it here changes what the grid
     * shows once notifyDataSetChanged is called.
     */
    val items = ArrayList<BottomMenuModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binder = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_menu_fragment_layout, container, true
        )
        binder.vm = ViewModelProvider(this)[BottomMenuViewModel::class.java]
        // The adapter must exist before fillItemst runs, since that method ends by notifying it;
        // with the order swapped the lateinit access would throw.
        adapter = MenuAdapter(requireContext(), items)
        val gridview = binder.gridview
        gridview.adapter = adapter

        fillItemst()

        ThemeManager.addListener(this, requireContext())
        // The router is copied only once; assigning the fragment's router after this line does not
        // reach the adapter.
        adapter.router = router
        return binder.root
    }

    override fun onDetach() {
        super.onDetach()
        ThemeManager.removeListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ThemeManager.removeListener(this)
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    private fun fillItemst() {
        items.clear()

        val labels = requireActivity().resources.getStringArray(R.array.menu_bottom_item_labels)
        val typed_drawable = resources.obtainTypedArray(R.array.menu_bottom_grid_icons)
        val labels2 = requireActivity().resources.getStringArray(R.array.menu_bottom_intents)

        // Entry i of each array makes up one item: the third label pairs with the third icon and
        // the third intent. The label array alone sets the count, so the other two arrays need at
        // least as many entries.
        var i = 0
        for (m in labels) {
            val model = BottomMenuModel()
            model.label = m
            model.icon =
                ContextCompat.getDrawable(requireContext(), typed_drawable.getResourceId(i, -1))
            model.intent = labels2[i]
            items.add(model)
            i++
        }
        adapter.notifyDataSetChanged()
    }

    override fun onThemeChanged(themes: Themes) {
        // The background is set again before the cast, so the cast gets the rounded drawable. The
        // cast works only while that resource is a GradientDrawable; its fill is then set to the
        // Surface color for the new theme.
        binder.root.setBackgroundResource(R.drawable.rounded_dialog)
        val dr: GradientDrawable = binder.root.background as GradientDrawable
        dr.setColor(myres.getColor(ColorKeys.Surface, themes))
    }
}
