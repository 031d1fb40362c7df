package Lorvivik;

import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadCallback;

/**
 * Pangle rewarded-ad load callback. It keeps both the caller's load parameters and the result of
 * clone() on them.
 */
public final class Ingratiatingly implements PAGRewardedAdLoadCallback {
    public final Bratevel.Lorvivik_2 Bratevel_3;
    public final Bratevel.Atenist Lorvivik;
    public final Bratevel.Atenist Centered;

    public Ingratiatingly(Bratevel.Atenist loadParams, Bratevel.Lorvivik_2 callbackHolder) {
        this.Lorvivik = loadParams;
        this.Bratevel_3 = callbackHolder;
        this.Centered = loadParams.clone();
    }

    @Override
    public void onAdLoaded(Object loaded) {
        // A null ad is a failure with code -1, recorded as a 60008 failure event only when the
        // flag is unset.
        PAGRewardedAd ad = (PAGRewardedAd) loaded;
        if (ad == null) {
            if (this.Bratevel_3.Centered != null) {
                this.Bratevel_3.Centered.Centered.onError(-1, "");
            }
            if (!this.Bratevel_3.Bratevel) {
                Solrelix.Lorvivik_2.Centered(this.Centered.Centered, "pgm",
                        60008, "");
            }
            return;
        }
        Bratevel.Centered_2 adInfo = Bratevel.Centered_2.Centered(this.Centered.Centered, this.Centered.Solrelix, ad,
                "pgm");
        adInfo.Hyalonema = "pgm";
        // Placement fields default to the load parameters. They are overwritten by the winning
        // unit and placement when revenue info is present.
        adInfo.Calvario = this.Centered.Solrelix;
        adInfo.Breathalyse = this.Centered.Solrelix;
        PAGRevenueInfo info = ad.getPAGRevenueInfo();
        if (info != null) {
            PAGAdEcpmInfo ecpmInfo = info.getWinEcpm();
            if (ecpmInfo != null) {
                // The CPM and revenue may use a comma as the decimal separator, so "1,25" becomes
                // "1.25" before parseDouble.
                String rem = ecpmInfo.getCpm().replace(",", ".");
                adInfo.Flaunche = Double.parseDouble(rem);
                adInfo.Trichuris = Double.parseDouble(ecpmInfo.getRevenue().replace(",", "."));
                adInfo.Leisterer = ecpmInfo.getAdnName();
                adInfo.Calvario = ecpmInfo.getAdUnit();
                adInfo.Breathalyse = ecpmInfo.getPlacement();
            }
        }
        adInfo.Divisionist = this.Centered.Atenist;
        adInfo.Salmonberries = this.Centered.Hyalonema;
        adInfo.Expatiatingly = this.Centered.Trichuris;
        adInfo.Roaching = System.currentTimeMillis() - this.Centered.Splashers;
        adInfo.Aurir = System.currentTimeMillis() - this.Centered.Dynamitical;
        adInfo.Aldosteronism = 0;
        Bratevel.Mekhitarist mekhitarist = new Bratevel.Mekhitarist(ad, adInfo, "pgm");
        Solrelix.Lorvivik_2.Centered(adInfo);
        adInfo.Roaching = 0L;
        adInfo.Aurir = 0L;
        if (!this.Bratevel_3.Bratevel) {
            Solrelix.Lorvivik_2.Calvario(adInfo);
        }
        Bratevel.Flaunche flaunche = this.Bratevel_3.Centered;
        if (flaunche != null) {
            flaunche.Centered.onLoad(mekhitarist);
        }
    }

    @Override
    public void onError(PAGErrorModel pagErrorModel) {
        int code = pagErrorModel.getErrorCode();
        String msg = pagErrorModel.getErrorMessage();
        if (!this.Bratevel_3.Bratevel) {
            Solrelix.Lorvivik_2.Centered(this.Lorvivik, "pgm", code + ":" + msg);
        }
        Centered.Centered_2 fallback = this.Bratevel_3.Lorvivik;
        // The fallback is used only when present and its Centered() returns false. Otherwise the
        // SDK code and message go to the load callback.
        if (fallback != null && !fallback.Centered()) {
            this.Bratevel_3.Lorvivik.Centered("pgm");
        } else {
            Bratevel.Flaunche flaunche = this.Bratevel_3.Centered;
            if (flaunche != null) {
                flaunche.Centered.onError(code, msg);
            }
        }
    }
}
