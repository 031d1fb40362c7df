/*
 * Handles the Kwai SDK's reward-ad load result for one request described by loadParams. On a
 * loaded ad it stores the ad and a filled AdInfo in the shared AdHolder, reports the load and
 * notifies the delegate's listener. On a null ad or a failure it hands off to the fallback chain,
 * or else to the delegate's onError. The preload flag on callbacks suppresses the ready, error and
 * failure reports but not the load-success report.
 */
package Lorvivik;

import Bratevel.AdInfo;
import Bratevel.ForwardingRewardVideoAdListener;
import Bratevel.AdLoadCallback;
import Bratevel.AdHolder;

import com.kwai.network.sdk.constant.KwaiError;
import com.kwai.network.sdk.loader.business.reward.data.KwaiRewardAd;
import com.kwai.network.sdk.loader.common.interf.AdLoadListener;

public final class KwaiAdLoadListener implements AdLoadListener {
    public final AdHolder rewardHolder;
    public final Bratevel.UnionAdSlot loadParams;
    public final AdLoadCallback callbacks;

    public KwaiAdLoadListener(AdLoadCallback callbacks, Bratevel.UnionAdSlot loadParams, AdHolder rewardHolder) {
        this.rewardHolder = rewardHolder;
        this.loadParams = loadParams;
        this.callbacks = callbacks;
    }

    @Override
    public final void onAdLoadStart(String unitId) {
    }

    @Override
    public final void onAdLoadSuccess(String unitId, Object adObject) {
        // A null adObject falls through to the fallback branch below; a non-null object of another
        // type throws ClassCastException here.
        KwaiRewardAd ad = (KwaiRewardAd) adObject;
        if (ad != null) {
            // The holder takes the ad before AdInfo is built, so it stays set even if the price
            // parse below throws.
            rewardHolder.kwaiRewardAd = ad;
            AdInfo creativePoint = new AdInfo(loadParams.slotId, loadParams.unitId);
            creativePoint.source = "kw";
            creativePoint.Ellerix = 3;
            // This overwrites the "kw" set above, so source ends up as
            // loadParams.source.
            creativePoint.source = loadParams.source;
            creativePoint.wfSwitch = loadParams.wfSwitch;
            creativePoint.wfSort = loadParams.wfSort;
            creativePoint.loadDuration = System.currentTimeMillis() - loadParams.loadStartTime;
            creativePoint.requestDuration = System.currentTimeMillis() - loadParams.requestTime;
            creativePoint.Aldosteronism = 0;
            creativePoint.validTime = loadParams.validTime;
            // networkPlacement also receives the slot's unit ID.
            creativePoint.unitId = creativePoint.networkPlacement = loadParams.unitId;
            // getPrice returns text, and cpm and rawPrice both get its numeric value, e.g. "12.5"
            // gives 12.5; a null or non-numeric price throws out of this callback before the
            // holder's adInfo is set.
            creativePoint.cpm = Double.parseDouble(ad.getPrice());
            creativePoint.rawPrice = Double.parseDouble(ad.getPrice());
            ad.getPrice();
            rewardHolder.adInfo = creativePoint;
            // Reported with the real durations, then both are zeroed so the ready report below
            // carries 0.
            Solrelix.AdEventReporter.reportLoadSuccess(creativePoint);
            creativePoint.loadDuration = 0;
            creativePoint.requestDuration = 0;
            // When preload is set, the second report is skipped, as are the 60008 and failure
            // reports.
            if (!callbacks.preload) {
                Solrelix.AdEventReporter.reportReady(creativePoint);
            }
            // The listener receives the holder itself, which now carries both the ad and its
            // AdInfo.
            ForwardingRewardVideoAdListener delegate = callbacks.delegate;
            if (delegate != null) {
                delegate.listener.onLoad(rewardHolder);
            }
            String TAG = creativePoint.toString();
            return;
        }
        AdLoadCallback callbacks1 = callbacks;
        // A chain fallback takes precedence over onError; it is invoked only when its
        // isFinished() returns false.
        if (callbacks1.chain != null) {
            if (!callbacks1.chain.isFinished()) {
                callbacks1.chain.loadNext("kw");
            }
        } else if (callbacks1.delegate != null) {
            callbacks1.delegate.listener.onError(-1, "fetch kwai rwd failed");
        }
        if (!callbacks.preload) {
            Solrelix.AdEventReporter.reportLoadError(loadParams.slotId,
                    "kw", 60008, "");
        }
    }

    @Override
    public final void onAdLoadFailed(String unitId, KwaiError error) {
        // Joins code and message with a colon, e.g. code 40001 and "no fill" give "40001:no fill".
        String msg = error.getCode() + ":" + error.getMsg();
        if (!callbacks.preload) {
            Solrelix.AdEventReporter.reportLoadFail(loadParams, "kw", msg);
        }
        AdLoadCallback callbacks1 = callbacks;
        // Same fallback order as for a null ad, except the delegate gets the SDK's own code and
        // message rather than -1.
        if (callbacks1.chain != null) {
            if (!callbacks1.chain.isFinished()) {
                callbacks1.chain.loadNext("kw");
            }
        } else if (callbacks1.delegate != null) {
            callbacks1.delegate.listener.onError(error.getCode(), error.getMsg());
        }
    }
}
