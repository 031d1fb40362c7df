package Lorvivik;

import com.kwai.network.sdk.constant.KwaiError;
import com.kwai.network.sdk.loader.business.interstitial.data.KwaiInterstitialAd;
import com.kwai.network.sdk.loader.common.interf.AdLoadListener;

/**
 * Kwai interstitial load listener. It stores the loaded ad in the holder and reports the load, or
 * passes failures and no-fill to the callback.
 */
public final class KwaiInterstitialLoadListener implements AdLoadListener {

    public final Bratevel.AdHolder holder;
    public final Bratevel.UnionAdSlot params;
    public final Bratevel.AdLoadCallback callback;

    public KwaiInterstitialLoadListener(Bratevel.AdLoadCallback callback, Bratevel.UnionAdSlot params,
              Bratevel.AdHolder holder) {
        this.holder = holder;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void onAdLoadStart(final String adUnitId) {
    }

    @Override
    public final void onAdLoadFailed(final String adUnitId, final KwaiError kwaiError) {
        final String errorInfo = kwaiError.getCode() + ":" + kwaiError.getMsg();

        // When callback.preload is set, the failure report is skipped, but the callback is still
        // notified.
        if (!callback.preload) {
            Solrelix.AdEventReporter.reportLoadFail(params, "kw", errorInfo);
        }
        // If callback.chain exists, it gets "kw" unless its isFinished() returns true.
        // callback.delegate's onError is reached only when callback.chain is null.
        if (callback.chain != null) {
            if (!callback.chain.isFinished()) {
                callback.chain.loadNext("kw");
            }
        } else if (callback.delegate != null) {
            callback.delegate.listener.onError(kwaiError.getCode(), kwaiError.getMsg());
        }
    }

    @Override
    public final void onAdLoadSuccess(final String adUnitId, final Object object) {
        final KwaiInterstitialAd ad = (KwaiInterstitialAd) object;

        // A null ad counts as no fill. The callback gets -1 and the report gets 60008.
        if (ad == null) {
            if (callback.chain != null) {
                if (!callback.chain.isFinished()) {
                    callback.chain.loadNext("kw");
                }
            } else if (callback.delegate != null) {
                callback.delegate.listener.onError(-1, "fetch kwai instl no fill");
            }

            if (!callback.preload) {
                Solrelix.AdEventReporter.reportLoadError(params.slotId, "kw", 60008, "");
            }
        } else {
            holder.kwaiInterstitialAd = ad;

            final Bratevel.AdInfo info = new Bratevel.AdInfo(params.slotId, params.unitId);
            info.source = "kw";
            info.Ellerix = 3;
            // This overwrites the "kw" set just above, so info keeps params.source.
            info.source = params.source;
            info.wfSwitch = params.wfSwitch;
            info.wfSort = params.wfSort;
            info.loadDuration = System.currentTimeMillis() - params.loadStartTime;
            info.requestDuration = System.currentTimeMillis() - params.requestTime;
            info.Aldosteronism = 0;
            info.validTime = params.validTime;
            info.unitId = params.unitId;
            info.networkPlacement = params.unitId;
            // The price string is stored without scaling in both fields. A non-numeric price
            // throws NumberFormatException after holder.kwaiInterstitialAd has already been set.
            info.cpm = Double.parseDouble(ad.getPrice());
            info.rawPrice = Double.parseDouble(ad.getPrice());

            holder.adInfo = info;

            Solrelix.AdEventReporter.reportLoadSuccess(info);
            info.loadDuration = 0;
            info.requestDuration = 0;
            if (!callback.preload) {
                Solrelix.AdEventReporter.reportReady(info);
            }
            // Unlike the MAX listeners, the reports here run even when no callback listener is set.
            if (callback.delegate != null) {
                callback.delegate.listener.onLoad(holder);
            }
            info.toString();
        }
    }
}
