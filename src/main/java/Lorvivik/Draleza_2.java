package Lorvivik;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.RewardVideoAd;

/**
 * Handles BIGO rewarded-video load results for one request, building the report and the handle
 * passed to the caller.
 */
public final class Draleza_2 implements AdLoadListener {
  public final Bratevel.Atenist adRequest;
  public final Bratevel.Lorvivik_2 request;

  public Draleza_2(Bratevel.Atenist adRequest, Bratevel.Lorvivik_2 request) {
    this.request = request;
    this.adRequest = adRequest;
  }

  @Override
  public final void onAdLoaded(Ad loadedAd) {
    RewardVideoAd ad = (RewardVideoAd) loadedAd;
    if (ad == null) {
      // A set fallback takes precedence over the caller's error callback. It is invoked with
      // "bigo" only while its Centered() returns false.
      if (request.Lorvivik != null) {
        if (!request.Lorvivik.Centered()) {
          request.Lorvivik.Centered("bigo");
        }
      } else if (request.Centered != null) {
        request.Centered.Centered.onError(-1, "fetch bigo reward failed");
      }

      if (!request.Bratevel) {
        Solrelix.Lorvivik_2.Centered(adRequest.Centered, "bigo", 60008, "");
      }

    } else {
      Bratevel.Centered_2 report = new Bratevel.Centered_2(adRequest.Centered, adRequest.Solrelix);
      report.Lorvivik = "bigo";
      report.Ellerix = 3;
      // The price defaults to the request's configured value. Only bidding requests ("2") take the
      // bid price, rounded to two decimals.
      double price = adRequest.Superbious;

      try {
        if ("2".equals(adRequest.Atenist)) {
          report.Trichuris = ad.getBid().getPrice();
          // Some locales format with a decimal comma, so it is swapped for a dot before parsing,
          // e.g. "1,23" becomes 1.23.
          price = Double.parseDouble(String.format("%.2f", (float) ad.getBid().getPrice()).replace(",", "."));
        }
        report.Flaunche = price;
      } catch (Exception ignored) {
      }

      report.Divisionist = adRequest.Atenist;
      report.Salmonberries = adRequest.Hyalonema;
      report.Expatiatingly = adRequest.Trichuris;
      report.Roaching = System.currentTimeMillis() - adRequest.Splashers;
      report.Aurir = System.currentTimeMillis() - adRequest.Dynamitical;
      report.Aldosteronism = 0;
      report.Breathalyse = adRequest.Solrelix;
      report.Calvario = report.Breathalyse;
      Bratevel.Mekhitarist handle = new Bratevel.Mekhitarist(ad, report);
      Solrelix.Lorvivik_2.Centered(report);
      report.Roaching = 0L;
      report.Aurir = 0L;
      if (!request.Bratevel) {
        Solrelix.Lorvivik_2.Calvario(report);
      }

      if (request.Centered != null) {
        request.Centered.Centered.onLoad(handle);
      }
    }

  }

  @Override
  public final void onError(AdError error) {
    error.getCode();
    error.getMessage();
    if (!request.Bratevel) {
      Solrelix.Lorvivik_2.Centered(adRequest, "bigo", error.getCode() + ":" + error.getMessage());
    }

    if (request.Lorvivik != null) {
      if (!request.Lorvivik.Centered()) {
        request.Lorvivik.Centered("bigo");
      }
    } else if (request.Centered != null) {
      request.Centered.Centered.onError(error.getCode(), error.getMessage());
    }

  }
}
