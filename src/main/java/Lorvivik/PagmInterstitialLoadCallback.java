/*
 * Receives the result of a Pangle interstitial load and turns it into this program's AdInfo and
 * AdHolder. On success the info starts from the Pangle factory, and the winning-bid values
 * override it when present. It then takes waterfall and timing values from clonedParams, is
 * reported and goes to callback.delegate. On error the failure is reported, and either
 * callback.chain advances with "pgm" or the delegate hears the SDK code and message.
 */
package Lorvivik;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadCallback;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;

public final class PagmInterstitialLoadCallback implements PAGInterstitialAdLoadCallback {

    /**
     * Source of every slot value the two callbacks read.
     */
    public final Bratevel.UnionAdSlot clonedParams;
    public final Bratevel.UnionAdSlot params;
    /**
     * Supplies the preload flag, the fallback chain and the delegate.
     */
    public final Bratevel.AdLoadCallback callback;

    public PagmInterstitialLoadCallback(Bratevel.UnionAdSlot params, Bratevel.AdLoadCallback callback) {
        this.params = params;
        this.callback = callback;
        this.clonedParams = params.clone();
    }

    @Override
    public final void onAdLoaded(final Object object) {
        // The cast comes before the null check, so an object of another type throws
        // ClassCastException here.
        final PAGInterstitialAd ad = (PAGInterstitialAd) object;

        // A null ad is a failure with code -1, reported with 60008 unless callback.preload is set.
        if (ad == null) {
            if (callback.delegate != null) {
                // A null ad never advances callback.chain; only the delegate hears it.
                callback.delegate.listener.onError(-1, "");
            }
            if (!callback.preload) {
                Solrelix.AdEventReporter.reportLoadError(clonedParams.slotId, "pgm", 60008, "");
            }
        } else {
            final Bratevel.AdInfo info = Bratevel.AdInfo.fromPangleAd(
                    clonedParams.slotId, clonedParams.unitId, ad, "pgm");
            info.dspName = "pgm";
            // Ad unit and placement default to clonedParams.unitId. The winning bid's values
            // replace them when revenue info is present.
            info.unitId = clonedParams.unitId;
            info.networkPlacement = clonedParams.unitId;

            PAGRevenueInfo pagRevenueInfo = ad.getPAGRevenueInfo();
            if (pagRevenueInfo != null) {
                PAGAdEcpmInfo winEcpm = pagRevenueInfo.getWinEcpm();
                if (winEcpm != null) {
                    // Commas become dots before parsing, e.g. "2,40" parses as 2.4; a value
                    // parseDouble rejects throws out of onAdLoaded, since nothing here catches it.
                    info.cpm = Double.parseDouble(winEcpm.getCpm().replace(",", "."));
                    info.rawPrice = Double.parseDouble(winEcpm.getRevenue().replace(",", "."));
                    // The winning network name, unit and placement overwrite the defaults set just
                    // above.
                    info.networkName = winEcpm.getAdnName();
                    info.unitId = winEcpm.getAdUnit();
                    info.networkPlacement = winEcpm.getPlacement();
                }
            }

            info.wfSwitch = clonedParams.wfSwitch;
            info.wfSort = clonedParams.wfSort;
            info.validTime = clonedParams.validTime;
            // Elapsed milliseconds since the slot's load start and request times, e.g.
            // loadStartTime 4,000 and now 4,300 give 300.
            info.loadDuration = System.currentTimeMillis() - clonedParams.loadStartTime;
            info.requestDuration = System.currentTimeMillis() - clonedParams.requestTime;
            info.Aldosteronism = 0;

            // This load builds its own holder, tagged "pgm", and passes it to the callback.
            final Bratevel.AdHolder holder =
                    new Bratevel.AdHolder(ad, info, "pgm");

            Solrelix.AdEventReporter.reportLoadSuccess(info);
            // Zeroed after the success report, so any later report of the same info carries 0.
            info.loadDuration = 0;
            info.requestDuration = 0;
            // reportReady is skipped for preloads, while reportLoadSuccess above always runs.
            if (!callback.preload) {
                Solrelix.AdEventReporter.reportReady(info);
            }
            if (callback.delegate != null) {
                callback.delegate.listener.onLoad(holder);
            }
        }
    }

    @Override
    public final void onError(final PAGErrorModel pagErrorModel) {
        final int errorCode = pagErrorModel.getErrorCode();
        final String errorMessage = pagErrorModel.getErrorMessage();

        if (!callback.preload) {
            // Code and message join as "code:message", e.g. 1001 and "timeout" give
            // "1001:timeout".
            Solrelix.AdEventReporter.reportLoadFail(clonedParams, "pgm", errorCode + ":" + errorMessage);
        }
        // Unlike KwaiInterstitialLoadListener, when callback.chain exists but its isFinished() is true, control falls
        // through to callback.delegate's onError.
        if (callback.chain != null && !callback.chain.isFinished()) {
            // The return keeps the delegate from also hearing this error.
            callback.chain.loadNext("pgm");
            return;
        }
        if (callback.delegate != null) {
            callback.delegate.listener.onError(errorCode, errorMessage);
        }
    }
}
