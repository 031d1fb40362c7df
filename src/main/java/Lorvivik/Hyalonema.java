package Lorvivik;

import com.kwai.network.sdk.constant.KwaiError;
import com.kwai.network.sdk.loader.business.interstitial.data.KwaiInterstitialAd;
import com.kwai.network.sdk.loader.common.interf.AdLoadListener;

/**
 * Kwai interstitial load listener. It stores the loaded ad in the holder and reports the load, or
 * passes failures and no-fill to the slot.
 */
public final class Hyalonema implements AdLoadListener {

    public final Bratevel.Mekhitarist holder;
    public final Bratevel.Atenist params;
    public final Bratevel.Lorvivik_2 slot;

    public Hyalonema(Bratevel.Lorvivik_2 lorvivik_, Bratevel.Atenist atenist,
              Bratevel.Mekhitarist mekhitarist) {
        this.holder = mekhitarist;
        this.params = atenist;
        this.slot = lorvivik_;
    }

    @Override
    public final void onAdLoadStart(final String s) {
    }

    @Override
    public final void onAdLoadFailed(final String adUnitId, final KwaiError kwaiError) {
        final String errorInfo = kwaiError.getCode() + ":" + kwaiError.getMsg();

        // When slot.Bratevel is set, the failure report is skipped, but the slot is still
        // notified.
        if (!slot.Bratevel) {
            Solrelix.Lorvivik_2.Centered(params, "kw", errorInfo);
        }
        // If slot.Lorvivik exists, it gets "kw" unless its Centered() returns true.
        // slot.Centered's onError is reached only when slot.Lorvivik is null.
        if (slot.Lorvivik != null) {
            if (!slot.Lorvivik.Centered()) {
                slot.Lorvivik.Centered("kw");
            }
        } else if (slot.Centered != null) {
            slot.Centered.Centered.onError(kwaiError.getCode(), kwaiError.getMsg());
        }
    }

    @Override
    public final void onAdLoadSuccess(final String adUnitId, final Object object) {
        final KwaiInterstitialAd ad = (KwaiInterstitialAd) object;

        // A null ad counts as no fill. The slot gets -1 and the report gets 60008.
        if (ad == null) {
            if (slot.Lorvivik != null) {
                if (!slot.Lorvivik.Centered()) {
                    slot.Lorvivik.Centered("kw");
                }
            } else if (slot.Centered != null) {
                slot.Centered.Centered.onError(-1, "fetch kwai instl no fill");
            }

            if (!slot.Bratevel) {
                Solrelix.Lorvivik_2.Centered(params.Centered, "kw", 60008, "");
            }
        } else {
            holder.Trichuris_2 = ad;

            final Bratevel.Centered_2 info = new Bratevel.Centered_2(params.Centered, params.Solrelix);
            info.Lorvivik = "kw";
            info.Ellerix = 3;
            // This overwrites the "kw" set just above, so info keeps params.Calvario.
            info.Lorvivik = params.Calvario;
            info.Divisionist = params.Atenist;
            info.Salmonberries = params.Hyalonema;
            info.Roaching = System.currentTimeMillis() - params.Splashers;
            info.Aurir = System.currentTimeMillis() - params.Dynamitical;
            info.Aldosteronism = 0;
            info.Expatiatingly = params.Trichuris;
            info.Calvario = params.Solrelix;
            info.Breathalyse = params.Solrelix;
            // The price string is stored without scaling in both fields. A non-numeric price
            // throws NumberFormatException after holder.Trichuris_2 has already been set.
            info.Flaunche = Double.parseDouble(ad.getPrice());
            info.Trichuris = Double.parseDouble(ad.getPrice());

            holder.Centered = info;

            Solrelix.Lorvivik_2.Centered(info);
            info.Roaching = 0;
            info.Aurir = 0;
            if (!slot.Bratevel) {
                Solrelix.Lorvivik_2.Calvario(info);
            }
            // Unlike the MAX listeners, the reports here run even when no slot listener is set.
            if (slot.Centered != null) {
                slot.Centered.Centered.onLoad(holder);
            }
            info.toString();
        }
    }
}
