/** Stand-in for the Kwai ad SDK (cannot be had here): load callbacks; the ad arrives as an Object. */
package com.kwai.network.sdk.loader.common.interf;

import com.kwai.network.sdk.constant.KwaiError;

public interface AdLoadListener {
    void onAdLoadStart(String unitId);

    void onAdLoadSuccess(String unitId, Object ad);

    void onAdLoadFailed(String unitId, KwaiError error);
}
