/*
 * Fills the album sheet's list by reusing the main_recycler_home row layout. On each bind it hides
 * that layout's create-album view and tints the name with the Primary colour key.
 */
package com.solvino.unlim.repository.albums

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvino.uikit.theme.ColorKeys
import com.solvino.unlim.R
import com.solvino.unlim.repository.AlbumsFB
import com.solvino.unlim.services.DependencyInjector

/**
 * The rows of the album sheet: one album name a row; a tap hands that album to onAlbumPicked.
 */
class AlbumPickerBottomSheetAdapter(
    private val activity: Activity,
    private val albums: List<AlbumsFB>,
    private val onAlbumPicked: (AlbumsFB) -> Unit
) : RecyclerView.Adapter<AlbumPickerBottomSheetAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * With !!, a layout that lacks these ids fails when the holder is made rather than later
         * at bind time.
         */
        val name: TextView = view.findViewById(R.id.button)!!
        val create: View = view.findViewById(R.id.createalbum)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(activity).inflate(R.layout.main_recycler_home, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val album = albums[position]
        // Hidden on every bind, because this sheet lists existing albums only.
        holder.create.visibility = View.GONE
        holder.name.text = album.name
        holder.name.setTextColor(DependencyInjector.getInstance().resources.getColor(ColorKeys.Primary))
        // Each bind sets a new listener that captures this row's album, so a recycled view never
        // reports the album it showed before.
        holder.itemView.setOnClickListener { onAlbumPicked(album) }
    }

    override fun getItemCount(): Int = albums.size
}
