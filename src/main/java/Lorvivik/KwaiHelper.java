/*
 * Starts the Kwai ad SDK from a packed credential string and sends bidding outcomes to Kwai ads
 * held inside UnionRewardVideoAd wrappers. sendWin gives the winner the runner-up's cpm and
 * sendLoss gives the loser the winner's cpm. Each tries the reward-video ad first and the
 * interstitial path otherwise, then logs the outcome under "kw". Unlike BigoHelper.reportLoss,
 * sendLoss does nothing when the winner lacks ad info.
 */
package Lorvivik;

import android.content.Context;
import android.text.TextUtils;

import com.kwai.network.sdk.KwaiAdSDK;
import com.kwai.network.sdk.api.SdkConfig;

import java.util.HashMap;

public abstract class KwaiHelper {
    /**
     * init reads this flag to skip work, but init itself never sets it to true.
     */
    public static boolean initialized = false;

    // credentials is expected as "token&appId"
    public static void init(Context context, String credentials, boolean debug) {
        if (!TextUtils.isEmpty(credentials) && !initialized && context != null) {
            String[] split = credentials.split("&");
            // Exactly two parts are needed: "abc&123" gives token "abc" and appId "123", while
            // "abc" alone or "a&b&c" is ignored without any error.
            if (split != null && split.length == 2) {
                String token = split[0];
                String appId = split[1];
                if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(appId)) {
                    try {
                        HashMap eventParams = new HashMap();
                        // These params go to KwaiInitListener with a start value of 0, and any
                        // exception from KwaiAdSDK.init is swallowed.
                        eventParams.put("CommencementPointTextNote", "kw");
                        eventParams.put(Draleza.KeyParts.keyPartTwo(), String.valueOf(0));
                        KwaiAdSDK.init(context, new SdkConfig.Builder().appId(appId).token(token).debug(debug)
                                .setInitCallback(new KwaiInitListener(eventParams)).build());
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            }
        }
    }

    public static void sendWin(long unitId, com.pririmex.lorvivik.UnionRewardVideoAd winner, com.pririmex.lorvivik.UnionRewardVideoAd runnerUp) {
        try {
            if (winner != null && winner.getAdInfo(AdInfoTag.tag) != null) {
                if (winner.getKwaiRewardVideoAd() != null) {
                    // The price is sent as text, so a runner-up cpm of 1.5 goes out as "1.5".
                    winner.getKwaiRewardVideoAd().getBidController().sendBidWin(String.valueOf(runnerUp.getCpm()));
                } else if (winner.getInterstitialAd() != null) {
                    winner.getKwaiInterstitialAd().getBidController().sendBidWin(String.valueOf(runnerUp.getCpm()));
                }
                Solrelix.AdEventReporter.reportBidResult("kw", unitId, winner.getAdInfo(AdInfoTag.tag), runnerUp, "ExternalSuggestionWinVictory");
            }
        } catch (Exception e) {
            Solrelix.AdEventReporter.reportBidNotifyError("kw", unitId, "ExternalSuggestionWinVictory", e.getLocalizedMessage());
        }
    }

    public static void sendLoss(long unitId, com.pririmex.lorvivik.UnionRewardVideoAd winner, com.pririmex.lorvivik.UnionRewardVideoAd loser) {
        try {
            if (winner == null || winner.getAdInfo(AdInfoTag.tag) == null) {
                return;
            }
            if (loser.getKwaiRewardVideoAd() != null) {
                // The price passed is the winner's cpm as text, so a loser beaten at 2.0 receives
                // "2.0".
                loser.getKwaiRewardVideoAd().getBidController().sendBidLose("0", String.valueOf(winner.getCpm()));
            } else if (loser.getInterstitialAd() != null) {
                loser.getKwaiInterstitialAd().getBidController().sendBidLose("0", String.valueOf(winner.getCpm()));
            }
            Solrelix.AdEventReporter.reportBidResult("kw", unitId, winner.getAdInfo(AdInfoTag.tag), loser, "ExternalSuggestionLossFail");
        } catch (Exception e) {
            // Exceptions from either notify call or from the logging are caught and reported with
            // the "kw" label instead of being thrown.
            Solrelix.AdEventReporter.reportBidNotifyError("kw", unitId, "ExternalSuggestionLossFail", e.getLocalizedMessage());
        }
    }
}
