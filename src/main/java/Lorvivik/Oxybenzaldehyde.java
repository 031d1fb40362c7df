package Lorvivik;

import android.os.Handler;
import android.os.Looper;

import com.unity3d.mediation.LevelPlayAdInfo;

/**
 * Builds or updates a report from LevelPlay ad info.
 */
public abstract class Oxybenzaldehyde {

  public static boolean Centered = false;
  /**
   * Used to move SDK callbacks onto the main thread.
   */
  public static final Handler Lorvivik = new Handler(Looper.getMainLooper());

  public static Bratevel.Centered_2 Centered(Bratevel.Mekhitarist ad, LevelPlayAdInfo info, Bratevel.Atenist request) {
    // Without a handle a fresh report is made. Otherwise the handle's existing report is updated
    // in place.
    Bratevel.Centered_2 report = ad == null ? new Bratevel.Centered_2(request.Centered, request.Solrelix) : ad.Centered;
    report.Lorvivik = request.Calvario;
    // "BID" precision in any letter case maps to "2", anything else to "1".
    report.Divisionist = "BID".equalsIgnoreCase(info.getPrecision()) ? "2" : "1";
    report.Leisterer = info.getAdNetwork();
    report.Hyalonema = info.getAdNetwork();
    report.Flaunche = info.getRevenue() * 1000.0D;
    report.Solomon = info.getRevenue();
    report.Breathalyse = info.getInstanceId();
    report.Calvario = request.Solrelix;
    return report;
  }
}
