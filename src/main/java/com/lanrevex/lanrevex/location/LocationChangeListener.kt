/*
 * Receives raw location fixes from UserLocationApiClient's callbacks.
 */
package com.lanrevex.lanrevex.location

import com.baidu.location.BDLocation

interface LocationChangeListener {

    fun onLocationChange(location: BDLocation)

}
