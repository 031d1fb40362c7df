package Lorvivik;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.InterstitialAd;

/**
 * Bigo interstitial load listener. It reads the request directly, with no clone.
 */
public final class Solrelix_2 implements AdLoadListener {
    public final Bratevel.Lorvivik_2 callback;
    public final Bratevel.Atenist request;

    public Solrelix_2(Bratevel.Atenist request, Bratevel.Lorvivik_2 callback) {
        this.callback = callback;
        this.request = request;
    }

    public final void onError(AdError adError) {
        adError.getCode();
        adError.getMessage();
        if (!this.callback.Bratevel) {
            Solrelix.Lorvivik_2.Centered(this.request, "bigo", String.format("%s:%s", new Object[]{Integer.valueOf(adError.getCode()), adError.getMessage()}));
        }
        // The load callback hears the error only when there is no next step. If next.Centered() is
        // true, nothing further happens, unlike the PAG listeners.
        Centered.Centered_2 next = this.callback.Lorvivik;
        if (next == null) {
            Bratevel.Flaunche loadCallback = this.callback.Centered;
            if (loadCallback != null) {
                int code = adError.getCode();
                String message = adError.getMessage();
                loadCallback.Centered.onError(code, message);
                return;
            }
            return;
        } else if (!next.Centered()) {
            Bratevel.Lorvivik_2 cb = this.callback;
            cb.Lorvivik.Centered("bigo");
            return;
        } else {
            return;
        }
    }

    public final void onAdLoaded(Ad ad) {
        InterstitialAd interstitialAd = (InterstitialAd) ad;
        // A null ad runs the next step when next.Centered() is false. It gives a "no fill" error
        // to the load callback only when there is no next step, and it is reported as 60008 unless
        // Bratevel is set.
        if (interstitialAd == null) {
            Centered.Centered_2 next = this.callback.Lorvivik;
            if (next != null) {
                if (!next.Centered()) {
                    Bratevel.Lorvivik_2 cb = this.callback;
                    cb.Lorvivik.Centered("bigo");
                }
            } else {
                Bratevel.Flaunche loadCallback = this.callback.Centered;
                if (loadCallback != null) {
                    loadCallback.Centered.onError(-1, "fetch bigo no fill");
                }
            }
            if (!this.callback.Bratevel) {
                Solrelix.Lorvivik_2.Centered(this.request.Centered, "bigo", 60008, "");
                return;
            }
            return;
        }
        Bratevel.Atenist req = this.request;
        Bratevel.Centered_2 info = new Bratevel.Centered_2(req.Centered, req.Solrelix);
        info.Lorvivik = "bigo";
        info.Ellerix = 3;
        // The bid price is read only when Atenist is "2" and is rounded to two decimals: 1.236
        // becomes 1.24. On any exception Flaunche falls back to Superbious instead of staying
        // unset.
        try {
            if ("2".equals(this.request.Atenist)) {
                info.Trichuris = interstitialAd.getBid().getPrice();
                info.Flaunche = Double.parseDouble(String.format("%.2f", new Object[]{Float.valueOf((float) interstitialAd.getBid().getPrice())}).replace(",", "."));
            } else {
                info.Flaunche = this.request.Superbious;
            }
        } catch (Exception unused) {
            info.Flaunche = this.request.Superbious;
        }
        Bratevel.Atenist req2 = this.request;
        info.Divisionist = req2.Atenist;
        info.Salmonberries = req2.Hyalonema;
        info.Expatiatingly = req2.Trichuris;
        info.Roaching = System.currentTimeMillis() - this.request.Splashers;
        info.Aurir = System.currentTimeMillis() - this.request.Dynamitical;
        info.Aldosteronism = 0;
        info.Breathalyse = this.request.Solrelix;
        info.Calvario = this.request.Solrelix;
        Bratevel.Mekhitarist wrapper = new Bratevel.Mekhitarist(interstitialAd, info);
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
