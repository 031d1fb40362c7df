package Solrelix;

import Calvario.AdCache;

import Lorvivik.FbConfigRequest;
import Lorvivik.AdInfoTag;

import Draleza.AdLoader;
import Draleza.KeyParts;

import Bratevel.UnionAdSlot;
import Bratevel.MtgBidResult;

import android.text.TextUtils;

import com.pririmex.lorvivik.UnionRewardVideoAd;
import com.mbridge.msdk.mbbid.out.BidResponsed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AdEventReporter {

    public static void reportLoadSuccess(Bratevel.AdInfo adInfo) {
        EventTracker.trackEvent("ProactiveRelocateUltimateImplementation", buildAdInfoParams(adInfo));
    }

    /**
     * The same unitId is sent as both the site and the unit id. The source is always "fb" and the
     * switch is always "2".
     */
    public static void reportFbRealSlot(String unitId) {
        try {
            HashMap params = new HashMap();
            params.put("LocationSiteTagPrincipalSignal", unitId);
            params.put("PromotionUnitTagPrincipalNumeral", unitId);
            params.put("CommencementPointTextNote", "fb");
            params.put("DealSwitchChangeModify", "2");
            EventTracker.trackEvent("ad_real_slot_fb", params);
        } catch (Exception unused) {
        }
    }

    /**
     * With null input this returns an empty map. Callers that have no AdInfo use that to build
     * the map themselves.
     */
    public static HashMap buildAdInfoParams(Bratevel.AdInfo adInfo) {
        HashMap params = new HashMap();
        if (adInfo != null) {
            params.put("LocationTagPrincipalSignal", "" + adInfo.slotId);
            params.put("CommencementPointTextNote", adInfo.source);
            StringBuilder sb = new StringBuilder();
            String[] alnum = KeyParts.ALNUM;
            sb.append(alnum[3]);
            String[] lower = KeyParts.LOWER;
            sb.append(lower[3]);
            sb.append(lower[0]);
            params.put(sb.toString(), adInfo.dspName);
            params.put("SoleTagPrincipalSignal", adInfo.uuid);
            params.put("LocationSiteTagPrincipalSignal", adInfo.unitId);
            params.put("CopyInstantMarkerImprint", "" + adInfo.loadDuration);
            params.put("SingleCopyStageSpan", "" + adInfo.requestDuration);
            StringBuilder sb2 = new StringBuilder();
            sb2.append(lower[2]);
            sb2.append(lower[4]);
            sb2.append(alnum[25]);
            sb2.append(alnum[2]);
            sb2.append(alnum[13]);
            params.put(sb2.toString(), "" + adInfo.failCount);
            params.put("PromotionUnitTagPrincipalNumeral", adInfo.networkPlacement);
            StringBuilder sb3 = new StringBuilder();
            sb3.append(lower[3]);
            sb3.append(alnum[2]);
            sb3.append(alnum[4]);
            sb3.append(alnum[13]);
            sb3.append(alnum[4]);
            params.put(sb3.toString(), "" + adInfo.Ellerix);
            StringBuilder sb4 = new StringBuilder();
            sb4.append(alnum[14]);
            sb4.append(lower[2]);
            sb4.append(alnum[8]);
            sb4.append(alnum[6]);
            sb4.append(alnum[8]);
            sb4.append(alnum[13]);
            params.put(sb4.toString(), "" + adInfo.extra);
            params.put(KeyParts.variantKey(1), adInfo.Draleza);
            params.put(KeyParts.variantKey(0), adInfo.Splashers);
            StringBuilder sb5 = new StringBuilder();
            sb5.append(alnum[11]);
            sb5.append(alnum[8]);
            sb5.append(alnum[13]);
            sb5.append(alnum[10]);
            params.put(sb5.toString(), adInfo.Dynamitical);
            StringBuilder sb6 = new StringBuilder();
            sb6.append(lower[4]);
            sb6.append(alnum[8]);
            sb6.append(lower[4]);
            sb6.append(alnum[11]);
            sb6.append(alnum[4]);
            params.put(sb6.toString(), adInfo.Superbious);
            StringBuilder sb7 = new StringBuilder();
            sb7.append(alnum[8]);
            sb7.append(lower[3]);
            sb7.append(alnum[25]);
            sb7.append(alnum[0]);
            sb7.append(lower[0]);
            sb7.append(lower[0]);
            // These fields are fixed values, not taken from adInfo.
            params.put(sb7.toString(), "false");
            params.put("video_duration", "0.0");
            StringBuilder sb8 = new StringBuilder();
            sb8.append(alnum[8]);
            sb8.append(alnum[12]);
            sb8.append(alnum[6]);
            params.put(sb8.toString(), adInfo.Imides);
            StringBuilder sb9 = new StringBuilder();
            sb9.append(lower[6]);
            sb9.append(alnum[8]);
            sb9.append(alnum[3]);
            sb9.append(alnum[4]);
            sb9.append(alnum[14]);
            params.put(sb9.toString(), adInfo.Atenist);
            StringBuilder sb10 = new StringBuilder();
            sb10.append(lower[4]);
            sb10.append(lower[9]);
            sb10.append(lower[0]);
            sb10.append(alnum[4]);
            params.put(sb10.toString(), "0");
            params.put(KeyParts.keyPartFour(), adInfo.wfSort);
            params.put("DealSwitchChangeModify", adInfo.wfSwitch);
            params.put("FoundationSiteTagSignal", "" + adInfo.mixedSlotId);
            StringBuilder sb11 = new StringBuilder();
            sb11.append(alnum[12]);
            sb11.append(alnum[8]);
            sb11.append(lower[8]);
            sb11.append(alnum[4]);
            sb11.append(alnum[3]);
            params.put(sb11.toString(), String.valueOf(adInfo.mixedWin));
            StringBuilder sb12 = new StringBuilder();
            sb12.append(alnum[11]);
            sb12.append(alnum[14]);
            sb12.append(lower[3]);
            sb12.append(lower[3]);
            sb12.append(alnum[25]);
            sb12.append(alnum[2]);
            sb12.append(lower[0]);
            sb12.append(alnum[12]);
            params.put(sb12.toString(), String.valueOf(adInfo.mixedCpm));
            StringBuilder sb13 = new StringBuilder();
            sb13.append(alnum[4]);
            sb13.append(alnum[2]);
            sb13.append(lower[0]);
            sb13.append(alnum[12]);
            params.put(sb13.toString(), "" + adInfo.rawPrice);
            // toPlainString keeps the price out of exponent notation. For example, 1.0E7 is
            // written as 10000000.
            params.put("CostPerThousandExpense", BigDecimal.valueOf(adInfo.cpm).toPlainString());
            params.put("StorageStageSpanEra", adInfo.cacheTime);
            StringBuilder sb14 = new StringBuilder();
            sb14.append(lower[3]);
            sb14.append(alnum[14]);
            sb14.append(lower[5]);
            sb14.append(lower[2]);
            sb14.append(alnum[2]);
            sb14.append(alnum[4]);
            sb14.append(alnum[25]);
            sb14.append(alnum[8]);
            sb14.append(alnum[3]);
            params.put(sb14.toString(), adInfo.networkName);
            params.put("ProjectedRevenueEarningsBenefit", "" + adInfo.revenue);
            params.put(KeyParts.keyPartFive(), "" + adInfo.Aldosteronism);
            // Only these three sources get an extra copy of networkName under a source-prefixed key.
            // For "mx" the prefix keeps the caller's case ("MX" gives "MX_..."), while "lvp" and
            // "pgm" are always written in lower case.
            if ("mx".equalsIgnoreCase(adInfo.source)) {
                params.put(adInfo.source + "_" + KeyParts.keyPartOne(), adInfo.networkName);
            } else if ("lvp".equalsIgnoreCase(adInfo.source)) {
                params.put("lvp_" + KeyParts.keyPartOne(), adInfo.networkName);
            } else if ("pgm".equalsIgnoreCase(adInfo.source)) {
                params.put("pgm_" + KeyParts.keyPartOne(), adInfo.networkName);
            }
            StringBuilder sb15 = new StringBuilder();
            sb15.append(lower[2]);
            sb15.append(alnum[4]);
            sb15.append(lower[1]);
            sb15.append(lower[5]);
            sb15.append(alnum[4]);
            sb15.append(lower[3]);
            sb15.append(lower[4]);
            sb15.append(alnum[25]);
            sb15.append(alnum[8]);
            sb15.append(alnum[3]);
            params.put(sb15.toString(), adInfo.creativeId);
            StringBuilder sb16 = new StringBuilder();
            sb16.append(lower[4]);
            sb16.append(alnum[0]);
            sb16.append(alnum[6]);
            sb16.append(alnum[25]);
            sb16.append(alnum[8]);
            sb16.append(alnum[3]);
            params.put(sb16.toString(), adInfo.tagId);
        }
        return params;
    }

    /**
     * request must be non-null because it is read without a check. The bid fields are added only
     * when a bid response exists, and the source is always "mtg". eventName names the event.
     */
    public static void reportMtgBid(String eventName, UnionAdSlot request, BidResponsed bidResponsed, String message) {
        HashMap params = new HashMap();
        params.put("LocationTagPrincipalSignal", "" + request.slotId);
        params.put("LocationSiteTagPrincipalSignal", request.unitId);
        params.put("PromotionUnitTagPrincipalNumeral", request.unitId);
        params.put("CommencementPointTextNote", "mtg");
        if (bidResponsed != null) {
            params.put("CostPerThousandExpense", bidResponsed.getPrice());
            params.put("bid_id", bidResponsed.getBidId());
            params.put("bid_token", bidResponsed.getBidToken());
        }
        params.put("DealSwitchChangeModify", request.wfSwitch);
        params.put(KeyParts.keyPartFour(), request.wfSort);
        params.put(KeyParts.keyPartFive(), "0");
        // The note is left out for a null or empty message rather than sent blank.
        if (!TextUtils.isEmpty(message)) {
            params.put("SuggestionLossWarningNote", message);
        }
        EventTracker.trackEvent(eventName, params);
    }

    /**
     * This starts from the empty map that buildAdInfoParams returns for null, so only the four fields below
     * are sent.
     */
    public static void reportLoadError(long slotId, String source, int code, String message) {
        HashMap params = buildAdInfoParams((Bratevel.AdInfo) null);
        params.put("LocationTagPrincipalSignal", "" + slotId);
        params.put("CommencementPointTextNote", source);
        params.put(KeyParts.keyPartThree(0), "" + code);
        params.put(KeyParts.keyPartThree(1), message);
        EventTracker.trackEvent("ProactiveFalterNotificationCaution", params);
    }

    /**
     * Type 2 or 6 from AdLoader.getAdType triggers FbConfigRequest.fetch() after the event is
     * sent. Any failure there is swallowed, so the report still goes out.
     */
    public static void reportImpression(Bratevel.AdInfo adInfo) {
        EventTracker.trackEvent("ProactiveDetectedVerifyTrial", buildAdInfoParams(adInfo));
        try {
            int adType = AdLoader.getAdType(adInfo.slotId);
            if (adType == 2 || adType == 6) {
                if (adType == 6) {
                }
                FbConfigRequest.fetch();
            }
        } catch (Exception e) {
        }
    }

    /**
     * The timestamp is set on request before reporting, so the object carries the send time even
     * if later steps fail.
     */
    public static void reportRequest(UnionAdSlot request, String source) {
        request.requestTime = System.currentTimeMillis();
        HashMap params = new HashMap();
        params.put("LocationTagPrincipalSignal", "" + request.slotId);
        params.put("LocationSiteTagPrincipalSignal", request.unitId);
        params.put("PromotionUnitTagPrincipalNumeral", request.unitId);
        params.put("CommencementPointTextNote", source);
        // This also writes PromotionUnitTagPrincipalNumeral again with the same unitId value, so
        // the order of the two writes does not matter.
        putPriceParams(params, request);
        params.put("DealSwitchChangeModify", request.wfSwitch);
        params.put(KeyParts.keyPartFour(), request.wfSort);
        params.put(KeyParts.keyPartFive(), "0");
        EventTracker.trackEvent("ProactiveRectifyFindPosition", params);
    }

    /**
     * The same cpm value goes under two keys, once as CostPerThousandExpense and once under
     * the built key.
     */
    public static void putPriceParams(HashMap params, UnionAdSlot request) {
        params.put("CostPerThousandExpense", "" + request.cpm);
        StringBuilder sb = new StringBuilder();
        String[] alnum = KeyParts.ALNUM;
        sb.append(alnum[4]);
        sb.append(alnum[2]);
        sb.append(KeyParts.LOWER[0]);
        sb.append(alnum[12]);
        params.put(sb.toString(), "" + request.cpm);
        params.put("PromotionUnitTagPrincipalNumeral", request.unitId);
    }

    /**
     * duration is added on top of the full AdInfo map. A null adInfo sends only this one field.
     */
    public static void reportShowDuration(long duration, Bratevel.AdInfo adInfo) {
        HashMap params = buildAdInfoParams(adInfo);
        params.put("WitnessInstantMarkerImprint", String.valueOf(duration));
        EventTracker.trackEvent("ProactiveRevealDeclareUncover", params);
    }

    /**
     * Only the source is sent, with no id fields.
     */
    public static void reportNotReady(String network) {
        HashMap params = new HashMap();
        params.put("CommencementPointTextNote", network);
        EventTracker.trackEvent("PromotionAbsentMissing", params);
    }

    /**
     * message and eventName go under the two keys from KeyParts.keyPartThree, in the same slots as the code
     * and message used by the failure events.
     */
    public static void reportBidNotifyError(String source, long slotId, String eventName, String message) {
        HashMap params = new HashMap();
        params.put(KeyParts.keyPartThree(1), message);
        params.put("LocationTagPrincipalSignal", "" + slotId);
        params.put(KeyParts.keyPartThree(0), eventName);
        params.put("ExternalSuggestionFoundationBase", source);
        EventTracker.trackEvent("ExternalSuggestionLossMistake", params);
    }

    public static void reportReady(Bratevel.AdInfo adInfo) {
        EventTracker.trackEvent("ProactiveDemonstrateCapabilityExecute", buildAdInfoParams(adInfo));
    }

    /**
     * request may be null. In that case the id and price fields are left out, but the event is
     * still sent with the fixed code "60007".
     */
    public static void reportLoadFail(UnionAdSlot request, String source, String message) {
        HashMap params = buildAdInfoParams((Bratevel.AdInfo) null);
        if (request != null) {
            params.put("LocationTagPrincipalSignal", String.valueOf(request.slotId));
            params.put("PromotionUnitTagPrincipalNumeral", request.unitId);
        }
        params.put("CommencementPointTextNote", source);
        params.put(KeyParts.keyPartThree(0), "60007");
        params.put(KeyParts.keyPartThree(1), message);
        if (request != null) {
            putPriceParams(params, request);
        }
        EventTracker.trackEvent("ProactiveFalterNotificationCaution", params);
    }

    /**
     * resultCode is sent as a decimal string, and detail goes under a key built from KeyParts.ALNUM.
     */
    public static void reportConfigResult(int resultCode, String detail) {
        HashMap params = new HashMap();
        params.put("ArrangementCompletedVictoryYes", String.valueOf(resultCode));
        StringBuilder sb = new StringBuilder();
        String[] alnum = KeyParts.ALNUM;
        sb.append(alnum[2]);
        sb.append(alnum[14]);
        sb.append(alnum[13]);
        sb.append(alnum[5]);
        sb.append(alnum[8]);
        sb.append(alnum[6]);
        params.put(sb.toString(), detail);
        EventTracker.trackEvent("PromotionArrangeSetOrganize", params);
    }

    /**
     * rivalAd must be a MtgBidResult or a UnionRewardVideoAd. Any other type throws inside the try, so the event
     * is sent without the Verify fields. A failure part way through can leave some of them set and
     * others missing. eventName names the event.
     */
    public static void reportBidResult(String source, long slotId, Bratevel.AdInfo adInfo, Object rivalAd, String eventName) {
        HashMap params = buildAdInfoParams(adInfo);
        params.put("LocationTagPrincipalSignal", "" + slotId);
        params.put("ExternalSuggestionFoundationBase", source);
        String rivalSource = "";
        try {
            if (rivalAd instanceof MtgBidResult) {
                params.put("VerifyCostPerThousand", ((MtgBidResult) rivalAd).price);
                params.put("VerifyPromotionTagPrincipalSignal", ((MtgBidResult) rivalAd).unitId);
                rivalSource = "mtg";
            } else {
                // getAdInfo is called once per field, so each call must return the same info for
                // the three values to match.
                params.put("VerifyCostPerThousand", "" + ((UnionRewardVideoAd) rivalAd).getAdInfo(AdInfoTag.tag).cpm);
                params.put("VerifyPromotionTagPrincipalSignal", ((UnionRewardVideoAd) rivalAd).getAdInfo(AdInfoTag.tag).unitId);
                rivalSource = ((UnionRewardVideoAd) rivalAd).getAdInfo(AdInfoTag.tag).source;
            }
            params.put("VerifyCommencementPointSite", rivalSource);
        } catch (Exception unused) {
        }
        EventTracker.trackEvent(eventName, params);
    }

    /**
     * This builds the same fixed "fb" fields as the real-slot event and differs only in the event
     * name. Errors are dropped silently.
     */
    public static void reportFbFill(String unitId) {
        try {
            HashMap params = new HashMap();
            params.put("LocationSiteTagPrincipalSignal", unitId);
            params.put("PromotionUnitTagPrincipalNumeral", unitId);
            params.put("CommencementPointTextNote", "fb");
            params.put("DealSwitchChangeModify", "2");
            EventTracker.trackEvent("ad_fill_fb", params);
        } catch (Exception unused) {
        }
    }

    /**
     * With a non-null request, only the queue under its slotId key is flushed. With null, every
     * queued key is walked. Queued unitId values are joined with a trailing comma, e.g. "a" and
     * "b" become "a,b,". Any exception is reported as ProactiveActualPlaceGroupDefect with its
     * message.
     */
    public static void flushQueuedRequests(UnionAdSlot request) {
        try {
            if (request != null) {
                // An empty or absent list sends nothing, so flushing twice does not report the
                // same group twice.
                if (AdCache.pendingLists.containsKey(request.slotId) && AdCache.pendingLists.get(request.slotId) != null && ((List) AdCache.pendingLists.get(request.slotId)).size() > 0) {
                    HashMap params = new HashMap();
                    StringBuilder sb = new StringBuilder();
                    String[] strArr = KeyParts.ALNUM;
                    sb.append(strArr[8]);
                    String[] strArr2 = KeyParts.LOWER;
                    sb.append(strArr2[3]);
                    sb.append(strArr[25]);
                    sb.append(strArr[5]);
                    sb.append(strArr2[3]);
                    params.put(sb.toString(), request.interstitialFlag);
                    params.put("LocationTagPrincipalSignal", String.valueOf(request.slotId));
                    params.put("DealSwitchChangeModify", request.wfSwitch);
                    params.put(KeyParts.keyPartFour(), request.wfSort);
                    params.put(KeyParts.keyPartFive(), "0");
                    StringBuilder unitIds = new StringBuilder();
                    if (AdCache.pendingLists.containsKey(request.slotId) && AdCache.pendingLists.get(request.slotId) != null) {
                        for (int i = 0; i < ((List) AdCache.pendingLists.get(request.slotId)).size(); i++) {
                            // Keys are boxed longs, and this lookup hits the same entry as the
                            // checks above.
                            unitIds.append(((UnionAdSlot) ((List) AdCache.pendingLists.get(Long.valueOf(request.slotId))).get(i)).unitId);
                            unitIds.append(",");
                        }
                    }
                    // The list is cleared only after the event is handed off, so a failure while
                    // building it leaves the queue intact.
                    if (!TextUtils.isEmpty(unitIds.toString())) {
                        params.put("PromotionSegmentGatherAssemble", unitIds.toString());
                        EventTracker.trackEvent("ProactiveActualPlaceGroup", params);
                        ((List) AdCache.pendingLists.get(request.slotId)).clear();
                    }
                }
            } else {
                for (Map.Entry entry : (Set<Map.Entry>) AdCache.pendingLists.entrySet()) {
                    // Each queued id is reported as a group of its own
                    HashMap groupParams = new HashMap();
                    StringBuilder groupUnitIds = new StringBuilder();
                    List list = (List) entry.getValue();
                    if (list != null && list.size() > 0) {
                        // Keys are read as Long, so only long ids may be put into
                        // AdCache.pendingLists.
                        long slotId = (Long) entry.getKey();
                        String interstitialFlag = "0";
                        for (int i2 = 0; i2 < list.size(); i2++) {
                            groupUnitIds.append(((UnionAdSlot) list.get(i2)).unitId);
                            groupUnitIds.append(",");
                            // Only the last queued entry's interstitialFlag survives the loop and is
                            // reported for the whole group.
                            interstitialFlag = ((UnionAdSlot) list.get(i2)).interstitialFlag;
                        }
                        if (!TextUtils.isEmpty(groupUnitIds.toString())) {
                            groupParams.put("PromotionSegmentGatherAssemble", groupUnitIds.toString());
                            groupParams.put("LocationTagPrincipalSignal", "" + slotId);
                            StringBuilder sb4 = new StringBuilder();
                            String[] strArr3 = KeyParts.ALNUM;
                            sb4.append(strArr3[8]);
                            String[] strArr4 = KeyParts.LOWER;
                            sb4.append(strArr4[3]);
                            sb4.append(strArr3[25]);
                            sb4.append(strArr3[5]);
                            sb4.append(strArr4[3]);
                            groupParams.put(sb4.toString(), interstitialFlag);
                            EventTracker.trackEvent("ProactiveActualPlaceGroup", groupParams);
                            list.clear();
                        }
                    }
                }
            }
        } catch (Exception e) {
            HashMap errorParams = new HashMap();
            errorParams.put("errorMsg", e.getMessage());
            EventTracker.trackEvent("ProactiveActualPlaceGroupDefect", errorParams);
        }
    }

    /**
     * A set flag queues the event instead of sending it, except when wfSwitch is "2", which is
     * always sent at once. A clone is stored rather than the live object, so later changes to
     * request do not reach the queued entry.
     */
    public static void reportOrQueueRequest(UnionAdSlot request, String source, boolean queue) {
        try {
            request.requestTime = System.currentTimeMillis();
            // Queue a copy for batched reporting, otherwise report right away
            if (queue && !"2".equals(request.wfSwitch) && AdCache.pendingLists.containsKey(request.slotId) && AdCache.pendingLists.get(request.slotId) != null) {
                ((List) AdCache.pendingLists.get(request.slotId)).add(request.clone());
            } else if (queue && !"2".equals(request.wfSwitch)) {
                // This is the first queued event for this slotId key, so a fresh list is
                // created. Later events with the same key append to it.
                ArrayList pendingList = new ArrayList();
                pendingList.add(request.clone());
                AdCache.pendingLists.put(request.slotId, pendingList);
            } else {
                reportRequest(request, source);
            }
        } catch (Exception unused) {
        }
    }
}
