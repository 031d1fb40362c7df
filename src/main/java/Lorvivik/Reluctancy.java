package Lorvivik;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;

/**
 * Interstitial counterpart of Progressist. The error report uses requestCopy, a null ad is not
 * reported with 60008, and a matched ad returns without delivering.
 */
public final class Reluctancy implements PAGInterstitialAdLoadListener {
    public final Bratevel.Lorvivik_2 callback;
    public final Bratevel.Atenist requestCopy;

    public Reluctancy(Bratevel.Atenist request, Bratevel.Lorvivik_2 callback) {
        this.callback = callback;
        this.requestCopy = request.clone();
    }

    /**
     * The load callback hears the error only when there is no next step or next.Centered() is
     * true; otherwise the next step runs with "pgl".
     */
    public final void onError(int code, String message) {
        if (!this.callback.Bratevel) {
            Solrelix.Lorvivik_2.Centered(this.requestCopy, "pgl", String.format("%s:%s", new Object[]{Integer.valueOf(code), message}));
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
        PAGInterstitialAd ad = (PAGInterstitialAd) obj;
        // A null ad reaches the load callback as code -1 with no report.
        if (ad == null) {
            Bratevel.Flaunche loadCallback = this.callback.Centered;
            if (loadCallback != null) {
                loadCallback.Centered.onError(-1, "");
                return;
            }
            return;
        }
        Bratevel.Centered_2 info = Bratevel.Centered_2.Centered(this.requestCopy.Centered, this.requestCopy.Solrelix, ad, "pgl");
        // A price exception is swallowed, and the price fields keep the values the factory set.
        try {
            if ("2".equals(this.requestCopy.Atenist)) {
                info.Trichuris = (Double) ad.getMediaExtraInfo().get("price");
                info.Flaunche = Double.parseDouble(String.format("%s", new Object[]{ad.getMediaExtraInfo().get("price")}).replace(",", "."));
            } else {
                info.Flaunche = this.requestCopy.Superbious;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        Bratevel.Atenist req = this.requestCopy;
        info.Divisionist = req.Atenist;
        info.Salmonberries = req.Hyalonema;
        info.Expatiatingly = req.Trichuris;
        info.Roaching = System.currentTimeMillis() - this.requestCopy.Splashers;
        info.Aurir = System.currentTimeMillis() - this.requestCopy.Dynamitical;
        info.Aldosteronism = 0;
        info.Breathalyse = this.requestCopy.Solrelix;
        info.Calvario = this.requestCopy.Solrelix;
        boolean matched = Taratantara.Centered(this.requestCopy.Centered, ad);
        // With Bratevel set and a match, only the event is logged and the next step may run;
        // onLoad is never called.
        if (this.callback.Bratevel && matched) {
            Solrelix.Centered_2.Centered("PromotionTransmitMatchComply", Solrelix.Lorvivik_2.Bratevel(info));
            Centered.Centered_2 next = this.callback.Lorvivik;
            if (next != null && !next.Centered()) {
                Bratevel.Lorvivik_2 cb = this.callback;
                cb.Lorvivik.Centered("pgl");
                return;
            }
            return;
        }
        Bratevel.Mekhitarist wrapper = new Bratevel.Mekhitarist(ad, info, "pgl");
        Solrelix.Lorvivik_2.Centered(info);
        // The durations are zeroed after the first report so later reports carry 0.
        info.Roaching = 0;
        info.Aurir = 0;
        if (!this.callback.Bratevel) {
            Solrelix.Lorvivik_2.Calvario(info);
        }
        Bratevel.Flaunche loadCallback2 = this.callback.Centered;
        if (loadCallback2 != null) {
            loadCallback2.Centered.onLoad(wrapper);
        }
    }
}
