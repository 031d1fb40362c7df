package Lorvivik;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadCallback;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;

/**
 * Pangle interstitial load callback. It reads only clonedParams, which is params.clone() taken at
 * construction.
 */
public final class Igelstromite implements PAGInterstitialAdLoadCallback {

    public final Bratevel.Atenist clonedParams;
    public final Bratevel.Atenist params;
    public final Bratevel.Lorvivik_2 slot;

    public Igelstromite(Bratevel.Atenist atenist, Bratevel.Lorvivik_2 lorvivik_) {
        this.params = atenist;
        this.slot = lorvivik_;
        this.clonedParams = atenist.clone();
    }

    @Override
    public final void onAdLoaded(final Object object) {
        final PAGInterstitialAd ad = (PAGInterstitialAd) object;

        // A null ad is a failure with code -1, reported with 60008 unless slot.Bratevel is set.
        if (ad == null) {
            if (slot.Centered != null) {
                slot.Centered.Centered.onError(-1, "");
            }
            if (!slot.Bratevel) {
                Solrelix.Lorvivik_2.Centered(clonedParams.Centered, "pgm", 60008, "");
            }
        } else {
            final Bratevel.Centered_2 info = Bratevel.Centered_2.Centered(
                    clonedParams.Centered, clonedParams.Solrelix, ad, "pgm");
            info.Hyalonema = "pgm";
            // Ad unit and placement default to clonedParams.Solrelix. The winning bid's values
            // replace them when revenue info is present.
            info.Calvario = clonedParams.Solrelix;
            info.Breathalyse = clonedParams.Solrelix;

            PAGRevenueInfo pagRevenueInfo = ad.getPAGRevenueInfo();
            if (pagRevenueInfo != null) {
                PAGAdEcpmInfo winEcpm = pagRevenueInfo.getWinEcpm();
                if (winEcpm != null) {
                    // A comma decimal separator becomes a dot, so "1,25" parses as 1.25. A null
                    // cpm or revenue string would throw here.
                    info.Flaunche = Double.parseDouble(winEcpm.getCpm().replace(",", "."));
                    info.Trichuris = Double.parseDouble(winEcpm.getRevenue().replace(",", "."));
                    info.Leisterer = winEcpm.getAdnName();
                    info.Calvario = winEcpm.getAdUnit();
                    info.Breathalyse = winEcpm.getPlacement();
                }
            }

            info.Divisionist = clonedParams.Atenist;
            info.Salmonberries = clonedParams.Hyalonema;
            info.Expatiatingly = clonedParams.Trichuris;
            info.Roaching = System.currentTimeMillis() - clonedParams.Splashers;
            info.Aurir = System.currentTimeMillis() - clonedParams.Dynamitical;
            info.Aldosteronism = 0;

            // This load builds its own holder, tagged "pgm", and passes it to the slot.
            final Bratevel.Mekhitarist mekhitarist =
                    new Bratevel.Mekhitarist(ad, info, "pgm");

            Solrelix.Lorvivik_2.Centered(info);
            // The elapsed times are zeroed after the first report, so the second report gets 0.
            info.Roaching = 0;
            info.Aurir = 0;
            if (!slot.Bratevel) {
                Solrelix.Lorvivik_2.Calvario(info);
            }
            if (slot.Centered != null) {
                slot.Centered.Centered.onLoad(mekhitarist);
            }
        }
    }

    @Override
    public final void onError(final PAGErrorModel pagErrorModel) {
        final int errorCode = pagErrorModel.getErrorCode();
        final String errorMessage = pagErrorModel.getErrorMessage();

        if (!slot.Bratevel) {
            Solrelix.Lorvivik_2.Centered(clonedParams, "pgm", errorCode + ":" + errorMessage);
        }
        // Unlike Hyalonema, when slot.Lorvivik exists but its Centered() is true, control falls
        // through to slot.Centered's onError.
        if (slot.Lorvivik != null && !slot.Lorvivik.Centered()) {
            slot.Lorvivik.Centered("pgm");
            return;
        }
        if (slot.Centered != null) {
            slot.Centered.Centered.onError(errorCode, errorMessage);
        }
    }
}
