/*
 * Dispatches incoming deep links against a single registry, the entries that
 * HzDeepLinkModuleLoader matches.
 */
package com.lanrevex.lanrevex.deeplink;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;

import java.util.Arrays;

public final class DeepLinkDelegate extends BaseDeepLinkDelegate {

    public DeepLinkDelegate(HzDeepLinkModuleLoader hzDeepLinkModuleLoader) {
        super(Arrays.asList(hzDeepLinkModuleLoader));
    }

}
