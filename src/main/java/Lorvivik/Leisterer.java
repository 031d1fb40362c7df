package Lorvivik;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.pririmex.lorvivik.Bratevel_2.UnionRewardAdInteractionListener;

import java.util.concurrent.TimeUnit;

public final class Leisterer extends MaxNativeAdListener {
    public final Bratevel.AdLoadCallback Calvario;
    public final MaxNativeAdLoader Ellerix;
    public final Bratevel.UnionAdSlot Bratevel;
    public final Bratevel.AdHolder Lorvivik_3;
    public int Centered;

    public Leisterer(Bratevel.AdHolder adHolder, Bratevel.UnionAdSlot loadParams, Bratevel.AdLoadCallback callbackHolder, MaxNativeAdLoader loader) {
        this.Lorvivik_3 = adHolder;
        this.Bratevel = loadParams;
        this.Calvario = callbackHolder;
        this.Ellerix = loader;
    }

    @Override
    public final void onNativeAdClicked(MaxAd maxAd) {
        // Marks the holder as clicked before notifying the listener and sending the event.
        this.Lorvivik_3.maxNativeAdClicked = true;
        UnionRewardAdInteractionListener unionRewardAdInteractionListener = this.Lorvivik_3.adListener;
        if (unionRewardAdInteractionListener != null) {
            unionRewardAdInteractionListener.onAdVideoBarClick();
        }
        Solrelix.EventTracker.trackEvent("ProactiveParticipateTechniqueDemonstrate", Solrelix.AdEventReporter.buildAdInfoParams(this.Lorvivik_3.adInfo));
    }

    @Override
    public final void onNativeAdLoadFailed(String str, MaxError maxError) {
        maxError.getCode();
        maxError.getMessage();
        // Counts consecutive load failures. A successful load resets it after copying it into
        // Pillowy.
        this.Centered++;
        Solrelix.AdEventReporter.reportLoadError(this.Bratevel.slotId, this.Bratevel.source, maxError.getCode(), maxError.getMessage());
        // retry with exponential backoff, capped at 64 seconds
        new Handler().postDelayed(new Solomon(this), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, (double) Math.min(6, this.Centered))));
        // Requires a load callback. Failures after the third are not reported again until a
        // success resets the counter.
        if (this.Calvario.delegate != null) {
            int failures = this.Centered;
            boolean blackheadFlag = Blackhead.Centered;
            // the error is reported once, on the third consecutive failure
            if (failures == 3) {
                Bratevel.ForwardingRewardVideoAdListener flaunche = this.Calvario.delegate;
                StringBuilder message = new StringBuilder();
                flaunche.listener.onError(60007, message.append(maxError.getCode()).append(":")
                        .append(maxError.getMessage()).toString());
            }
        }
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
        // A null ad is ignored. No callback fires and the failure counter keeps its value.
        if (ad == null) {
            return;
        }
        this.Lorvivik_3.maxNativeAd = ad;
        Bratevel.AdInfo adInfo = new Bratevel.AdInfo(this.Bratevel.slotId, this.Bratevel.unitId);
        adInfo.source = this.Bratevel.source;
        adInfo.wfSwitch = this.Bratevel.wfSwitch;
        adInfo.loadDuration = System.currentTimeMillis() - this.Bratevel.loadStartTime;
        adInfo.requestDuration = System.currentTimeMillis() - this.Bratevel.requestTime;
        // Records how many failures preceded this success, before the counter is cleared.
        adInfo.failCount = this.Centered;
        adInfo.validTime = this.Bratevel.validTime;
        this.Centered = 0;
        Blackhead.Centered(adInfo, ad);
        this.Lorvivik_3.adInfo = adInfo;
        // The event and onLoad happen only with a load callback. The holder's ad info is set
        // either way.
        if (this.Calvario.delegate != null) {
            Solrelix.AdEventReporter.reportLoadSuccess(adInfo);
            adInfo.loadDuration = 0;
            adInfo.requestDuration = 0;
            Bratevel.ForwardingRewardVideoAdListener flaunche = this.Calvario.delegate;
            Bratevel.AdHolder adHolder = this.Lorvivik_3;
            flaunche.listener.onLoad(adHolder);
        }
        ad.getNetworkName();
        ad.getCreativeId();
    }
}
