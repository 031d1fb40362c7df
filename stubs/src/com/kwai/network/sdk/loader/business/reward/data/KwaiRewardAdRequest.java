/** Stand-in for the Kwai ad SDK (cannot be had here): a rewarded load request for one unit id. */
package com.kwai.network.sdk.loader.business.reward.data;

public class KwaiRewardAdRequest {
    final String unitId;

    public KwaiRewardAdRequest(String unitId) {
        this.unitId = unitId;
    }
}
