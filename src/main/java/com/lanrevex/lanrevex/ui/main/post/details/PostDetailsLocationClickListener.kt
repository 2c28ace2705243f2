/*
 * A click handler in the form of a (View) -> Unit. It opens the map screen at the stored
 * location's latitude and longitude, with the activity's map title as the title.
 */
package com.lanrevex.lanrevex.ui.main.post.details

import android.view.View
import com.lanrevex.lanrevex.data.model.Location
import com.lanrevex.lanrevex.ui.main.placepicker.map.MapActivity

class PostDetailsLocationClickListener(private val location: Location, private val activity: PostDetailsActivity) : ((View) -> Unit) {
    override fun invoke(view: View) {
        MapActivity.startMapViewActivity(activity, activity.getMapTitle(), location.latitude, location.longitude)
    }
}
