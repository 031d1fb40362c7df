/*
 * Fills a report from LevelPlay impression data for a slot. It reuses the holder's existing report
 * when a holder is given. The shared main-looper Handler is what the LevelPlay listener uses to
 * move its callbacks onto the UI thread.
 */
package Lorvivik;

import android.os.Handler;
import android.os.Looper;

import com.unity3d.mediation.LevelPlayAdInfo;

public abstract class AdInfoFactory {

  public static boolean ready = false;
  public static final Handler mainHandler = new Handler(Looper.getMainLooper());

  public static Bratevel.AdInfo create(Bratevel.AdHolder ad, LevelPlayAdInfo info, Bratevel.UnionAdSlot request) {
    Bratevel.AdInfo report = ad == null ? new Bratevel.AdInfo(request.slotId, request.unitId) : ad.adInfo;
    report.source = request.source;
    // Bid-priced impressions get "2" and any other precision gets "1"; a null precision also gives
    // "1".
    report.wfSwitch = "BID".equalsIgnoreCase(info.getPrecision()) ? "2" : "1";
    report.networkName = info.getAdNetwork();
    report.dspName = info.getAdNetwork();
    // Revenue is scaled per thousand, so revenue 0.0025 gives cpm 2.5.
    report.cpm = info.getRevenue() * 1000.0D;
    report.revenue = info.getRevenue();
    report.networkPlacement = info.getInstanceId();
    report.unitId = request.unitId;
    return report;
  }
}
