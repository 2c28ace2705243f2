/*
 * Shows one folder's media in a three-column grid and records taps in the shared PickerManager.
 * The selection therefore outlives this screen, and the result carries no data.
 * MediaDetailViewModel supplies the media list, the single-pick flag and the cap shown in the
 * limit message. The grid adapter reads the view model's list directly and has no copy of its own.
 * After each change, updateTitle recomputes the title and the done item from PickerManager's
 * count.
 */
package com.lanrevex.lanrevex.ui.main.media.gallery.gallerydetails

import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.px
import com.lanrevex.lanrevex.common.extension.setImage
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.databinding.ActivityMediaDetailsBinding
import com.lanrevex.lanrevex.databinding.ItemPhotoLayoutBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.base.adapter.recycler.decoration.ItemOffsetDecoration
import com.lanrevex.lanrevex.ui.main.media.gallery.models.Media
import com.lanrevex.lanrevex.ui.main.media.gallery.utils.PickerManager

/**
 * Grid of the media in one folder. Picks go to PickerManager; RESULT_OK tells FilePickerActivity
 * to return them.
 */
class MediaDetailsActivity : BaseToolbarActivity<ActivityMediaDetailsBinding, MediaDetailViewModel>() {

    override val layoutViewRes: Int
        get() = R.layout.activity_media_details
    override val viewModelClass: Class<MediaDetailViewModel>
        get() = MediaDetailViewModel::class.java

    /**
     * Holds no list of its own. Counts and rows come from viewModel.medias at bind time, which is
     * why the observer refreshes the whole grid.
     */
    private val photoAdapter = PhotoGridAdapter()

    /**
     * Null until onCreateOptionsMenu runs. updateTitle's safe call skips it until then.
     */
    private var menuDone: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(findViewById(R.id.toolbar))
        binding.recyclerviews.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerviews.addItemDecoration(ItemOffsetDecoration(2.px))
        binding.recyclerviews.adapter = photoAdapter
        // The observer is attached before loadMedia, so the first result, or the empty list sent
        // on failure, is drawn.
        viewModel.medias.observe(this) {
            binding.emptyView.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            photoAdapter.notifyDataSetChanged()
        }
        // Called here and again once the menu exists, because the done item's enabled state can
        // only be set after it has been inflated.
        updateTitle()
        viewModel.loadMedia()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_select, menu)
        menuDone = menu.findItem(R.id.action_select)
        // In single pick there is no done item, because the first tap returns at once.
        menuDone?.isVisible = viewModel.isMultiSelectionEnabled
        updateTitle()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_select) {
            // No data is attached. The picks are already in PickerManager for FilePickerActivity
            // to read.
            setResult(RESULT_OK)
            finish()
            return true
        }
        return super.onOptionsItemSelectedSafe(item)
    }

    /**
     * The branch order matters. Single pick adds and returns with no cap check. Deselection is
     * tested before the cap, so a full selection can still shrink. With maxCount 10 and 10 picked,
     * tapping a picked item removes it, leaving 9. Tapping any other item shows the limit message
     * and leaves the grid unchanged.
     */
    private fun onMediaClicked(media: Media, position: Int) {
        val selected = PickerManager.selectedPhotos.contains(media.path)
        when {
            !viewModel.isMultiSelectionEnabled -> {
                PickerManager.add(media.path, 1)
                setResult(RESULT_OK)
                finish()
                return
            }
            selected -> PickerManager.remove(media.path, 1)
            PickerManager.getCurrentCount() >= PickerManager.maxCount -> {
                // The message shows the view model's maxAttachmentCount, while the check above
                // compares against PickerManager.maxCount.
                binding.vError.showTopSnack(getString(R.string.H004116, viewModel.maxAttachmentCount))
                return
            }
            else -> PickerManager.add(media.path, 1)
        }
        // Only the tapped cell is redrawn, along with the title and the done item.
        photoAdapter.notifyItemChanged(position)
        updateTitle()
    }

    /**
     * With one or more picks, the title shows the count and done is enabled. With none, it falls
     * back to the folder name, which is null if no folder was passed.
     */
    private fun updateTitle() {
        val count = PickerManager.getCurrentCount()
        menuDone?.isEnabled = count > 0
        supportActionBar?.title =
            if (count > 0) getString(R.string.H004629, count) else viewModel.photoDirectory?.name
    }

    private inner class PhotoGridAdapter : RecyclerView.Adapter<PhotoGridAdapter.PhotoViewHolder>() {

        inner class PhotoViewHolder(val binding: ItemPhotoLayoutBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PhotoViewHolder(ItemPhotoLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * Gives 0 until the first list arrives, so onBindViewHolder runs only once the list is
         * non-null.
         */
        override fun getItemCount() = viewModel.medias.value?.size ?: 0

        override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
            val media = viewModel.medias.value!![position]
            val selected = PickerManager.selectedPhotos.contains(media.path)
            holder.binding.item = media
            holder.binding.ivPhoto.setImage(media.path, null)
            holder.binding.videoIcon.visibility =
                if (media.mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) View.VISIBLE else View.GONE
            holder.binding.checkbox.visibility = if (selected) View.VISIBLE else View.GONE
            holder.binding.checkbox.isChecked = selected
            holder.binding.transparentBg.visibility = if (selected) View.VISIBLE else View.GONE
            // The position is read when the tap happens rather than when the row is bound, so the
            // redraw hits the holder's current position.
            holder.itemView.setOnClickListener { onMediaClicked(media, holder.adapterPosition) }
        }
    }
}
