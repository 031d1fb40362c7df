/*
 * Sends bidding outcomes to Bigo ads held inside UnionRewardVideoAd wrappers and logs each
 * outcome. reportLoss tells the losing ad the price and source that beat it, and reportWin tells
 * the winning ad the runner-up's price. Both use the reward-video bid first and the interstitial
 * bid otherwise. Prices come from the ad info looked up with the shared AdInfoTag.tag key, and
 * each exception is caught and reported through reportBidNotifyError instead of being thrown.
 */
package Lorvivik;

public abstract class BigoHelper {
    public static boolean enabled = false;

    public static void reportLoss(final long key, final com.pririmex.lorvivik.UnionRewardVideoAd winner, final com.pririmex.lorvivik.UnionRewardVideoAd other) {
        try {
            // Each instanceof test is false for null, so this only asks that at least one of the
            // two ads is non-null.
            if ((winner instanceof com.pririmex.lorvivik.UnionRewardVideoAd ? winner : null) != null || (other instanceof com.pririmex.lorvivik.UnionRewardVideoAd ? other : null) != null) {
                if (winner != null && winner.getAdInfo(AdInfoTag.tag) != null) {
                    double price = winner.getAdInfo(AdInfoTag.tag).cpm;
                    String source = winner.getAdInfo(AdInfoTag.tag).source;
                    if (other.getRewardVideoAd() != null) {
                        other.getRewardVideoAd().getBid().notifyLoss(price, source, 101);
                    } else if (other.getInterstitialAd() != null) {
                        other.getInterstitialAd().getBid().notifyLoss(price, source, 101);
                    }
                    Solrelix.AdEventReporter.reportBidResult("bigo", key, winner.getAdInfo(AdInfoTag.tag), other, "ExternalSuggestionLossFail");
                    return;
                }
                // When the winner has no ad info, the loss is sent with the average price stored
                // for this key and the source "other", and no bid result is logged.
                double fallbackPrice = Calvario.AdManagerHolder.instance.getAveragePrice(key);
                if (other.getRewardVideoAd() != null) {
                    other.getRewardVideoAd().getBid().notifyLoss(fallbackPrice, "other", 101);
                } else if (other.getInterstitialAd() != null) {
                    other.getInterstitialAd().getBid().notifyLoss(fallbackPrice, "other", 101);
                }
            }
        } catch (Exception e) {
            Solrelix.AdEventReporter.reportBidNotifyError("bigo", key, "ExternalSuggestionLossFail", e.getLocalizedMessage());
        }
    }

    public static void reportWin(final long key, final com.pririmex.lorvivik.UnionRewardVideoAd winner, final com.pririmex.lorvivik.UnionRewardVideoAd other) {
        try {
            if (winner == null || winner.getAdInfo(AdInfoTag.tag) == null) {
                return;
            }
            // The price sent with the win is the other ad's cpm, so the winner learns the price it
            // had to beat.
            double price = other.getAdInfo(AdInfoTag.tag).cpm;
            String source = other.getAdInfo(AdInfoTag.tag).source;
            if (winner.getRewardVideoAd() != null) {
                winner.getRewardVideoAd().getBid().notifyWin(price, source);
            } else if (winner.getInterstitialAd() != null) {
                winner.getInterstitialAd().getBid().notifyWin(price, source);
            }
            Solrelix.AdEventReporter.reportBidResult("bigo", key, winner.getAdInfo(AdInfoTag.tag), other, "ExternalSuggestionWinVictory");
        } catch (Exception e) {
            Solrelix.AdEventReporter.reportBidNotifyError("bigo", key, "ExternalSuggestionWinVictory", e.getLocalizedMessage());
        }
    }
}
