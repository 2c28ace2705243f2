/*
 * Location row that renders a map image for the message's coordinates; the third argument to
 * LocationUtils is true only when the theme given at construction equals "poster".
 */
package com.lanrevex.lanrevex.ui.main.chat.adapter.holder

import android.view.View
import androidx.databinding.ViewDataBinding
import com.lanrevex.lanrevex.common.extension.ImageLoadCallBack
import com.lanrevex.lanrevex.common.extension.setImage
import com.lanrevex.lanrevex.location.LocationUtils
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import com.makeramen.roundedimageview.RoundedImageView

@Suppress("RedundantVisibilityModifier")
class LocationViewHolder(private val binding: ViewDataBinding, private val theme : String) :
    BaseChatViewHolder(binding) {
    private var locationImage: RoundedImageView? = null
   /**
    * Shows the base progress bar while the map loads and hides it from both the success and the
    * failure callback.
    */
   private fun createLocationImage(item:MessageItem){
       progressBar?.visibility = View.VISIBLE
       locationImage?.setImage(
           LocationUtils.getMapUrlString(item.location.latitude, item.location.longitude, theme == "poster"), object :
               ImageLoadCallBack {
               override fun onLoadFailed() {
                   progressBar?.visibility = View.GONE
               }

               override fun onLoadSuccess() {
                   progressBar?.visibility = View.GONE
               }
           })
   }

    /**
     * The map is requested after the base state is drawn, so the progress bar shown here overrides
     * whatever visibility handleView set.
     */
    override fun handleView(item: MessageItem) {
        super.handleView(item)
        createLocationImage(item)
    }

    override fun initView() {
        super.initView()
        locationImage = binding.root.findViewById(com.lanrevex.lanrevex.china.R.id.iv_location)
    }
}
