/*
 * Receives the Bigo rewarded-video load result for one slot. On success it builds a report with
 * price and timing fields, reports the load, and hands an AdHolder wrapping the ad to the
 * delegate's listener. On a null ad or an SDK error it routes to the fallback chain or to the
 * delegate's error callback. In both failure paths the failure is reported only for non-preload
 * requests.
 */
package Lorvivik;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.RewardVideoAd;

public final class BigoRewardLoadListener implements AdLoadListener {
  public final Bratevel.UnionAdSlot adRequest;
  public final Bratevel.AdLoadCallback request;

  public BigoRewardLoadListener(Bratevel.UnionAdSlot adRequest, Bratevel.AdLoadCallback request) {
    this.request = request;
    this.adRequest = adRequest;
  }

  @Override
  public final void onAdLoaded(Ad loadedAd) {
    RewardVideoAd ad = (RewardVideoAd) loadedAd;
    if (ad == null) {
      // A set fallback takes precedence over the caller's error callback. It is invoked with
      // "bigo" only while its isFinished() returns false.
      if (request.chain != null) {
        if (!request.chain.isFinished()) {
          request.chain.loadNext("bigo");
        }
      } else if (request.delegate != null) {
        // A null ad has no SDK error, so the delegate receives the fixed code -1.
        request.delegate.listener.onError(-1, "fetch bigo reward failed");
      }

      if (!request.preload) {
        Solrelix.AdEventReporter.reportLoadError(adRequest.slotId, "bigo", 60008, "");
      }

    } else {
      Bratevel.AdInfo report = new Bratevel.AdInfo(adRequest.slotId, adRequest.unitId);
      report.source = "bigo";
      report.Ellerix = 3;
      // The price starts as the slot's configured cpm. It is replaced only when wfSwitch is "2",
      // by the bid price rounded to two decimals.
      double price = adRequest.cpm;

      try {
        if ("2".equals(adRequest.wfSwitch)) {
          report.rawPrice = ad.getBid().getPrice();
          // String.format may use a decimal comma in some locales, which parseDouble rejects.
          // Swapping "," for "." lets, for example, 1.236 become "1,24" or "1.24" and parse to
          // 1.24 either way. If the bid lookup or parse throws, report.cpm is never assigned.
          price = Double.parseDouble(String.format("%.2f", (float) ad.getBid().getPrice()).replace(",", "."));
        }
        report.cpm = price;
      } catch (Exception ignored) {
      }

      report.wfSwitch = adRequest.wfSwitch;
      report.wfSort = adRequest.wfSort;
      report.validTime = adRequest.validTime;
      // Both timings are measured only for the success report and are zeroed right after it, so
      // reportReady carries zero durations.
      report.loadDuration = System.currentTimeMillis() - adRequest.loadStartTime;
      report.requestDuration = System.currentTimeMillis() - adRequest.requestTime;
      report.Aldosteronism = 0;
      report.networkPlacement = adRequest.unitId;
      report.unitId = report.networkPlacement;
      Bratevel.AdHolder handle = new Bratevel.AdHolder(ad, report);
      Solrelix.AdEventReporter.reportLoadSuccess(report);
      report.loadDuration = 0L;
      report.requestDuration = 0L;
      if (!request.preload) {
        Solrelix.AdEventReporter.reportReady(report);
      }

      if (request.delegate != null) {
        request.delegate.listener.onLoad(handle);
      }
    }

  }

  @Override
  public final void onError(AdError error) {
    error.getCode();
    error.getMessage();
    // The failure is reported before routing, with "code:message" as the detail.
    if (!request.preload) {
      Solrelix.AdEventReporter.reportLoadFail(adRequest, "bigo", error.getCode() + ":" + error.getMessage());
    }

    // The routing matches the null-ad case, except that the delegate gets the SDK's own code and
    // message instead of -1.
    if (request.chain != null) {
      if (!request.chain.isFinished()) {
        request.chain.loadNext("bigo");
      }
    } else if (request.delegate != null) {
      request.delegate.listener.onError(error.getCode(), error.getMessage());
    }

  }
}
