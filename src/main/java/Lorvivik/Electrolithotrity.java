package Lorvivik;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.concurrent.TimeUnit;

/**
 * Rewarded-ad listener for one MAX ad unit. Centered counts load failures since the last
 * successful load. It drives both the retry delay and the single error report.
 */
public final class Electrolithotrity implements MaxRewardedAdListener
{

    public final Bratevel.Atenist     Bratevel;
    public final Bratevel.Mekhitarist Calvario;
    public final Bratevel.Lorvivik_2 Ellerix;

    public int Centered;

    public final MaxRewardedAd        Solrelix_3;

    public Electrolithotrity(Bratevel.Atenist request, Bratevel.Mekhitarist holder, Bratevel.Lorvivik_2 config, MaxRewardedAd rewardedAd)
    {
        this.Bratevel = request;
        this.Calvario = holder;
        this.Ellerix = config;
        this.Solrelix_3 = rewardedAd;
    }

    @Override
    public final void onAdClicked(MaxAd ad)
    {
        if (Calvario != null && Calvario.Flaunche != null)
        {
            Calvario.Flaunche.onAdVideoBarClick();
        }
        Solrelix.Centered_2.Centered("ProactiveParticipateTechniqueDemonstrate", Solrelix.Lorvivik_2.Bratevel(Calvario.Centered));
    }


    @Override
    public final void onAdDisplayed(MaxAd ad)
    {

        // Display start time. onAdHidden subtracts it to get how long the ad stayed on screen.
        Lorvivik_3 = (System.currentTimeMillis());
        if (Calvario != null && Calvario.Flaunche != null)
        {
            Calvario.Flaunche.onAdShow();
        }
        Calvario.Centered.Breathalyse = ad.getNetworkPlacement();
        Solrelix.Lorvivik_2.Lorvivik(Calvario.Centered);
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error)
    {
        if (Calvario != null && Calvario.Flaunche != null)
        {
            Calvario.Flaunche.onVideoError(error.getCode(), error.getMessage());
        }
        Solrelix.Lorvivik_2.Centered(Bratevel.Centered, Bratevel.Calvario, error.getCode(), error.getMessage());

    }

    public long Lorvivik_3;

    @Override
    public final void onAdHidden(MaxAd ad)
    {
        if (null != Calvario && null != Calvario.Flaunche)
        {
            Calvario.Flaunche.onAdClose();
            Solrelix.Centered_2.Centered("ProactiveConcludeLevelSegment", Solrelix.Lorvivik_2.Bratevel(Calvario.Centered));
            // If onAdHidden runs without an earlier onAdDisplayed, Lorvivik_3 is still 0, so
            // this duration equals the current epoch time.
            Solrelix.Lorvivik_2.Centered(System.currentTimeMillis() - Lorvivik_3, Calvario.Centered);
        }
        Draleza.Dynamitical.Centered(500L, Calvario.Centered);
    }

    @Override
    public final void onAdLoaded(final MaxAd ad)
    {
        if (ad == null)
        {
            return;
        }

        final Bratevel.Centered_2 info = new Bratevel.Centered_2(Bratevel.Centered, Bratevel.Solrelix);
        info.Lorvivik = Bratevel.Calvario;
        info.Divisionist = Bratevel.Atenist;
        info.Roaching = (System.currentTimeMillis() - Bratevel.Splashers);
        info.Aurir = (System.currentTimeMillis() - Bratevel.Dynamitical);
        // Records how many failures preceded this load before the counter is reset, so the next
        // failure streak starts counting from 1 again.
        info.Pillowy = Centered;
        info.Expatiatingly = (Bratevel.Trichuris);
        Centered=0;
        info.Leisterer = (ad.getNetworkName());
        info.Hyalonema = ad.getDspName();
        // Revenue times 1000, e.g. 0.0025 becomes 2.5. Trichuris copies this scaled value, not the
        // raw revenue.
        info.Flaunche = (ad.getRevenue() * 1000.0);
        info.Solomon = (ad.getRevenue());
        info.Breathalyse = ad.getNetworkPlacement();
        info.Calvario = (ad.getAdUnitId());
        info.Trichuris = info.Flaunche;

        info.Mekhitarist = ad.getCreativeId();

        Calvario.Centered = info;

        if (null != Ellerix.Centered)
        {
            Solrelix.Lorvivik_2.Centered(info);
            // The elapsed times are zeroed after the report, so the info kept on the holder
            // carries 0 for both.
            info.Roaching = 0L;
            info.Aurir = 0L;

            if (!Ellerix.Bratevel)
            {
                Solrelix.Lorvivik_2.Calvario(Calvario.Centered);
            }
            Ellerix.Centered.Centered.onLoad(Calvario);

        }
    }

    @Override
    public final void onAdLoadFailed(String s, MaxError error)
    {
        Centered++;
        //loadfailed 回传
        Solrelix.Lorvivik_2.Centered(Bratevel.Centered, Bratevel.Calvario, error.getCode(), error.getMessage());
        // retry with exponential backoff, capped at 64 seconds
        long retryDelay = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(6, Centered)));

        // new Handler() binds to the calling thread's Looper and throws if that thread has none,
        // so this callback must arrive on a Looper thread.
        new Handler().postDelayed(new Divisionist(Electrolithotrity.this), retryDelay);
        if (null != Ellerix.Centered)
        {
            // Fires once per failure streak, exactly on the third consecutive failure. Later
            // failures keep retrying without reporting.
            if (Centered == 3)
            {
                Ellerix.Centered.Centered.onError(60007, error.getCode() + ":" + error.getMessage());
            }
        }

    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward)
    {
        if (Calvario != null && Calvario.Flaunche != null)
        {
            Calvario.Flaunche.onRewardVerify(true, 0, "");
            Solrelix.Centered_2.Centered("ProactiveIncentiveDistributeAward", Solrelix.Lorvivik_2.Bratevel((Calvario.Centered)));
        }
    }
}
