package Lorvivik;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.InterstitialAd;

/**
 * Bigo interstitial load listener. It reads the request directly, with no clone.
 */
public final class BigoInterstitialLoadListener implements AdLoadListener {
    public final Bratevel.AdLoadCallback callback;
    public final Bratevel.UnionAdSlot request;

    public BigoInterstitialLoadListener(Bratevel.UnionAdSlot request, Bratevel.AdLoadCallback callback) {
        this.callback = callback;
        this.request = request;
    }

    public final void onError(AdError adError) {
        adError.getCode();
        adError.getMessage();
        if (!this.callback.preload) {
            Solrelix.AdEventReporter.reportLoadFail(this.request, "bigo", String.format("%s:%s", new Object[]{Integer.valueOf(adError.getCode()), adError.getMessage()}));
        }
        // The load callback hears the error only when there is no next step. If next.isFinished() is
        // true, nothing further happens, unlike the PAG listeners.
        Centered.AdLoadChain next = this.callback.chain;
        if (next == null) {
            Bratevel.ForwardingRewardVideoAdListener loadCallback = this.callback.delegate;
            if (loadCallback != null) {
                int code = adError.getCode();
                String message = adError.getMessage();
                loadCallback.listener.onError(code, message);
                return;
            }
            return;
        } else if (!next.isFinished()) {
            Bratevel.AdLoadCallback cb = this.callback;
            cb.chain.loadNext("bigo");
            return;
        } else {
            return;
        }
    }

    public final void onAdLoaded(Ad ad) {
        InterstitialAd interstitialAd = (InterstitialAd) ad;
        // A null ad runs the next step when next.isFinished() is false. It gives a "no fill" error
        // to the load callback only when there is no next step, and it is reported as 60008 unless
        // preload is set.
        if (interstitialAd == null) {
            Centered.AdLoadChain next = this.callback.chain;
            if (next != null) {
                if (!next.isFinished()) {
                    Bratevel.AdLoadCallback cb = this.callback;
                    cb.chain.loadNext("bigo");
                }
            } else {
                Bratevel.ForwardingRewardVideoAdListener loadCallback = this.callback.delegate;
                if (loadCallback != null) {
                    loadCallback.listener.onError(-1, "fetch bigo no fill");
                }
            }
            if (!this.callback.preload) {
                Solrelix.AdEventReporter.reportLoadError(this.request.slotId, "bigo", 60008, "");
                return;
            }
            return;
        }
        Bratevel.UnionAdSlot req = this.request;
        Bratevel.AdInfo info = new Bratevel.AdInfo(req.slotId, req.unitId);
        info.source = "bigo";
        info.Ellerix = 3;
        // The bid price is read only when wfSwitch is "2" and is rounded to two decimals: 1.236
        // becomes 1.24. On any exception cpm falls back to cpm instead of staying
        // unset.
        try {
            if ("2".equals(this.request.wfSwitch)) {
                info.rawPrice = interstitialAd.getBid().getPrice();
                info.cpm = Double.parseDouble(String.format("%.2f", new Object[]{Float.valueOf((float) interstitialAd.getBid().getPrice())}).replace(",", "."));
            } else {
                info.cpm = this.request.cpm;
            }
        } catch (Exception unused) {
            info.cpm = this.request.cpm;
        }
        Bratevel.UnionAdSlot req2 = this.request;
        info.wfSwitch = req2.wfSwitch;
        info.wfSort = req2.wfSort;
        info.validTime = req2.validTime;
        info.loadDuration = System.currentTimeMillis() - this.request.loadStartTime;
        info.requestDuration = System.currentTimeMillis() - this.request.requestTime;
        info.Aldosteronism = 0;
        info.networkPlacement = this.request.unitId;
        info.unitId = this.request.unitId;
        Bratevel.AdHolder wrapper = new Bratevel.AdHolder(interstitialAd, info);
        Solrelix.AdEventReporter.reportLoadSuccess(info);
        // The durations are zeroed after the first report so later reports carry 0.
        info.loadDuration = 0;
        info.requestDuration = 0;
        if (!this.callback.preload) {
            Solrelix.AdEventReporter.reportReady(info);
        }
        Bratevel.ForwardingRewardVideoAdListener loadCallback2 = this.callback.delegate;
        if (loadCallback2 != null) {
            loadCallback2.listener.onLoad(wrapper);
        }
    }
}
