package Lorvivik;

import Bratevel.Centered_2;
import Bratevel.Flaunche;
import Bratevel.Lorvivik_2;
import Bratevel.Mekhitarist;

import com.kwai.network.sdk.constant.KwaiError;
import com.kwai.network.sdk.loader.business.reward.data.KwaiRewardAd;
import com.kwai.network.sdk.loader.common.interf.AdLoadListener;

/**
 * Handles Kwai rewarded-ad loads: a success stores the ad and creative in the holder and reports
 * it; a null ad or a failure goes to the fallback handler or the error callback.
 */
public final class Atenist implements AdLoadListener {
    public final Mekhitarist rewardHolder;
    public final Bratevel.Atenist loadParams;
    public final Lorvivik_2 callbacks;

    public Atenist(Lorvivik_2 callbacks, Bratevel.Atenist loadParams, Mekhitarist rewardHolder) {
        this.rewardHolder = rewardHolder;
        this.loadParams = loadParams;
        this.callbacks = callbacks;
    }

    @Override
    public final void onAdLoadStart(String unitId) {
    }

    @Override
    public final void onAdLoadSuccess(String unitId, Object adObject) {
        // A non-KwaiRewardAd object throws here uncaught; a null ad falls through to the failure
        // path below.
        KwaiRewardAd ad = (KwaiRewardAd) adObject;
        if (ad != null) {
            rewardHolder.Hyalonema = ad;
            Centered_2 creativePoint = new Centered_2(loadParams.Centered, loadParams.Solrelix);
            creativePoint.Lorvivik = "kw";
            creativePoint.Ellerix = 3;
            // This overwrites the "kw" set above, so Lorvivik ends up as
            // loadParams.Calvario.
            creativePoint.Lorvivik = loadParams.Calvario;
            creativePoint.Divisionist = loadParams.Atenist;
            creativePoint.Salmonberries = loadParams.Hyalonema;
            // Elapsed milliseconds since the load-request timestamps, zeroed again after the first
            // report.
            creativePoint.Roaching = System.currentTimeMillis() - loadParams.Splashers;
            creativePoint.Aurir = System.currentTimeMillis() - loadParams.Dynamitical;
            creativePoint.Aldosteronism = 0;
            creativePoint.Expatiatingly = loadParams.Trichuris;
            creativePoint.Calvario = creativePoint.Breathalyse = loadParams.Solrelix;
            // The price must be numeric text; parseDouble throws on null or other text, and
            // because nothing catches it, no load callback runs.
            creativePoint.Flaunche = Double.parseDouble(ad.getPrice());
            creativePoint.Trichuris = Double.parseDouble(ad.getPrice());
            ad.getPrice();
            rewardHolder.Centered = creativePoint;
            Solrelix.Lorvivik_2.Centered(creativePoint);
            creativePoint.Roaching = 0;
            creativePoint.Aurir = 0;
            // When Bratevel is set, the second report is skipped, as are the 60008 and failure
            // reports.
            if (!callbacks.Bratevel) {
                Solrelix.Lorvivik_2.Calvario(creativePoint);
            }
            Flaunche flaunche = callbacks.Centered;
            if (flaunche != null) {
                flaunche.Centered.onLoad(rewardHolder);
            }
            String TAG = creativePoint.toString();
            return;
        }
        Lorvivik_2 callbacks1 = callbacks;
        // A Lorvivik fallback takes precedence over onError; it is invoked only when its
        // Centered() returns false.
        if (callbacks1.Lorvivik != null) {
            if (!callbacks1.Lorvivik.Centered()) {
                callbacks1.Lorvivik.Centered("kw");
            }
        } else if (callbacks1.Centered != null) {
            // A null ad is reported to the caller as code -1.
            callbacks1.Centered.Centered.onError(-1, "fetch kwai rwd failed");
        }
        if (!callbacks.Bratevel) {
            Solrelix.Lorvivik_2.Centered(loadParams.Centered,
                    "kw", 60008, "");
        }
    }

    @Override
    public final void onAdLoadFailed(String unitId, KwaiError error) {
        // Code 40001 with message "x" gives "40001:x".
        String msg = error.getCode() + ":" + error.getMsg();
        if (!callbacks.Bratevel) {
            Solrelix.Lorvivik_2.Centered(loadParams, "kw", msg);
        }
        Lorvivik_2 callbacks1 = callbacks;
        if (callbacks1.Lorvivik != null) {
            if (!callbacks1.Lorvivik.Centered()) {
                callbacks1.Lorvivik.Centered("kw");
            }
        } else if (callbacks1.Centered != null) {
            callbacks1.Centered.Centered.onError(error.getCode(), error.getMsg());
        }
    }
}
