/** Stand-in for the AppLovin MAX SDK (cannot be had here): native ad loader filled from stubs/ads.properties. */
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

import stubs.AdNetworkStandIn;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean destroyed;

    public MaxNativeAdLoader(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    /** Fills through onNativeAdLoaded(null, ad): no template view, the caller renders with render(..). */
    public void loadAd() {
        if (destroyed) {
            System.out.println("[AppLovin stand-in] native loader " + adUnitId + " is destroyed; load ignored");
            return;
        }
        final Double price = AdNetworkStandIn.price(adUnitId);
        final MaxNativeAdListener l = listener;
        AdNetworkStandIn.post(() -> {
            if (l == null) return;
            if (price == null) {
                l.onNativeAdLoadFailed(adUnitId, new MaxError(204, "No Fill"));
            } else {
                l.onNativeAdLoaded(null, new MaxAd(adUnitId, price));
            }
        });
    }

    /** Fills the view's title/body/advertiser/CTA text; the impression's revenue is paid (posted) here. */
    public boolean render(MaxNativeAdView view, final MaxAd ad) {
        view.fill("Ad " + ad.getAdUnitId(), "Revenue " + ad.getRevenue(), ad.getNetworkName(), "Open");
        final MaxAdRevenueListener r = revenueListener;
        if (r != null) {
            AdNetworkStandIn.post(() -> r.onAdRevenuePaid(ad));
        }
        return true;
    }

    /**
     * Only logs here; the MAX SDK frees the native ad's resources in this call.
     */
    public void destroy(MaxAd ad) {
        System.out.println("[AppLovin stand-in] native ad destroyed: " + ad);
    }

    public void destroy() {
        destroyed = true;
        System.out.println("[AppLovin stand-in] native loader " + adUnitId + " destroyed");
    }
}
