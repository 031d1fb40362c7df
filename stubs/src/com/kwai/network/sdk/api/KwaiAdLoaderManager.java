/** Stand-in for the Kwai ad SDK (cannot be had here): builds the interstitial and reward loaders. */
package com.kwai.network.sdk.api;

import com.kwai.network.sdk.loader.business.interstitial.data.KwaiInterstitialAdConfig;
import com.kwai.network.sdk.loader.business.interstitial.data.KwaiInterstitialAdLoader;
import com.kwai.network.sdk.loader.business.reward.data.KwaiRewardAdConfig;
import com.kwai.network.sdk.loader.business.reward.data.KwaiRewardAdLoader;

public class KwaiAdLoaderManager {
    public KwaiInterstitialAdLoader buildInterstitialAdLoader(KwaiInterstitialAdConfig config) {
        return new KwaiInterstitialAdLoader(config);
    }

    public KwaiRewardAdLoader buildRewardAdLoader(KwaiRewardAdConfig config) {
        return new KwaiRewardAdLoader(config);
    }
}
