/*
 * Bridges LevelPlay interstitial callbacks to the app's AdHolder and its reporting. Each SDK
 * callback posts work to the main thread through AdInfoFactory.mainHandler. The posted handlers
 * build or refresh handle.adInfo from LevelPlayAdInfo, report events, and forward to
 * handle.adListener or to the delegate of loadRequest. handleDisplayed records lastShowTime and
 * handleClose subtracts it, so show duration is measured from the latest display. Exceptions
 * inside the posted handlers are caught and ignored.
 */
package Lorvivik;

import android.os.Handler;
import android.text.TextUtils;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener;

public final class LevelPlayInterstitialListener implements LevelPlayInterstitialAdListener {

  public final LevelPlayInterstitialAd ad;
  public final Bratevel.UnionAdSlot request;
  public final Bratevel.AdHolder handle;
  /**
   * Instance state written by handleDisplayed and read by handleClose, so display and close must
   * go through the same listener.
   */
  public long lastShowTime;
  public final Bratevel.AdLoadCallback loadRequest;

  public LevelPlayInterstitialListener(Bratevel.UnionAdSlot request, Bratevel.AdHolder handle, LevelPlayInterstitialAd ad, Bratevel.AdLoadCallback loadRequest) {
    this.request = request;
    this.handle = handle;
    this.ad = ad;
    this.loadRequest = loadRequest;
  }

  public void onAdLoaded(LevelPlayAdInfo info) {
    String unitId = request.unitId;
    // A load is accepted only if info has a non-empty ad unit id or nonzero revenue. Otherwise the
    // callback is dropped and neither the delegate nor the reporter hears of it.
    if (info != null && (!TextUtils.isEmpty(info.getAdUnitId()) || info.getRevenue() != 0.0D) ) {
      if (request == null) {
        return;
      }

      AdInfoFactory.mainHandler.post(() -> handleLoaded(handle, ad, info, request, loadRequest));
    }
  }

  public static void handleLoaded(Bratevel.AdHolder handle, LevelPlayInterstitialAd interstitialAd, LevelPlayAdInfo info, Bratevel.UnionAdSlot request, Bratevel.AdLoadCallback loadRequest) {
    try {
      handle.levelPlayInterstitialAd = interstitialAd;
      // Passing null makes the factory build a fresh report from the request's slot and unit ids
      // instead of changing the holder's previous report.
      Bratevel.AdInfo report = AdInfoFactory.create(null, info, request);
      report.loadDuration = System.currentTimeMillis() - request.loadStartTime;
      report.requestDuration = System.currentTimeMillis() - request.requestTime;
      // The report is stored on the holder, so later click, display and close handlers work from
      // this load's report.
      handle.adInfo = report;
      // Without a delegate nothing is reported and no one is notified, although the holder is
      // still updated.
      if (loadRequest.delegate != null) {
        // The first report carries load timings, which are then cleared. The second report is
        // skipped when loadRequest.preload is set.
        Solrelix.AdEventReporter.reportLoadSuccess(report);
        report.loadDuration = 0L;
        report.requestDuration = 0L;
        if (!loadRequest.preload) {
          Solrelix.AdEventReporter.reportReady(report);
        }

        loadRequest.delegate.listener.onLoad(handle);
      }
    } catch (Exception ignore) {

    }
  }

  public void onAdLoadFailed(LevelPlayAdError error) {
    error.getErrorCode();
    error.getErrorMessage();
    AdInfoFactory.mainHandler.post(() -> handleLoadError(request, error, loadRequest));
  }

  public static void handleLoadError(Bratevel.UnionAdSlot request, LevelPlayAdError error, Bratevel.AdLoadCallback loadRequest) {
    try {
      // Unlike the Bigo listener, load errors here are reported whatever the preload flag.
      Solrelix.AdEventReporter.reportLoadError(request.slotId, request.source, error.getErrorCode(), error.getErrorMessage());
      if (loadRequest.delegate != null) {
        // The delegate gets the fixed code 60007 and the SDK's details packed into the message,
        // for example code 509 with "No fill" gives "509:No fill".
        String message = error.getErrorCode() + ":" + error.getErrorMessage();
        loadRequest.delegate.listener.onError(60007, message);
      }

    } catch (Exception ignore) {

    }
  }

  public void onAdClicked(LevelPlayAdInfo info) {
    AdInfoFactory.mainHandler.post(() -> handleClick(handle));
  }

  public static void handleClick(Bratevel.AdHolder handle) {
    try {
      if (handle != null && handle.adListener != null) {
        handle.adListener.onAdVideoBarClick();
      }

      // Click tracking runs whether or not a listener is attached.
      Solrelix.EventTracker.trackEvent("ProactiveParticipateTechniqueDemonstrate", Solrelix.AdEventReporter.buildAdInfoParams(handle.adInfo));
    } catch (Exception ignore) {

    }
  }

  public void onAdDisplayFailed(LevelPlayAdError error, LevelPlayAdInfo info) {
    AdInfoFactory.mainHandler.post(() -> handleDisplayError(handle, error, request));
  }


  public static void handleDisplayError(Bratevel.AdHolder handle, LevelPlayAdError error, Bratevel.UnionAdSlot request) {
    try {

      if (handle != null && handle.adListener != null) {
        handle.adListener.onVideoError(error.getErrorCode(), error.getErrorMessage());
      }

      // Display failures go through the load-error report with source "lvp" and code 60007, and
      // the detail is ordered message then code.
      Solrelix.AdEventReporter.reportLoadError(request.slotId, "lvp", 60007, error.getErrorMessage() + ":" + error.getErrorCode());
    } catch (Exception ignore) {

    }
  }

  public void onAdDisplayed(LevelPlayAdInfo info) {
    String unitId = request.unitId;
    AdInfoFactory.mainHandler.post(() -> {
      handleDisplayed(info, handle, request);
    });
  }

  public final void handleDisplayed(LevelPlayAdInfo info, Bratevel.AdHolder handle, Bratevel.UnionAdSlot request) {
    if (info == null) {
      return;
    }

    try {
      // Passing the holder makes the factory update the existing report in place with
      // impression-level data.
      Bratevel.AdInfo report = AdInfoFactory.create(handle, info, request);
      if (handle != null) {
        handle.adInfo = report;
      }

      // Set before the impression is reported; handleClose subtracts this time to get the show
      // duration.
      lastShowTime = System.currentTimeMillis();
      Solrelix.AdEventReporter.reportImpression(report);
      if (handle != null && handle.adListener != null) {
        handle.adListener.onAdShow();
      }

    } catch (Exception ignore) {

    }
  }

  public void onAdClosed(LevelPlayAdInfo info) {
    String unitId = request.unitId;
    AdInfoFactory.mainHandler.post(() -> handleClose(handle));
  }

  public final void handleClose(Bratevel.AdHolder handle) {
    try {
      if (handle != null && handle.adListener != null) {
        // On close the listener receives completion, a granted reward (true, amount 0, empty name)
        // and close in that order, followed by three tracking events.
        handle.adListener.onVideoComplete();
        handle.adListener.onRewardVerify(true, 0, "");
        handle.adListener.onAdClose();
        Solrelix.EventTracker.trackEvent("ProactiveConcludedFinalPhase", Solrelix.AdEventReporter.buildAdInfoParams(handle.adInfo));
        Solrelix.EventTracker.trackEvent("ProactiveIncentiveDistributeAward", Solrelix.AdEventReporter.buildAdInfoParams(handle.adInfo));
        Solrelix.EventTracker.trackEvent("ProactiveConcludeLevelSegment", Solrelix.AdEventReporter.buildAdInfoParams(handle.adInfo));
      }

      // Show duration is now minus the last display, for example a display at 10,000 ms and a
      // close at 25,500 ms give 15,500 ms. This and storeIds run even when no adListener is set.
      Solrelix.AdEventReporter.reportShowDuration(System.currentTimeMillis() - lastShowTime, handle.adInfo);
      Draleza.AdLoader.storeIds(500L, handle.adInfo);
    } catch (Exception ignore) {

    }
  }

  /**
   * Only reads the unit id; updated ad info is not applied to the holder or reported.
   */
  public void onAdInfoChanged(LevelPlayAdInfo info) {
    String unitId = request.unitId;
  }
}
