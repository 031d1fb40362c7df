package Lorvivik;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Relays AppLovin MAX callbacks for one load request to the handle's listener and reports load,
 * show, click and close events.
 */
public final class Mekhitarist implements  MaxAdListener
{
    public final Bratevel.Atenist request;
    public final Bratevel.Mekhitarist handle;
    public long displayTime;
    public final Bratevel.Lorvivik_2 loadRequest;
    /**
     * Counts load failures since the last successful load. The count is copied into the next load
     * report and then reset.
     */
    public int failCount;

    public Mekhitarist(Bratevel.Lorvivik_2 loadRequest, Bratevel.Atenist request, Bratevel.Mekhitarist handle) {
        this.request = request;
        this.handle = handle;
        this.loadRequest = loadRequest;
    }

    @Override
    public final void onAdClicked(final MaxAd ad)
    {
        if (handle != null && handle.Flaunche != null)
            handle.Flaunche.onAdVideoBarClick();

        Solrelix.Centered_2.Centered("ProactiveParticipateTechniqueDemonstrate", Solrelix.Lorvivik_2.Bratevel(handle.Centered));
    }

    @Override
    public final void onAdDisplayFailed(final MaxAd ad, final MaxError error)
    {
        if (handle != null && handle.Flaunche != null)
        {
            handle.Flaunche.onVideoError(error.getCode(), error.getMessage());
        }
        Solrelix.Lorvivik_2.Centered(request.Centered, request.Calvario, error.getCode(), error.getMessage());
    }

    @Override
    public final void onAdDisplayed(final MaxAd ad)
    {
        Bratevel.Centered_2 current = handle.Centered;
        boolean blackheadFlag = Blackhead.Centered;
        // Recorded at show time so onAdHidden can report how long the ad was on screen.
        displayTime = System.currentTimeMillis();
        if (handle != null && handle.Flaunche != null)
        {
            handle.Flaunche.onAdShow();
        }
        handle.Centered.Breathalyse = ad.getNetworkPlacement();
        Solrelix.Lorvivik_2.Lorvivik(handle.Centered);
    }

    @Override
    public final void onAdHidden(final MaxAd ad)
    {
        if (handle != null && handle.Flaunche != null)
        {
            handle.Flaunche.onVideoComplete();
            // Closing always signals completion and a verified reward with amount 0 and an empty
            // name, then closes.
            handle.Flaunche.onRewardVerify(true, 0, "");
            handle.Flaunche.onAdClose();
            Solrelix.Centered_2.Centered("ProactiveConcludedFinalPhase", Solrelix.Lorvivik_2.Bratevel(handle.Centered));
            Solrelix.Centered_2.Centered("ProactiveIncentiveDistributeAward", Solrelix.Lorvivik_2.Bratevel(handle.Centered));
            Solrelix.Centered_2.Centered("ProactiveConcludeLevelSegment", Solrelix.Lorvivik_2.Bratevel(handle.Centered));
        }

        // On-screen time in milliseconds. If no display was recorded, displayTime is still 0.
        Solrelix.Lorvivik_2.Centered(System.currentTimeMillis() - displayTime, handle.Centered);
        Draleza.Dynamitical.Centered(500L, handle.Centered);
    }

    @Override
    public final void onAdLoadFailed(final String adUnitId, final MaxError error)
    {
        error.getCode();error.getMessage();
        failCount += 1;
        Solrelix.Lorvivik_2.Centered(request.Centered, request.Calvario, error.getCode(), error.getMessage());
        Bratevel.Flaunche loadCallback = loadRequest.Centered;
        if (loadCallback != null)
        {
            String message = error.getCode() + ":" + error.getMessage();
            // The caller gets code 60007 with the MAX error joined as "code:message", e.g. code
            // 204 gives "204:<message>".
            loadCallback.Centered.onError(60007, message);
        }
    }

    @Override
    public final void onAdLoaded(final MaxAd ad) {
        if (ad == null)
        {
            return;
        }

        Bratevel.Centered_2 report = new Bratevel.Centered_2(request.Centered, request.Solrelix);
        report.Lorvivik = request.Calvario;
        report.Divisionist = request.Atenist;
        report.Roaching = System.currentTimeMillis() - request.Splashers;
        report.Aurir = System.currentTimeMillis() - request.Dynamitical;
        // Failures before this success are reported with it, then counting starts again from zero.
        report.Pillowy = failCount;
        report.Expatiatingly = request.Trichuris;
        failCount = 0;
        report.Leisterer = ad.getNetworkName();
        report.Hyalonema = ad.getDspName();
        // Revenue times 1000 gives a per-mille price, e.g. 0.0025 becomes 2.5.
        report.Flaunche = ad.getRevenue() * 1000.0D;
        report.Solomon = ad.getRevenue();
        report.Breathalyse = ad.getNetworkPlacement();
        report.Calvario = ad.getAdUnitId();
        report.Trichuris = report.Flaunche;
        report.Mekhitarist = ad.getCreativeId();
        // The handle takes this report before onLoad, so later show and close events report
        // against it.
        handle.Centered = report;
        if (loadRequest.Centered != null)
        {
            Solrelix.Lorvivik_2.Centered(report);
            // Timings are cleared after the first report so later reports from this record do not
            // repeat them.
            report.Roaching = 0;
            report.Aurir = 0;
            if (!loadRequest.Bratevel)
            {
                Solrelix.Lorvivik_2.Calvario(report);
            }
            loadRequest.Centered.Centered.onLoad(handle);
        }
    }
}
