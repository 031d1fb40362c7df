/*
 * Static helpers for Pangle bidding. One checks whether a newly loaded Pangle ad repeats one
 * already cached, and two send win or loss prices to the Pangle ad objects and report the outcome.
 * hasRequest reads "request_id" from the ad's media extra info and scans the unit's lists in
 * Calvario.AdCache.rewardLists, then adLists, comparing it with each cached ad's creativeId.
 * sendWin and sendLoss take the price from the other bidder's info when present, else from the
 * unit's average price. In both, an exception becomes a bid-notify error report.
 */
package Lorvivik;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class PangleHelper {
    public static boolean initialized = false;

    // Checks whether an ad cached for this unit already carries the request id of the given Pangle ad.
    public static boolean hasRequest(long unitId, Object ad) {
        Map<String, Object> mediaExtraInfo;
        try {
            // Any ad type other than the two Pangle types leaves requestId unset, so the method
            // returns false.
            String requestId = "";
            if (ad instanceof PAGInterstitialAd) {
                mediaExtraInfo = ((PAGInterstitialAd) ad).getMediaExtraInfo();
                requestId = (String) mediaExtraInfo.get("request_id");
            } else if (ad instanceof PAGRewardedAd) {
                mediaExtraInfo = ((PAGRewardedAd) ad).getMediaExtraInfo();
                requestId = (String) mediaExtraInfo.get("request_id");
            }
            if (!TextUtils.isEmpty(requestId)) {
                // Lookups use the long unitId boxed to Long, so only maps keyed by Long can match.
                ConcurrentHashMap cachedAds = Calvario.AdCache.rewardLists;
                if (cachedAds != null && cachedAds.size() > 0 && cachedAds.containsKey(unitId)
                        && cachedAds.get(unitId) != null && ((List) cachedAds.get(unitId)).size() > 0) {
                    for (int i = 0; i < ((List) Calvario.AdCache.rewardLists.get(unitId)).size(); i++) {
                        // Each cached entry is cast to UnionRewardVideoAd; a different element
                        // type throws, and the catch returns false, ending the whole search.
                        if (requestId.equals(((com.pririmex.lorvivik.UnionRewardVideoAd) ((List) Calvario.AdCache.rewardLists.get(unitId)).get(i))
                                .getAdInfo(AdInfoTag.tag).creativeId)) {
                            return true;
                        }
                    }
                }
                ConcurrentHashMap otherCachedAds = Calvario.AdCache.adLists;
                if (otherCachedAds != null && otherCachedAds.size() > 0 && otherCachedAds.containsKey(unitId)
                        && otherCachedAds.get(unitId) != null && ((List) otherCachedAds.get(unitId)).size() > 0) {
                    for (int i = 0; i < ((List) Calvario.AdCache.adLists.get(unitId)).size(); i++) {
                        if (requestId.equals(((com.pririmex.lorvivik.UnionRewardVideoAd) ((List) Calvario.AdCache.adLists.get(unitId)).get(i))
                                .getAdInfo(AdInfoTag.tag).creativeId)) {
                            return true;
                        }
                    }
                    return false;
                }
                return false;
            }
            return false;
        } catch (Exception unused) {
            // Any exception, including a null media-extra map, yields false, meaning no duplicate
            // was found.
            return false;
        }
    }

    public static void sendLoss(long unitId, com.pririmex.lorvivik.UnionRewardVideoAd winner, com.pririmex.lorvivik.UnionRewardVideoAd loser) {
        try {
            // Both parameters are already typed UnionRewardVideoAd, so this returns early only when both
            // are null.
            if (!(winner instanceof com.pririmex.lorvivik.UnionRewardVideoAd) && !(loser instanceof com.pririmex.lorvivik.UnionRewardVideoAd)) {
                return;
            }
            // With winner info, the price and network come from the winner. Without it, the
            // per-unit price from Calvario.AdManagerHolder.instance is used with the network
            // "other".
            if (winner != null && winner.getAdInfo(AdInfoTag.tag) != null) {
                double price = winner.getAdInfo(AdInfoTag.tag).cpm;
                String winnerNetwork = winner.getAdInfo(AdInfoTag.tag).source;
                // The loss goes to whichever Pangle object the loser holds, rewarded first, with
                // the fixed reason string "102".
                if (loser.getPAGRewardedAd() != null) {
                    loser.getPAGRewardedAd().loss(price, "102", winnerNetwork);
                } else if (loser.getPAGInterstitialAd() != null) {
                    loser.getPAGInterstitialAd().loss(price, "102", winnerNetwork);
                }
                // The bid result is reported only on this branch; the average-price branch below
                // sends the loss but reports nothing.
                Solrelix.AdEventReporter.reportBidResult("pgl", unitId, winner.getAdInfo(AdInfoTag.tag), winner, "ExternalSuggestionLossFail");
                return;
            }
            double price = Calvario.AdManagerHolder.instance.getAveragePrice(unitId);
            if (loser.getPAGRewardedAd() != null) {
                loser.getPAGRewardedAd().loss(price, "102", "other");
            } else if (loser.getPAGInterstitialAd() != null) {
                loser.getPAGInterstitialAd().loss(price, "102", "other");
            }
        } catch (Exception e) {
            // Failures, e.g. a null loser or an SDK exception, become a notify-error report with
            // the exception's message instead of propagating.
            Solrelix.AdEventReporter.reportBidNotifyError("pgl", unitId, "ExternalSuggestionLossFail", e.getLocalizedMessage());
        }
    }

    public static void sendWin(long unitId, com.pririmex.lorvivik.UnionRewardVideoAd winner, com.pririmex.lorvivik.UnionRewardVideoAd runnerUp) {
        try {
            // Does nothing unless the winner has ad info.
            if (winner != null && winner.getAdInfo(AdInfoTag.tag) != null) {
                // The unit's average is the default second price; a non-null runnerUp replaces it
                // with its own cpm, e.g. average 1.2 and runner-up cpm 1.5 send win(1.5).
                double price = Calvario.AdManagerHolder.instance.getAveragePrice(unitId);
                if (runnerUp != null) {
                    // A runner-up without ad info throws here and ends in the error report.
                    price = runnerUp.getAdInfo(AdInfoTag.tag).cpm;
                }
                if (winner.getPAGRewardedAd() != null) {
                    winner.getPAGRewardedAd().win(price);
                } else if (winner.getPAGInterstitialAd() != null) {
                    winner.getPAGInterstitialAd().win(price);
                }
                // runnerUp, possibly null, is passed to the report as the other party.
                Solrelix.AdEventReporter.reportBidResult("pgl", unitId, winner.getAdInfo(AdInfoTag.tag), runnerUp, "ExternalSuggestionWinVictory");
            }
        } catch (Exception e) {
            Solrelix.AdEventReporter.reportBidNotifyError("pgl", unitId, "ExternalSuggestionWinVictory", e.getLocalizedMessage());
        }
    }
}
