/*
 * Runs MTG header bidding and SDK setup. init parses "appId&appKey", posts the SDK init to the
 * main thread and tracks a launch event, and MintegralInitListener sets initialized once the SDK
 * reports success. placeBids checks each pending bid in Calvario.AdCache.loadedLists against the
 * best ad already held in adLists or rewardLists. It loads the winning bids through loadBid and
 * sends loss notices for the rest. loadBid builds a UnionAdSlot from the bid and posts a
 * BidLoadTask to the main thread, but only after init has succeeded. sendWin and sendLoss send the
 * SDK's win or loss notices and report the outcome.
 */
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
 * Bid helpers for the MTG SDK. initialized is the init flag that gates every bid placed here.
 */
public abstract class MintegralHelper
{
    /**
     * Set only by MintegralInitListener.onInitSuccess. init does nothing while it is true, and
     * loadBid returns early while it is false.
     */
    public static boolean initialized;

    /**
     * Main-looper handler on which both the SDK init and the bid load tasks run.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Does nothing unless the slot has at least one pending bid in loadedLists.
     */
    public static void placeBids(long slotId)
    {
        try
        {
            ConcurrentHashMap bidMap = Calvario.AdCache.loadedLists;
            if (bidMap.containsKey(slotId) && ((List) bidMap.get(slotId)).size() > 0)
            {
                // Only the head of each cache list is a candidate. After sorting with
                // Draleza.AdComparator, candidates.get(0) is the ad each bid is compared against.
                CopyOnWriteArrayList candidates = new CopyOnWriteArrayList<>();
                ConcurrentHashMap firstCache = Calvario.AdCache.adLists;
                if (firstCache.containsKey(slotId) && ((List) firstCache.get(slotId)).size() > 0)
                {
                    candidates.add(((List) firstCache.get(slotId)).get(0));
                }
                ConcurrentHashMap secondCache = Calvario.AdCache.rewardLists;
                if (secondCache.containsKey(slotId) && ((List) secondCache.get(slotId)).size() > 0)
                {
                    candidates.add(((List) secondCache.get(slotId)).get(0));
                }
                Collections.sort(candidates, new Draleza.AdComparator());
                // each MTG bid is placed only if it pays more than the best cached ad
                int i = 0;
                while (true)
                {
                    // The list is fetched again on every pass, and the loop ends as soon as i
                    // reaches its current size.
                    List bids = (List) Calvario.AdCache.loadedLists.get(slotId);
                    if (i >= bids.size())
                    {
                        return;
                    }
                    Bratevel.MtgBidResult bid = (Bratevel.MtgBidResult) bids.get(i);
                    // With both caches empty there is no ad to beat, so the bid is placed. An
                    // unparsable price string throws and the catch stops all remaining bids.
                    com.pririmex.lorvivik.UnionRewardVideoAd best = candidates.isEmpty() ? null : (com.pririmex.lorvivik.UnionRewardVideoAd) candidates.get(0);
                    // For example, a bid price of "2.50" against a best cached cpm of 1.80 is
                    // loaded. A price of "1.50", or an equal "1.80", takes the loss branch.
                    if (best == null || Double.parseDouble(bid.price) > best.getAdInfo(AdInfoTag.tag).cpm)
                    {
                        // Each winning bid gets its own MintegralBidLoadListener, which files the
                        // loaded ad in adLists under this slot.
                        loadBid(slotId, bid, new MintegralBidLoadListener(slotId));
                    } else
                    {
                        // The loss notice uses the price-not-highest code. The report pairs the
                        // best cached ad's info with the losing bid.
                        bid.bidResponsed.sendLossNotice(com.pririmex.lorvivik.AdTool.getAdTool().getContext(), BidLossCode.bidPriceNotHighest());
                        Solrelix.AdEventReporter.reportBidResult("mtg", slotId, best.getAdInfo(AdInfoTag.tag), bid, "ExternalSuggestionLossFail");
                    }
                    i++;
                }
            }
        } catch (Exception ignored)
        {

        }
    }

    public static void loadBid(final long slotId, Bratevel.MtgBidResult bidResponsed, MintegralBidLoadListener hbBidLoader)
    {
        // slotType 0 and isForce false are fixed. The unit and placement ids are filled from the
        // bid only once init has succeeded.
        final Bratevel.UnionAdSlot request = new Bratevel.UnionAdSlot();
        request.slotId = slotId;
        request.slotType = 0;
        request.isForce = false;
        request.unitId = null;
        // nothing to bid with until the MTG SDK is initialized
        if (!initialized)
        {
            return;
        }
        request.wfSwitch = "2";
        request.unitId = bidResponsed.unitId;
        request.placementId = bidResponsed.placementId;

        request.loadStartTime = System.currentTimeMillis();
        request.requestTime = System.currentTimeMillis();
        // The request is reported once per bid load, before the task is posted.
        Solrelix.AdEventReporter.reportRequest(request, "mtg");

        // The value derived from the request id travels with the bid into BidLoadTask on the main
        // thread.
        int adType = Draleza.AdLoader.getAdType(request.slotId);
        try
        {
            // If posting fails, the exception is swallowed, although the request was already
            // reported.
            mainHandler.post(new BidLoadTask(adType, request, bidResponsed, hbBidLoader));
        } catch (Exception ignored)
        {

        }
    }


    /**
     * Does nothing without a winner that has AdInfo. The SDK win notice needs a bid response, but
     * the result is reported either way.
     */
    public static void sendWin(final long slotId, com.pririmex.lorvivik.UnionRewardVideoAd winBidInfo, com.pririmex.lorvivik.UnionRewardVideoAd overBidInfo)
    {
        try
        {
            if (winBidInfo != null && winBidInfo.getAdInfo(AdInfoTag.tag) != null)
            {
                winBidInfo.getAdInfo(AdInfoTag.tag).getClass();
                if (winBidInfo.getBidResponsed() != null)
                {
                    winBidInfo.getBidResponsed().sendWinNotice(com.pririmex.lorvivik.AdTool.getAdTool().getContext());
                }
                Solrelix.AdEventReporter.reportBidResult("mtg", slotId, winBidInfo.getAdInfo(AdInfoTag.tag), overBidInfo, "ExternalSuggestionWinVictory");
            }
        } catch (Exception e)
        {

            // Any exception thrown above becomes a notify-error report instead of propagating.
            Solrelix.AdEventReporter.reportBidNotifyError("mtg", slotId, "ExternalSuggestionWinVictory", e.getLocalizedMessage());
        }
    }

    // 上报逻辑
    public static void sendLoss(final long slotId, com.pririmex.lorvivik.UnionRewardVideoAd winBidInfo, com.pririmex.lorvivik.UnionRewardVideoAd overBidInfo)
    {
        // Only overBidInfo is acted on. When it has AdInfo, it gets a price-not-highest loss
        // notice if it carries a bid response, and a loss report that passes it both as the info
        // source and as the bid.
        try
        {
            // The instanceof test passes whenever either argument is non-null.
            if (winBidInfo instanceof com.pririmex.lorvivik.UnionRewardVideoAd || overBidInfo instanceof com.pririmex.lorvivik.UnionRewardVideoAd)
            {
                if (overBidInfo != null && overBidInfo.getAdInfo(AdInfoTag.tag) != null)
                {
                    if (overBidInfo.getBidResponsed() != null)
                    {
                        overBidInfo.getBidResponsed().sendLossNotice(com.pririmex.lorvivik.AdTool.getAdTool().getContext(), BidLossCode.bidPriceNotHighest());
                    }
                    // 上报loss事件
                    Solrelix.AdEventReporter.reportBidResult("mtg", slotId, overBidInfo.getAdInfo(AdInfoTag.tag), overBidInfo, "ExternalSuggestionLossFail");
                }
            }
        } catch (Exception e)
        {
            Solrelix.AdEventReporter.reportBidNotifyError("mtg", slotId, "ExternalSuggestionLossFail", e.getLocalizedMessage());

        }
    }

    /**
     * mbridge-bid
     *
     * @param appInfo app id and app key joined by "&"
     */
    public static void init(Context context, String appInfo)
    {
        // A null or empty appInfo, or an SDK that is already initialized, skips both the setup and
        // the event.
        if (!TextUtils.isEmpty(appInfo) && !initialized)
        {
            // "abc&xyz" gives appId "abc" and appKey "xyz". "abc", "a&b&c" and "abc&" are ignored,
            // because split drops trailing empty parts, so "abc&" yields only one part.
            final String[] sdkInfo = appInfo.split("&");
            if (sdkInfo != null && sdkInfo.length == 2)
            {
                final String appId = sdkInfo[0];
                final String appKey = sdkInfo[1];
                if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey))
                {
                    // The SDK init runs on the main thread. Success later sets initialized through
                    // MintegralInitListener.
                    mainHandler.post(() -> {
                        MBridgeSDK sdk = MBridgeSDKFactory.getMBridgeSDK();
                        Map<String, String> map = sdk.getMBConfigurationMap(appId, appKey);
                        sdk.init(map, context, new MintegralInitListener());
                    });
                }
                // Read right after posting the init, while initialized was false on entry.
                int identify = initialized ? 1 : 0;
                // The launch event is tracked even when appId or appKey is empty, as long as the
                // split yields exactly two parts. For example, "&xyz" posts no init but still
                // tracks the event.
                HashMap map = Solrelix.AdEventReporter.buildAdInfoParams((Bratevel.AdInfo) null);
                map.put("CommencementPointTextNote", "mtg");
                map.put("FirstBootCompletedVictoryYes", "" + identify);
                map.put(Draleza.KeyParts.keyPartThree(1), "");
                Solrelix.EventTracker.trackEvent("PromotionLaunchStageCommence", map);
            }
        }
    }

}
