package Lorvivik;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.pririmex.lorvivik.Bratevel_2.UnionRewardAdInteractionListener;

import java.util.concurrent.TimeUnit;

public final class Leisterer extends MaxNativeAdListener {
    public final Bratevel.Lorvivik_2 Calvario;
    public final MaxNativeAdLoader Ellerix;
    public final Bratevel.Atenist Bratevel;
    public final Bratevel.Mekhitarist Lorvivik_3;
    public int Centered;

    public Leisterer(Bratevel.Mekhitarist adHolder, Bratevel.Atenist loadParams, Bratevel.Lorvivik_2 callbackHolder, MaxNativeAdLoader loader) {
        this.Lorvivik_3 = adHolder;
        this.Bratevel = loadParams;
        this.Calvario = callbackHolder;
        this.Ellerix = loader;
    }

    @Override
    public final void onNativeAdClicked(MaxAd maxAd) {
        // Marks the holder as clicked before notifying the listener and sending the event.
        this.Lorvivik_3.Mekhitarist = true;
        UnionRewardAdInteractionListener unionRewardAdInteractionListener = this.Lorvivik_3.Flaunche;
        if (unionRewardAdInteractionListener != null) {
            unionRewardAdInteractionListener.onAdVideoBarClick();
        }
        Solrelix.Centered_2.Centered("ProactiveParticipateTechniqueDemonstrate", Solrelix.Lorvivik_2.Bratevel(this.Lorvivik_3.Centered));
    }

    @Override
    public final void onNativeAdLoadFailed(String str, MaxError maxError) {
        maxError.getCode();
        maxError.getMessage();
        // Counts consecutive load failures. A successful load resets it after copying it into
        // Pillowy.
        this.Centered++;
        Solrelix.Lorvivik_2.Centered(this.Bratevel.Centered, this.Bratevel.Calvario, maxError.getCode(), maxError.getMessage());
        // retry with exponential backoff, capped at 64 seconds
        new Handler().postDelayed(new Solomon(this), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, (double) Math.min(6, this.Centered))));
        // Requires a load callback. Failures after the third are not reported again until a
        // success resets the counter.
        if (this.Calvario.Centered != null) {
            int failures = this.Centered;
            boolean blackheadFlag = Blackhead.Centered;
            // the error is reported once, on the third consecutive failure
            if (failures == 3) {
                Bratevel.Flaunche flaunche = this.Calvario.Centered;
                StringBuilder message = new StringBuilder();
                flaunche.Centered.onError(60007, message.append(maxError.getCode()).append(":")
                        .append(maxError.getMessage()).toString());
            }
        }
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
        // A null ad is ignored. No callback fires and the failure counter keeps its value.
        if (ad == null) {
            return;
        }
        this.Lorvivik_3.Oxybenzaldehyde = ad;
        Bratevel.Centered_2 adInfo = new Bratevel.Centered_2(this.Bratevel.Centered, this.Bratevel.Solrelix);
        adInfo.Lorvivik = this.Bratevel.Calvario;
        adInfo.Divisionist = this.Bratevel.Atenist;
        adInfo.Roaching = System.currentTimeMillis() - this.Bratevel.Splashers;
        adInfo.Aurir = System.currentTimeMillis() - this.Bratevel.Dynamitical;
        // Records how many failures preceded this success, before the counter is cleared.
        adInfo.Pillowy = this.Centered;
        adInfo.Expatiatingly = this.Bratevel.Trichuris;
        this.Centered = 0;
        Blackhead.Centered(adInfo, ad);
        this.Lorvivik_3.Centered = adInfo;
        // The event and onLoad happen only with a load callback. The holder's ad info is set
        // either way.
        if (this.Calvario.Centered != null) {
            Solrelix.Lorvivik_2.Centered(adInfo);
            adInfo.Roaching = 0;
            adInfo.Aurir = 0;
            Bratevel.Flaunche flaunche = this.Calvario.Centered;
            Bratevel.Mekhitarist adHolder = this.Lorvivik_3;
            flaunche.Centered.onLoad(adHolder);
        }
        ad.getNetworkName();
        ad.getCreativeId();
    }
}
