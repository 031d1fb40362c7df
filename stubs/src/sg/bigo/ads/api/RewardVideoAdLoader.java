/**
 * Stand-in for the Bigo Ads SDK (cannot be had here): loads a RewardVideoAd. A slot id listed in
 * stubs/ads.properties fills at its price; any other answers onError(1001, "no fill").
 */
package sg.bigo.ads.api;

import stubs.AdNetworkStandIn;

public class RewardVideoAdLoader {
    private final AdLoadListener listener;

    RewardVideoAdLoader(AdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(RewardVideoAdRequest request) {
        String slotId = request.slotId;
        Double price = AdNetworkStandIn.price(slotId);
        if (listener == null) {
            return;
        }
        if (price != null) {
            AdNetworkStandIn.post(() -> listener.onAdLoaded(new RewardVideoAd(slotId, price)));
        } else {
            AdNetworkStandIn.post(() -> listener.onError(new AdError(1001, "no fill")));
        }
    }

    public static class Builder {
        private AdLoadListener listener;

        public Builder withAdLoadListener(AdLoadListener listener) {
            this.listener = listener;
            return this;
        }

        public RewardVideoAdLoader build() {
            return new RewardVideoAdLoader(listener);
        }
    }
}
