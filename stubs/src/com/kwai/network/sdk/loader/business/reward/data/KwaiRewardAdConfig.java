/** Stand-in for the Kwai ad SDK (cannot be had here): rewarded load and show listeners. */
package com.kwai.network.sdk.loader.business.reward.data;

import com.kwai.network.sdk.loader.business.reward.interf.IKwaiRewardAdListener;
import com.kwai.network.sdk.loader.common.interf.AdLoadListener;

public class KwaiRewardAdConfig {
    final AdLoadListener loadListener;
    final IKwaiRewardAdListener adListener;

    private KwaiRewardAdConfig(Builder builder) {
        this.loadListener = builder.loadListener;
        this.adListener = builder.adListener;
    }

    public static class Builder {
        private final AdLoadListener loadListener;
        private IKwaiRewardAdListener adListener;

        public Builder(AdLoadListener loadListener) {
            this.loadListener = loadListener;
        }

        public Builder withKwaiRewardAdListener(IKwaiRewardAdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public KwaiRewardAdConfig build() {
            return new KwaiRewardAdConfig(this);
        }
    }
}
