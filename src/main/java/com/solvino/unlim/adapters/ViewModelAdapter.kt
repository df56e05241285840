/*
 * Adapts a list of item view models to RecyclerView rows through data binding, and tracks a
 * multi-selection of item ids. Subclasses register a layout and binding variable per view-model
 * class with cell, and objects bound into every row with sharedObject; lOwner and onClick are
 * lateinit and must be set before rows are created or clicked. The layout id of each item's class
 * doubles as its view type, so onCreateViewHolder can inflate it directly. A long click toggles
 * selection mode; plain clicks then add or remove ids, and each change is posted through
 * selectedItemsList.
 */
package com.solvino.unlim.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.solvino.unlim.utils.abstracts.UniqueViewModel
import java.util.Hashtable
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class ViewModelAdapter : RecyclerView.Adapter<ViewModelAdapter.ViewHolder>() {

    lateinit var lOwner: LifecycleOwner
    lateinit var onClick: OnMediaClickListener

    /**
     * Selected item ids; this same instance is posted to _selectedItemsList on every change, so
     * observers receive the live mutable list, not a copy.
     */
    val _selectedItemsArrayList = CopyOnWriteArrayList<Long>()

    val _selectedItemsList = MutableLiveData<CopyOnWriteArrayList<Long>>()
    val selectedItemsList = _selectedItemsList as LiveData<CopyOnWriteArrayList<Long>>

    /**
     * Posted only by the long-click handler, each time selection mode flips.
     */
    val selectionMode = MutableLiveData<Boolean>(false)
    private var isSelectionenabled = false

    data class CellInfo(val layoutId: Int, val bindingId: Int)

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ViewDataBinding? = DataBindingUtil.bind(view)
    }

    protected var items = CopyOnWriteArrayList<UniqueViewModel>()
    /**
     * Keyed by exact runtime class: getCellInfo matches with ==, so a subclass of a registered
     * class is not found, and an unregistered class makes first throw NoSuchElementException.
     */
    private val cellMap = Hashtable<Class<*>, CellInfo>()
    /**
     * Maps binding variable id to an object that onCreateViewHolder sets on every newly created
     * row.
     */
    private val sharedObjects = Hashtable<Int, Any>()

    protected fun cell(clazz: Class<*>, layoutId: Int, bindingId: Int) {
        cellMap[clazz] = CellInfo(layoutId, bindingId)
    }

    protected fun getCellInfo(viewModel: Any): CellInfo {
        return cellMap.entries.first { it.key == viewModel::class.java }.value
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Two view-model classes registered with the same layout share view type and recycled holders.
     */
    override fun getItemViewType(position: Int): Int {
        return getCellInfo(items[position]).layoutId
    }

    protected fun sharedObject(sharedObject: Any, bindingId: Int) {
        sharedObjects[bindingId] = sharedObject
    }

    fun customNotifyDataSetChange() {
        // Runs on the main dispatcher; falls back to a full refresh if an item update fails
        CoroutineScope(Dispatchers.Main).launch {
            try {
                (0..items.size).forEach {
                    notifyItemChanged(it)
                }
            } catch (e: Exception) {
                try {
                    notifyDataSetChanged()
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * viewType is a layout resource id coming from getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val viewHolder = ViewHolder(view)
        sharedObjects.onEach {
            viewHolder.binding?.setVariable(it.key, it.value)
        }
        // Reading lOwner before it is assigned throws UninitializedPropertyAccessException.
        viewHolder.binding?.lifecycleOwner = lOwner
        return viewHolder
    }

    fun isSelectionenabled(): Boolean {
        return isSelectionenabled
    }

    fun setSelectionenabled(selectionenabled: Boolean) {
        isSelectionenabled = selectionenabled
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        val cellInfo = getCellInfo(items[position])
        // A bindingId of 0 skips binding, the selection variables and both listeners for that row.
        if (cellInfo.bindingId != 0)
            holder.binding?.let {
                it.setVariable(
                    cellInfo.bindingId, items[position]
                )
                it.executePendingBindings()
                // Binding variable ids for the selection state
                it.setVariable(
                    14, isSelectionenabled
                )
                it.setVariable(
                    13, _selectedItemsArrayList.contains(items[position].id)
                )


                // In selection mode a click toggles this item's id and rebinds just this row;
                // otherwise it clears any selection and reports the click twice to onClick, once
                // with the item id and once with the root view and position.
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        try {
                            val id = items[position].id
                            if (isSelectionenabled) {
                                if (_selectedItemsArrayList.contains(id)) {
                                    _selectedItemsArrayList.remove(id)
                                } else {
                                    _selectedItemsArrayList.add(id)
                                }
                                _selectedItemsList.postValue(_selectedItemsArrayList)
                                notifyItemChanged(position)
                            } else {
                                _selectedItemsArrayList.clear()
                                _selectedItemsList.postValue(_selectedItemsArrayList)
                                onClick.onClick(items[position].id)
                                onClick.onClick(
                                    it.root, position
                                )
                            }
                        } catch (_: Exception) {
                        }
                    }
                })

                // Entering selection mode starts the selection with only this item, leaving it
                // empties the selection, and every row is rebound to show the new mode.
                holder.itemView.setOnLongClickListener(object : View.OnLongClickListener {
                    override fun onLongClick(v: View?): Boolean {
                        try {
                            val id = items[position].id
                            isSelectionenabled = !isSelectionenabled
                            _selectedItemsArrayList.clear()
                            if (isSelectionenabled) _selectedItemsArrayList.add(id)
                            _selectedItemsList.postValue(_selectedItemsArrayList)
                            customNotifyDataSetChange()
                            selectionMode.postValue(isSelectionenabled)
                        } catch (_: Exception) {
                        }
                        // Returning true consumes the long press, so no click follows it.
                        return true
                    }
                })
            }
    }

    /**
     * Returns null instead of throwing when position is out of range.
     */
    fun getItemAtPosition(position: Int): UniqueViewModel? {
        var item: UniqueViewModel? = null
        try {
            item = items[position]
        } catch (_: Exception) {
        }
        return item
    }

}
