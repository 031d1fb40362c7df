/**
 * Stand-in for the Bigo Ads SDK (cannot be had here): loads a InterstitialAd. A slot id listed in
 * stubs/ads.properties fills at its price; any other answers onError(1001, "no fill").
 */
package sg.bigo.ads.api;

import stubs.AdNetworkStandIn;

public class InterstitialAdLoader {
    private final AdLoadListener listener;

    InterstitialAdLoader(AdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(InterstitialAdRequest request) {
        String slotId = request.slotId;
        Double price = AdNetworkStandIn.price(slotId);
        if (listener == null) {
            return;
        }
        if (price != null) {
            AdNetworkStandIn.post(() -> listener.onAdLoaded(new InterstitialAd(slotId, price)));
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

        public InterstitialAdLoader build() {
            return new InterstitialAdLoader(listener);
        }
    }
}
