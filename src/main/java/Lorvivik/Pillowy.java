package Lorvivik;

import android.os.Handler;
import android.text.TextUtils;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener;

/**
 * Relays LevelPlay interstitial callbacks. Each one is posted to the main thread, and its handler
 * swallows any exception.
 */
public final class Pillowy implements LevelPlayInterstitialAdListener {

  public final LevelPlayInterstitialAd ad;
  public final Bratevel.Atenist request;
  public final Bratevel.Mekhitarist handle;
  public long lastShowTime;
  public final Bratevel.Lorvivik_2 loadRequest;

  public Pillowy(Bratevel.Atenist request, Bratevel.Mekhitarist handle, LevelPlayInterstitialAd ad, Bratevel.Lorvivik_2 loadRequest) {
    this.request = request;
    this.handle = handle;
    this.ad = ad;
    this.loadRequest = loadRequest;
  }

  public void onAdLoaded(LevelPlayAdInfo info) {
    String adplaftorm = request.Solrelix;
    // Info counts only with an ad unit id or nonzero revenue. Otherwise the load is ignored and
    // the caller gets no callback.
    if (info != null && (!TextUtils.isEmpty(info.getAdUnitId()) || info.getRevenue() != 0.0D) ) {
      if (request == null) {
        return;
      }

      Oxybenzaldehyde.Lorvivik.post(() -> handleLoaded(handle, ad, info, request, loadRequest));
    }
  }

  public static void handleLoaded(Bratevel.Mekhitarist handle, LevelPlayInterstitialAd interstitialAd, LevelPlayAdInfo info, Bratevel.Atenist request, Bratevel.Lorvivik_2 loadRequest) {
    try {
      // The loaded ad is stored on the handle before onLoad so the caller can show it.
      handle.Draleza_3 = interstitialAd;
      // Passing null makes a fresh report for every load instead of reusing the handle's.
      Bratevel.Centered_2 report = Oxybenzaldehyde.Centered(null, info, request);
      report.Roaching = System.currentTimeMillis() - request.Splashers;
      report.Aurir = System.currentTimeMillis() - request.Dynamitical;
      handle.Centered = report;
      if (loadRequest.Centered != null) {
        // The first report carries load timings, which are then cleared. The second report is
        // skipped when loadRequest.Bratevel is set.
        Solrelix.Lorvivik_2.Centered(report);
        report.Roaching = 0L;
        report.Aurir = 0L;
        if (!loadRequest.Bratevel) {
          Solrelix.Lorvivik_2.Calvario(report);
        }

        loadRequest.Centered.Centered.onLoad(handle);
      }
    } catch (Exception ignore) {

    }
  }

  public void onAdLoadFailed(LevelPlayAdError error) {
    error.getErrorCode();
    error.getErrorMessage();
    Oxybenzaldehyde.Lorvivik.post(() -> handleLoadError(request, error, loadRequest));
  }

  public static void handleLoadError(Bratevel.Atenist request, LevelPlayAdError error, Bratevel.Lorvivik_2 loadRequest) {
    try {
      Solrelix.Lorvivik_2.Centered(request.Centered, request.Calvario, error.getErrorCode(), error.getErrorMessage());
      if (loadRequest.Centered != null) {
        String message = error.getErrorCode() + ":" + error.getErrorMessage();
        // Load errors reach the caller as code 60007 with "code:message".
        loadRequest.Centered.Centered.onError(60007, message);
      }

    } catch (Exception ignore) {

    }
  }

  public void onAdClicked(LevelPlayAdInfo info) {
    Oxybenzaldehyde.Lorvivik.post(() -> handleClick(handle));
  }

  public static void handleClick(Bratevel.Mekhitarist handle) {
    try {
      if (handle != null && handle.Flaunche != null) {
        handle.Flaunche.onAdVideoBarClick();
      }

      Solrelix.Centered_2.Centered("ProactiveParticipateTechniqueDemonstrate", Solrelix.Lorvivik_2.Bratevel(handle.Centered));
    } catch (Exception ignore) {

    }
  }

  public void onAdDisplayFailed(LevelPlayAdError error, LevelPlayAdInfo info) {
    Oxybenzaldehyde.Lorvivik.post(() -> handleDisplayError(handle, error, request));
  }


  public static void handleDisplayError(Bratevel.Mekhitarist handle, LevelPlayAdError error, Bratevel.Atenist request) {
    try {

      if (handle != null && handle.Flaunche != null) {
        handle.Flaunche.onVideoError(error.getErrorCode(), error.getErrorMessage());
      }

      // Display failures are reported as 60007 with "message:code", the reverse order of load
      // errors.
      Solrelix.Lorvivik_2.Centered(request.Centered, "lvp", 60007, error.getErrorMessage() + ":" + error.getErrorCode());
    } catch (Exception ignore) {

    }
  }

  public void onAdDisplayed(LevelPlayAdInfo info) {
    String adplaftorm = request.Solrelix;
    Oxybenzaldehyde.Lorvivik.post(() -> {
      handleDisplayed(info, handle, request);
    });
  }

  public final void handleDisplayed(LevelPlayAdInfo info, Bratevel.Mekhitarist handle, Bratevel.Atenist request) {
    // Null info skips the show report and onAdShow.
    if (info == null) {
      return;
    }

    try {
      // Updates the handle's existing report in place with the shown ad's network and revenue.
      Bratevel.Centered_2 report = Oxybenzaldehyde.Centered(handle, info, request);
      if (handle != null) {
        handle.Centered = report;
      }

      // Start time for the on-screen duration reported on close.
      lastShowTime = System.currentTimeMillis();
      Solrelix.Lorvivik_2.Lorvivik(report);
      if (handle != null && handle.Flaunche != null) {
        handle.Flaunche.onAdShow();
      }

    } catch (Exception ignore) {

    }
  }

  public void onAdClosed(LevelPlayAdInfo info) {
    String adplaftorm = request.Solrelix;
    Oxybenzaldehyde.Lorvivik.post(() -> handleClose(handle));
  }

  public final void handleClose(Bratevel.Mekhitarist handle) {
    try {
      if (handle != null && handle.Flaunche != null) {
        handle.Flaunche.onVideoComplete();
        // Closing always signals completion and a verified reward with amount 0 and an empty name,
        // then closes.
        handle.Flaunche.onRewardVerify(true, 0, "");
        handle.Flaunche.onAdClose();
        Solrelix.Centered_2.Centered("ProactiveConcludedFinalPhase", Solrelix.Lorvivik_2.Bratevel(handle.Centered));
        Solrelix.Centered_2.Centered("ProactiveIncentiveDistributeAward", Solrelix.Lorvivik_2.Bratevel(handle.Centered));
        Solrelix.Centered_2.Centered("ProactiveConcludeLevelSegment", Solrelix.Lorvivik_2.Bratevel(handle.Centered));
      }

      Solrelix.Lorvivik_2.Centered(System.currentTimeMillis() - lastShowTime, handle.Centered);
      Draleza.Dynamitical.Centered(500L, handle.Centered);
    } catch (Exception ignore) {

    }
  }

  public void onAdInfoChanged(LevelPlayAdInfo info) {
    String adplaftorm = request.Solrelix;
  }
}
