/*
 * Generic RecyclerView adapter driven by data binding: subclasses register a layout and binding
 * variable per item class with cell() and fill items. An item's class selects its CellInfo, whose
 * layout id doubles as the view type, so onCreateViewHolder inflates straight from viewType.
 * Objects passed to sharedObject are set on every new holder together with lOwner, and
 * onBindViewHolder binds the item itself and forwards clicks to onClick.
 */
package com.solvino.unlim.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.solvino.uikit.theme.ThemeManager
import com.solvino.uikit.theme.Themes
import com.solvino.unlim.Application
import java.util.Hashtable
import java.util.LinkedList

abstract class CommonAdapter : RecyclerView.Adapter<CommonAdapter.ViewHolder>() {

    /**
     * Must be set before the first holder is created whenever shared objects exist, because
     * onCreateViewHolder reads it then.
     */
    lateinit var lOwner: LifecycleOwner

    protected val items = LinkedList<Any>();

    val cellMap: Hashtable<Class<out Any>, CellInfo> = Hashtable();

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view),
        ThemeManager.ThemeChangedListener {

        val binding: ViewDataBinding?;

        init {
            binding = DataBindingUtil.bind(view)
            // Every holder registers with ThemeManager, so a theme change re-evaluates its binding
            // expressions.
            ThemeManager.addListener(this, Application.context);
        }

        override fun onThemeChanged(themes: Themes) {
            binding?.invalidateAll();
        }
    }

    var onClick: OnMediaClickListener? = null

    protected fun cell(clazz: Class<out Any>, layoutId: Int, bindingId: Int) {
        cellMap[clazz] = CellInfo(layoutId, bindingId);
    }

    protected fun getCellInfo(viewModel: Any): CellInfo {
        // Matches the exact runtime class, so a subclass of a registered class is not found and
        // first throws NoSuchElementException.
        return cellMap.entries.first { it.key == viewModel::class.java }.value;
    }


    override fun getItemCount(): Int {
        return items.size;
    }

    /**
     * Items of different classes registered with the same layout share a view type and so reuse
     * each other's holders.
     */
    override fun getItemViewType(position: Int): Int {
        val viewModel = items[position];

        val s = getCellInfo(viewModel);
        return s.layoutId;
    }


    data class CellInfo(val layoutId: Int, val bindingId: Int)

    private val sharedObjects: Hashtable<Int, Any> = Hashtable();

    protected fun sharedObject(sharedObject: Any, bindingId: Int) {
        sharedObjects[bindingId] = sharedObject;
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layout = inflater.inflate(viewType, parent, false)
        val viewHolder = ViewHolder(layout)

        // Shared objects are set only here, once per holder, so ones registered after holders
        // exist reach only holders created later.
        sharedObjects.forEach { so ->
            val viewModelVariableId =
                so.key // Binding variable id declared in the layout's <data> block.
            viewHolder.binding?.setVariable(viewModelVariableId, so.value);
            viewHolder.binding?.lifecycleOwner = lOwner
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewModel = items[position];

        val info = getCellInfo(viewModel);

        // A bindingId of 0 leaves the item unbound and sets no click listener.
        if (info.bindingId != 0) {
            holder.binding?.setVariable(info.bindingId, items[position]);
            holder.binding?.executePendingBindings();

            if (holder.binding != null) {
                // The listener reports the position as it was at this bind.
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (onClick != null) {
                            onClick!!.onClick(holder.binding?.root!!, position)
                        }
                    }
                })
            }
        }


    }

}
