/*
 * Shows PhotoDirectory folders in a grid through data binding, handing each item and a click
 * listener to the layout's generated binding. The listener is passed to each view holder when it
 * is created. View holders made before setFolderGridAdapterListener is called therefore keep a
 * null listener.
 */
package com.lanrevex.lanrevex.ui.main.media.gallery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.ui.main.media.gallery.models.PhotoDirectory

class FolderGridAdapter(
    photos: MutableList<PhotoDirectory>,
    selectedPaths: MutableList<String>
) : SelectableAdapter<FolderGridAdapter.PhotoViewHolder, PhotoDirectory>(photos, selectedPaths) {

    /**
     * Null until the setter runs. It is copied into each holder at creation, not read again at
     * bind time.
     */
    private var folderGridAdapterListener: FolderGridAdapterListener? = null


    fun setFolderGridAdapterListener(onClickListener: FolderGridAdapterListener) {
        this.folderGridAdapterListener = onClickListener
    }

    class PhotoViewHolder(private val binding: ViewDataBinding, private val folderGridAdapterListener: FolderGridAdapterListener?) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PhotoDirectory) {
            // generated data binding variable ids
            binding.setVariable(25, item)
            binding.executePendingBindings()
            // This is set after executePendingBindings, so the listener variable is applied on the
            // next binding pass, not immediately.
            binding.setVariable(4, folderGridAdapterListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_folder_layout, parent, false)
        // Captures the listener's current value, so a later call to the setter does not reach this
        // holder.
        return PhotoViewHolder(binding, folderGridAdapterListener)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface FolderGridAdapterListener {
        /**
         * coverPath may be null.
         */
        fun onFolderClicked(photoDirectory: PhotoDirectory, coverPath: String?)
    }


}
