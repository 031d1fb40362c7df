package Lorvivik;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;

/**
 * Load listener for a PAG rewarded ad. It builds an info record from requestCopy, then either
 * hands a wrapper to callback.Centered or passes control on to callback.Lorvivik.
 */
public final class Progressist implements PAGRewardedAdLoadListener {
    public final Bratevel.Atenist request;
    public final Bratevel.Lorvivik_2 callback;
    public final Bratevel.Atenist requestCopy;

    public Progressist(Bratevel.Atenist request, Bratevel.Lorvivik_2 callback) {
        this.request = request;
        this.callback = callback;
        // The success path reads every request field from requestCopy, while onError reports
        // against request itself.
        this.requestCopy = request.clone();
    }

    /**
     * The error is reported only when callback.Bratevel is false. The load callback hears it only
     * when there is no next step or next.Centered() is true; otherwise the next step runs with
     * "pgl" and the load callback is never told.
     */
    public final void onError(int code, String message) {
        if (!this.callback.Bratevel) {
            Solrelix.Lorvivik_2.Centered(this.request, "pgl", String.format("%s:%s", new Object[]{Integer.valueOf(code), message}));
        }
        Centered.Centered_2 next = this.callback.Lorvivik;
        if (next == null || next.Centered()) {
            Bratevel.Flaunche loadCallback = this.callback.Centered;
            if (loadCallback != null) {
                loadCallback.Centered.onError(code, message);
                return;
            }
            return;
        }
        Bratevel.Lorvivik_2 cb = this.callback;
        cb.Lorvivik.Centered("pgl");
    }

    public final void onAdLoaded(Object obj) {
        PAGRewardedAd ad = (PAGRewardedAd) obj;
        // A null ad is a failure with code -1; the 60008 report is skipped when Bratevel is set.
        if (ad == null) {
            Bratevel.Flaunche loadCallback = this.callback.Centered;
            if (loadCallback != null) {
                loadCallback.Centered.onError(-1, "");
            }
            if (!this.callback.Bratevel) {
                Solrelix.Lorvivik_2.Centered(this.requestCopy.Centered, "pgl", 60008, "");
                return;
            }
            return;
        }
        Bratevel.Centered_2 info = Bratevel.Centered_2.Centered(this.requestCopy.Centered, this.requestCopy.Solrelix, ad, "pgl");
        info.Hyalonema = "pgl";
        Bratevel.Atenist req = this.requestCopy;
        info.Breathalyse = req.Solrelix;
        info.Calvario = req.Solrelix;
        // The price is read from media extra info only when Atenist is "2". The comma is replaced
        // so "1,5" parses as 1.5. Any exception, such as a missing or non-Double "price", leaves
        // both price fields as the factory set them.
        try {
            if ("2".equals(req.Atenist)) {
                info.Trichuris = (Double) ad.getMediaExtraInfo().get("price");
                info.Flaunche = Double.parseDouble(String.format("%s", new Object[]{ad.getMediaExtraInfo().get("price")}).replace(",", "."));
            } else {
                info.Flaunche = this.requestCopy.Superbious;
            }
        } catch (Exception unused) {
        }
        Bratevel.Atenist req2 = this.requestCopy;
        info.Divisionist = req2.Atenist;
        info.Salmonberries = req2.Hyalonema;
        info.Expatiatingly = req2.Trichuris;
        // Milliseconds since each request timestamp: a Splashers value 1200 ms in the past gives
        // Roaching 1200.
        info.Roaching = System.currentTimeMillis() - this.requestCopy.Splashers;
        info.Aurir = System.currentTimeMillis() - this.requestCopy.Dynamitical;
        info.Aldosteronism = 0;
        boolean matched = Taratantara.Centered(this.requestCopy.Centered, ad);
        // The wrapper is delivered unless Bratevel is set and Taratantara matched the ad. In that
        // case only the event is logged and the next step runs, and onLoad is never called.
        if (!this.callback.Bratevel || !matched) {
            Bratevel.Mekhitarist wrapper = new Bratevel.Mekhitarist(ad, info, "pgl");
            Solrelix.Lorvivik_2.Centered(info);
            // Both durations are zeroed after the first report, so later reports of this info
            // carry 0.
            info.Roaching = 0;
            info.Aurir = 0;
            if (!this.callback.Bratevel) {
                Solrelix.Lorvivik_2.Calvario(info);
            }
            Bratevel.Flaunche loadCallback2 = this.callback.Centered;
            if (loadCallback2 != null) {
                loadCallback2.Centered.onLoad(wrapper);
            }
        } else {
            Solrelix.Centered_2.Centered("PromotionTransmitMatchComply", Solrelix.Lorvivik_2.Bratevel(info));
            Centered.Centered_2 next = this.callback.Lorvivik;
            if (next != null && !next.Centered()) {
                Bratevel.Lorvivik_2 cb = this.callback;
                cb.Lorvivik.Centered("pgl");
            }
        }
    }
}
