/** Stand-in for the Kwai ad SDK (cannot be had here): interstitial load and show listeners. */
package com.kwai.network.sdk.loader.business.interstitial.data;

import com.kwai.network.sdk.loader.business.interstitial.interf.IKwaiInterstitialAdListener;
import com.kwai.network.sdk.loader.common.interf.AdLoadListener;

public class KwaiInterstitialAdConfig {
    final AdLoadListener loadListener;
    final IKwaiInterstitialAdListener adListener;

    private KwaiInterstitialAdConfig(Builder builder) {
        this.loadListener = builder.loadListener;
        this.adListener = builder.adListener;
    }

    public static class Builder {
        private final AdLoadListener loadListener;
        private IKwaiInterstitialAdListener adListener;

        public Builder(AdLoadListener loadListener) {
            this.loadListener = loadListener;
        }

        public Builder withKwaiInterstitialAdListener(IKwaiInterstitialAdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public KwaiInterstitialAdConfig build() {
            return new KwaiInterstitialAdConfig(this);
        }
    }
}
