/*
 * Shows one trimming page per video in a pager, with a thumbnail strip below it, and returns the
 * trimmed video paths to the caller. The shared VideoTrimmerViewModel supplies the video and
 * thumbnail lists, the thumbnail click listener and the Done-enabled flag. The activity observes
 * the view model's one-shot events to switch pages, show an error toast or finish with a result.
 * Done asks every fragment held by the pager adapter to trim. Trimmed paths come back through the
 * TRIM_SUCCESS event and are returned with RESULT_OK under EXTRA_VIDEOS.
 */
package com.lanrevex.lanrevex.ui.main.media.trimmer

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.getPx
import com.lanrevex.lanrevex.databinding.ActivityVideoTrimmerBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.common.widget.livedata.asLiveData
import com.lanrevex.lanrevex.ui.base.adapter.recycler.decoration.ItemOffsetDecoration
import kotlinx.android.synthetic.main.activity_video_trimmer.*

class VideoTrimmerActivity : BaseToolbarActivity<ActivityVideoTrimmerBinding, VideoTrimmerViewModel>() {

    companion object {
        const val EXTRA_VIDEOS = "videos"
        const val EXTRA_TRIM_DURATION = "trim_duration"

        /**
         * Trim limits in milliseconds, matching their names: 60000 ms is one minute and 180000 ms
         * is three.
         */
        const val VIDEO_TRIM_1_MIN = 60000
        const val VIDEO_TRIM_3_MIN = 180000

        /**
         * The caller gets the trimmed paths in onActivityResult under EXTRA_VIDEOS with the same
         * requestCode. Without a trimDuration argument, the one-minute limit is sent.
         */
        fun openForResult(fromActivity: Activity,
                          requestCode: Int,
                          videos: ArrayList<String>,
                          trimDuration: Int = VIDEO_TRIM_1_MIN) {
            val intent = Intent(fromActivity, VideoTrimmerActivity::class.java)
            intent.putExtra(EXTRA_VIDEOS, videos)
            intent.putExtra(EXTRA_TRIM_DURATION, trimDuration)
            fromActivity.startActivityForResult(intent, requestCode)
        }
    }

    override val layoutViewRes: Int = R.layout.activity_video_trimmer
    override val viewModelClass: Class<VideoTrimmerViewModel> = VideoTrimmerViewModel::class.java

    // This is null until onCreateOptionsMenu runs, so the isMenuEnabled observer's safe call does
    // nothing before then.
    private var menuDone: MenuItem? = null

    // These adapters are lazy so that viewModel is ready when init() first touches them. The pager
    // adapter creates all its fragments as soon as it is built.
    private val videoTrimmerPagerAdapter by lazy { VideoTrimmerPagerAdapter(viewModel.videos) }
    private val trimVideoThumbAdapter by lazy { TrimVideoThumbAdapter(viewModel.onThumbClickListener) }

    override fun onViewReady() {
        super.onViewReady()
        setToolbar(toolbar)
        init()
    }

    override fun observeProgressDialog() {
        super.observeProgressDialog()
        viewModel.isMenuEnabled.observe(this, Observer { isMenuEnabled ->
            menuDone?.isEnabled = isMenuEnabled
        })
        // The when block runs only when contentIfNotHandled gives back a non-null event.
        viewModel.uiEvents.asLiveData().observe(this, Observer { event ->
            event.contentIfNotHandled?.apply {
                when (this) {
                    // arg0 carries the list of trimmed paths, which becomes the activity result.
                    VideoTrimmerViewModel.VideoTrimmerEvent.TRIM_SUCCESS ->
                        sendResult(event.arg0 as ArrayList<String>)
                    VideoTrimmerViewModel.VideoTrimmerEvent.TRIM_ERROR ->
                        Toast.makeText(this@VideoTrimmerActivity, getString(R.string.H002112), Toast.LENGTH_LONG).show()
                    // arg0 is the page index to show. All thumbnails are then redrawn so the strip
                    // matches the new page.
                    VideoTrimmerViewModel.VideoTrimmerEvent.SHOW_PAGE -> {
                        viewPager.currentItem = event.arg0 as Int
                        trimVideoThumbAdapter.notifyDataSetChanged()
                    }
                }
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_video_trimmer, menu)
        menuDone = menu?.findItem(R.id.action_done)
        return super.onCreateOptionsMenu(menu)
    }

    // Done only starts trimming on each page. The result arrives later as a TRIM_SUCCESS or
    // TRIM_ERROR event from the view model.
    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_done -> {
            videoTrimmerPagerAdapter.fragments.forEach {
                it.startTrimming()
            }
            super.onOptionsItemSelectedSafe(item)
        }
        else -> super.onOptionsItemSelectedSafe(item)
    }

    private fun init() {
        viewPager.adapter = videoTrimmerPagerAdapter
        // Keeping as many offscreen pages as there are videos keeps every page's fragment and view
        // alive. startTrimming() needs that, because it dereferences view with !!. For example,
        // with 3 videos all 3 pages stay built.
        viewPager.offscreenPageLimit = viewModel.videos.size
        rvThumbnails.adapter = trimVideoThumbAdapter
        rvThumbnails.addItemDecoration(ItemOffsetDecoration(getPx(2)))
        trimVideoThumbAdapter.submitList(viewModel.videoThumbs)
    }

    private fun sendResult(videos: ArrayList<String>) {
        val intent = Intent()
        intent.putExtra(EXTRA_VIDEOS, videos)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed and the other
    // pages stay started.
    inner class VideoTrimmerPagerAdapter(videos: ArrayList<String>) : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        val fragments: MutableList<VideoTrimmerFragment> = mutableListOf()

        /**
         * Fragments are created up front, one per video at its index. getItem hands back these
         * same instances, and instantiateItem puts in the ones the pager restores, so the Done
         * action reaches the fragments the pager shows.
         */
        init {
            videos.forEachIndexed { index, s ->
                fragments.add(index, VideoTrimmerFragment.newInstance(index))
            }
        }

        override fun getItem(position: Int): Fragment = fragments[position]

        /**
         * The cast holds because getItem only hands out VideoTrimmerFragment instances.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as VideoTrimmerFragment
            fragments[position] = fragment
            return fragment
        }

        /**
         * The count equals the number of videos passed at construction, since the list is filled
         * only in init and never shrinks.
         */
        override fun getCount(): Int = fragments.size
    }
}
