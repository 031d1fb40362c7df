package Lorvivik;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.mbbid.out.BidLossCode;
import com.mbridge.msdk.out.MBridgeSDKFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Bid helpers for the MTG SDK. Centered is the init flag that gates every bid placed here.
 */
public abstract class Eosinate
{
    public static boolean Centered;

    /**
     * Main-looper handler. SDK init and bid work posted here run on the UI thread.
     */
    public static final Handler Lorvivik_3 = new Handler(Looper.getMainLooper());

    public static void Centered(long bidId)
    {
        try
        {
            ConcurrentHashMap bidMap = Calvario.AdCache.loadedLists;
            if (bidMap.containsKey(bidId) && ((List) bidMap.get(bidId)).size() > 0)
            {
                CopyOnWriteArrayList candidates = new CopyOnWriteArrayList<>();
                ConcurrentHashMap firstCache = Calvario.AdCache.adLists;
                // Only the head of each cache list becomes a candidate. The comparator decides
                // which of the two ends up at index 0.
                if (firstCache.containsKey(bidId) && ((List) firstCache.get(bidId)).size() > 0)
                {
                    candidates.add((com.pririmex.lorvivik.Bratevel_2) ((List) firstCache.get(bidId)).get(0));
                }
                ConcurrentHashMap secondCache = Calvario.AdCache.rewardLists;
                if (secondCache.containsKey(bidId) && ((List) secondCache.get(bidId)).size() > 0)
                {
                    candidates.add((com.pririmex.lorvivik.Bratevel_2) ((List) secondCache.get(bidId)).get(0));
                }
                Collections.sort(candidates, new Draleza.AdComparator());
                // each MTG bid is placed only if it pays more than the best cached ad
                int i = 0;
                while (true)
                {
                    // The list is re-read from the map on every pass, so its current size bounds
                    // the loop.
                    List bids = (List) Calvario.AdCache.loadedLists.get(bidId);
                    if (i >= bids.size())
                    {
                        return;
                    }
                    Bratevel.MtgBidResult bid = (Bratevel.MtgBidResult) bids.get(i);
                    // With both caches empty there is no ad to beat, so the bid is placed. An
                    // unparsable price string throws and the catch stops all remaining bids.
                    com.pririmex.lorvivik.Bratevel_2 best = candidates.isEmpty() ? null : (com.pririmex.lorvivik.Bratevel_2) candidates.get(0);
                    if (best == null || Double.parseDouble(bid.price) > best.getAdInfo(Roaching.Centered).cpm)
                    {
                        Centered(bidId, bid, new Chelation(bidId));
                    } else
                    {
                        bid.bidResponsed.sendLossNotice(com.pririmex.lorvivik.Ellerix_2.getAdTool().getContext(), BidLossCode.bidPriceNotHighest());
                        Solrelix.AdEventReporter.reportBidResult("mtg", bidId, best.getAdInfo(Roaching.Centered), bid, "ExternalSuggestionLossFail");
                    }
                    i++;
                }
            }
        } catch (Exception ignored)
        {

        }
    }

    public static void Centered(final long splash, Bratevel.MtgBidResult bidResponsed, Chelation hbBidLoader)
    {
        final Bratevel.UnionAdSlot request = new Bratevel.UnionAdSlot();
        // The request is filled in before the init check, so while the SDK is not ready it is
        // simply dropped.
        request.slotId = splash;
        request.slotType = 0;
        request.isForce = false;
        request.unitId = null;
        // nothing to bid with until the MTG SDK is initialized
        if (!Centered)
        {
            return;
        }
        request.wfSwitch = "2";
        request.unitId = bidResponsed.unitId;
        request.placementId = bidResponsed.placementId;

        request.loadStartTime = System.currentTimeMillis();
        request.requestTime = System.currentTimeMillis();
        Solrelix.AdEventReporter.reportRequest(request, "mtg");

        // The value derived from the request id travels with the bid into Proctorial on the main
        // thread.
        int window = Draleza.AdLoader.getAdType(request.slotId);
        try
        {
            Lorvivik_3.post(new Proctorial(window, request, bidResponsed, hbBidLoader));
        } catch (Exception ignored)
        {

        }
    }


    public static void Lorvivik(final long bidId, com.pririmex.lorvivik.Bratevel_2 winBidInfo, com.pririmex.lorvivik.Bratevel_2 overBidInfo)
    {
        try
        {
            if (winBidInfo != null && winBidInfo.getAdInfo(Roaching.Centered) != null)
            {
                winBidInfo.getAdInfo(Roaching.Centered).getClass();
                if (winBidInfo.getBidResponsed() != null)
                {
                    winBidInfo.getBidResponsed().sendWinNotice(com.pririmex.lorvivik.Ellerix_2.getAdTool().getContext());
                }
                Solrelix.AdEventReporter.reportBidResult("mtg", bidId, winBidInfo.getAdInfo(Roaching.Centered), overBidInfo, "ExternalSuggestionWinVictory");
            }
        } catch (Exception e)
        {

            Solrelix.AdEventReporter.reportBidNotifyError("mtg", bidId, "ExternalSuggestionWinVictory", e.getLocalizedMessage());
        }
    }

    // 上报逻辑
    public static void Centered(final long bidId, com.pririmex.lorvivik.Bratevel_2 winBidInfo, com.pririmex.lorvivik.Bratevel_2 overBidInfo)
    {
        try
        {
            // instanceof is false for null, so this holds whenever at least one of the two infos
            // is non-null.
            if (winBidInfo instanceof com.pririmex.lorvivik.Bratevel_2 || overBidInfo instanceof com.pririmex.lorvivik.Bratevel_2)
            {
                if (overBidInfo != null && overBidInfo.getAdInfo(Roaching.Centered) != null)
                {
                    if (overBidInfo.getBidResponsed() != null)
                    {
                        overBidInfo.getBidResponsed().sendLossNotice(com.pririmex.lorvivik.Ellerix_2.getAdTool().getContext(), BidLossCode.bidPriceNotHighest());
                    }
                    // 上报loss事件
                    Solrelix.AdEventReporter.reportBidResult("mtg", bidId, overBidInfo.getAdInfo(Roaching.Centered), overBidInfo, "ExternalSuggestionLossFail");
                }
            }
        } catch (Exception e)
        {
            Solrelix.AdEventReporter.reportBidNotifyError("mtg", bidId, "ExternalSuggestionLossFail", e.getLocalizedMessage());

        }
    }

    /**
     * mbridge-bid
     *
     * @param appInfo app id and app key joined by "&"
     */
    public static void Centered(Context context, String appInfo)
    {
        if (!TextUtils.isEmpty(appInfo) && !Centered)
        {
            // Expects exactly "appId&appKey". split drops trailing empty strings, so "id&" yields
            // one part and "a&b&c" yields three, and both are rejected.
            final String[] sdkInfo = appInfo.split("&");
            if (sdkInfo != null && sdkInfo.length == 2)
            {
                final String appId = sdkInfo[0];
                final String appKey = sdkInfo[1];
                if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey))
                {
                    // Init is posted to the main looper, so it has not run yet when the event
                    // below is built.
                    Lorvivik_3.post(() -> {
                        MBridgeSDK sdk = MBridgeSDKFactory.getMBridgeSDK();
                        Map<String, String> map = sdk.getMBConfigurationMap(appId, appKey);
                        sdk.init(map, context, new Describability());
                    });
                }
                // Read right after posting the init, while Centered was false on entry.
                int identify = Centered ? 1 : 0;
                HashMap map = Solrelix.AdEventReporter.buildAdInfoParams((Bratevel.AdInfo) null);
                map.put("CommencementPointTextNote", "mtg");
                map.put("FirstBootCompletedVictoryYes", "" + identify);
                map.put(Draleza.KeyParts.keyPartThree(1), "");
                // The launch event is sent whenever the string has two parts, even if one of them
                // is empty.
                Solrelix.EventTracker.trackEvent("PromotionLaunchStageCommence", map);
            }
        }
    }

}
