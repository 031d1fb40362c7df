/**
 * Stand-in for the AppLovin MAX SDK (cannot be had here): banner view filled from stubs/ads.properties.
 * A plain View; its Context is the running Application (the callers give none).
 */
package com.applovin.mediation.ads;

import android.content.Context;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import stubs.AdNetworkStandIn;

public class MaxAdView extends View {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean destroyed;

    public MaxAdView(String adUnitId) {
        super(application());
        this.adUnitId = adUnitId;
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running Application for MaxAdView", e);
        }
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void setExtraParameter(String key, String value) {
        System.out.println("[AppLovin stand-in] banner " + adUnitId + " extra " + key + "=" + value);
    }

    /**
     * Only logs, so the banner never reloads in this stub, whereas MAX refreshes a loaded banner
     * on a timer.
     */
    public void startAutoRefresh() {
        System.out.println("[AppLovin stand-in] banner " + adUnitId + " auto refresh started");
    }

    public void stopAutoRefresh() {
        System.out.println("[AppLovin stand-in] banner " + adUnitId + " auto refresh stopped");
    }

    public void loadAd() {
        final Double price = AdNetworkStandIn.price(adUnitId);
        final MaxAdViewAdListener l = listener;
        final MaxAdRevenueListener r = revenueListener;
        AdNetworkStandIn.post(() -> {
            if (destroyed) return;
            if (price == null) {
                if (l != null) l.onAdLoadFailed(adUnitId, new MaxError(204, "No Fill"));
                return;
            }
            MaxAd ad = new MaxAd(adUnitId, price);
            if (l != null) l.onAdLoaded(ad);
            if (r != null) r.onAdRevenuePaid(ad);
        });
    }

    public void destroy() {
        destroyed = true;
        System.out.println("[AppLovin stand-in] banner " + adUnitId + " destroyed");
    }
}
