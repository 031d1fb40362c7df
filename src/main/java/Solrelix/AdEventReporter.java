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
            HashMap hashMap = new HashMap();
            hashMap.put("LocationSiteTagPrincipalSignal", unitId);
            hashMap.put("PromotionUnitTagPrincipalNumeral", unitId);
            hashMap.put("CommencementPointTextNote", "fb");
            hashMap.put("DealSwitchChangeModify", "2");
            EventTracker.trackEvent("ad_real_slot_fb", hashMap);
        } catch (Exception unused) {
        }
    }

    /**
     * With null input this returns an empty map. Callers that have no AdInfo use that to build
     * the map themselves.
     */
    public static HashMap buildAdInfoParams(Bratevel.AdInfo adInfo) {
        HashMap hashMap = new HashMap();
        if (adInfo != null) {
            hashMap.put("LocationTagPrincipalSignal", "" + adInfo.slotId);
            hashMap.put("CommencementPointTextNote", adInfo.source);
            StringBuilder sb = new StringBuilder();
            String[] strArr = KeyParts.ALNUM;
            sb.append(strArr[3]);
            String[] strArr2 = KeyParts.LOWER;
            sb.append(strArr2[3]);
            sb.append(strArr2[0]);
            hashMap.put(sb.toString(), adInfo.dspName);
            hashMap.put("SoleTagPrincipalSignal", adInfo.uuid);
            hashMap.put("LocationSiteTagPrincipalSignal", adInfo.unitId);
            hashMap.put("CopyInstantMarkerImprint", "" + adInfo.loadDuration);
            hashMap.put("SingleCopyStageSpan", "" + adInfo.requestDuration);
            StringBuilder sb2 = new StringBuilder();
            sb2.append(strArr2[2]);
            sb2.append(strArr2[4]);
            sb2.append(strArr[25]);
            sb2.append(strArr[2]);
            sb2.append(strArr[13]);
            hashMap.put(sb2.toString(), "" + adInfo.failCount);
            hashMap.put("PromotionUnitTagPrincipalNumeral", adInfo.networkPlacement);
            StringBuilder sb3 = new StringBuilder();
            sb3.append(strArr2[3]);
            sb3.append(strArr[2]);
            sb3.append(strArr[4]);
            sb3.append(strArr[13]);
            sb3.append(strArr[4]);
            hashMap.put(sb3.toString(), "" + adInfo.Ellerix);
            StringBuilder sb4 = new StringBuilder();
            sb4.append(strArr[14]);
            sb4.append(strArr2[2]);
            sb4.append(strArr[8]);
            sb4.append(strArr[6]);
            sb4.append(strArr[8]);
            sb4.append(strArr[13]);
            hashMap.put(sb4.toString(), "" + adInfo.extra);
            hashMap.put(KeyParts.variantKey(1), adInfo.Draleza);
            hashMap.put(KeyParts.variantKey(0), adInfo.Splashers);
            StringBuilder sb5 = new StringBuilder();
            sb5.append(strArr[11]);
            sb5.append(strArr[8]);
            sb5.append(strArr[13]);
            sb5.append(strArr[10]);
            hashMap.put(sb5.toString(), adInfo.Dynamitical);
            StringBuilder sb6 = new StringBuilder();
            sb6.append(strArr2[4]);
            sb6.append(strArr[8]);
            sb6.append(strArr2[4]);
            sb6.append(strArr[11]);
            sb6.append(strArr[4]);
            hashMap.put(sb6.toString(), adInfo.Superbious);
            StringBuilder sb7 = new StringBuilder();
            sb7.append(strArr[8]);
            sb7.append(strArr2[3]);
            sb7.append(strArr[25]);
            sb7.append(strArr[0]);
            sb7.append(strArr2[0]);
            sb7.append(strArr2[0]);
            // These fields are fixed values, not taken from adInfo.
            hashMap.put(sb7.toString(), "false");
            hashMap.put("video_duration", "0.0");
            StringBuilder sb8 = new StringBuilder();
            sb8.append(strArr[8]);
            sb8.append(strArr[12]);
            sb8.append(strArr[6]);
            hashMap.put(sb8.toString(), adInfo.Imides);
            StringBuilder sb9 = new StringBuilder();
            sb9.append(strArr2[6]);
            sb9.append(strArr[8]);
            sb9.append(strArr[3]);
            sb9.append(strArr[4]);
            sb9.append(strArr[14]);
            hashMap.put(sb9.toString(), adInfo.Atenist);
            StringBuilder sb10 = new StringBuilder();
            sb10.append(strArr2[4]);
            sb10.append(strArr2[9]);
            sb10.append(strArr2[0]);
            sb10.append(strArr[4]);
            hashMap.put(sb10.toString(), "0");
            hashMap.put(KeyParts.keyPartFour(), adInfo.wfSort);
            hashMap.put("DealSwitchChangeModify", adInfo.wfSwitch);
            hashMap.put("FoundationSiteTagSignal", "" + adInfo.mixedSlotId);
            StringBuilder sb11 = new StringBuilder();
            sb11.append(strArr[12]);
            sb11.append(strArr[8]);
            sb11.append(strArr2[8]);
            sb11.append(strArr[4]);
            sb11.append(strArr[3]);
            hashMap.put(sb11.toString(), String.valueOf(adInfo.mixedWin));
            StringBuilder sb12 = new StringBuilder();
            sb12.append(strArr[11]);
            sb12.append(strArr[14]);
            sb12.append(strArr2[3]);
            sb12.append(strArr2[3]);
            sb12.append(strArr[25]);
            sb12.append(strArr[2]);
            sb12.append(strArr2[0]);
            sb12.append(strArr[12]);
            hashMap.put(sb12.toString(), String.valueOf(adInfo.mixedCpm));
            StringBuilder sb13 = new StringBuilder();
            sb13.append(strArr[4]);
            sb13.append(strArr[2]);
            sb13.append(strArr2[0]);
            sb13.append(strArr[12]);
            hashMap.put(sb13.toString(), "" + adInfo.rawPrice);
            // toPlainString keeps the price out of exponent notation. For example, 1.0E7 is
            // written as 10000000.
            hashMap.put("CostPerThousandExpense", BigDecimal.valueOf(adInfo.cpm).toPlainString());
            hashMap.put("StorageStageSpanEra", adInfo.cacheTime);
            StringBuilder sb14 = new StringBuilder();
            sb14.append(strArr2[3]);
            sb14.append(strArr[14]);
            sb14.append(strArr2[5]);
            sb14.append(strArr2[2]);
            sb14.append(strArr[2]);
            sb14.append(strArr[4]);
            sb14.append(strArr[25]);
            sb14.append(strArr[8]);
            sb14.append(strArr[3]);
            hashMap.put(sb14.toString(), adInfo.networkName);
            hashMap.put("ProjectedRevenueEarningsBenefit", "" + adInfo.revenue);
            hashMap.put(KeyParts.keyPartFive(), "" + adInfo.Aldosteronism);
            // Only these three sources get an extra copy of networkName under a source-prefixed key.
            // For "mx" the prefix keeps the caller's case ("MX" gives "MX_..."), while "lvp" and
            // "pgm" are always written in lower case.
            if ("mx".equalsIgnoreCase(adInfo.source)) {
                hashMap.put(adInfo.source + "_" + KeyParts.keyPartOne(), adInfo.networkName);
            } else if ("lvp".equalsIgnoreCase(adInfo.source)) {
                hashMap.put("lvp_" + KeyParts.keyPartOne(), adInfo.networkName);
            } else if ("pgm".equalsIgnoreCase(adInfo.source)) {
                hashMap.put("pgm_" + KeyParts.keyPartOne(), adInfo.networkName);
            }
            StringBuilder sb15 = new StringBuilder();
            sb15.append(strArr2[2]);
            sb15.append(strArr[4]);
            sb15.append(strArr2[1]);
            sb15.append(strArr2[5]);
            sb15.append(strArr[4]);
            sb15.append(strArr2[3]);
            sb15.append(strArr2[4]);
            sb15.append(strArr[25]);
            sb15.append(strArr[8]);
            sb15.append(strArr[3]);
            hashMap.put(sb15.toString(), adInfo.creativeId);
            StringBuilder sb16 = new StringBuilder();
            sb16.append(strArr2[4]);
            sb16.append(strArr[0]);
            sb16.append(strArr[6]);
            sb16.append(strArr[25]);
            sb16.append(strArr[8]);
            sb16.append(strArr[3]);
            hashMap.put(sb16.toString(), adInfo.tagId);
        }
        return hashMap;
    }

    /**
     * request must be non-null because it is read without a check. The bid fields are added only
     * when a bid response exists, and the source is always "mtg". str names the event.
     */
    public static void reportMtgBid(String str, UnionAdSlot request, BidResponsed bidResponsed, String str2) {
        HashMap hashMap = new HashMap();
        hashMap.put("LocationTagPrincipalSignal", "" + request.slotId);
        hashMap.put("LocationSiteTagPrincipalSignal", request.unitId);
        hashMap.put("PromotionUnitTagPrincipalNumeral", request.unitId);
        hashMap.put("CommencementPointTextNote", "mtg");
        if (bidResponsed != null) {
            hashMap.put("CostPerThousandExpense", bidResponsed.getPrice());
            hashMap.put("bid_id", bidResponsed.getBidId());
            hashMap.put("bid_token", bidResponsed.getBidToken());
        }
        hashMap.put("DealSwitchChangeModify", request.wfSwitch);
        hashMap.put(KeyParts.keyPartFour(), request.wfSort);
        hashMap.put(KeyParts.keyPartFive(), "0");
        // The note is left out for a null or empty str2 rather than sent blank.
        if (!TextUtils.isEmpty(str2)) {
            hashMap.put("SuggestionLossWarningNote", str2);
        }
        EventTracker.trackEvent(str, hashMap);
    }

    /**
     * This starts from the empty map that buildAdInfoParams returns for null, so only the four fields below
     * are sent.
     */
    public static void reportLoadError(long j, String str, int i, String str2) {
        HashMap hashMap = buildAdInfoParams((Bratevel.AdInfo) null);
        hashMap.put("LocationTagPrincipalSignal", "" + j);
        hashMap.put("CommencementPointTextNote", str);
        hashMap.put(KeyParts.keyPartThree(0), "" + i);
        hashMap.put(KeyParts.keyPartThree(1), str2);
        EventTracker.trackEvent("ProactiveFalterNotificationCaution", hashMap);
    }

    /**
     * Type 2 or 6 from AdLoader.getAdType triggers FbConfigRequest.fetch() after the event is
     * sent. Any failure there is swallowed, so the report still goes out.
     */
    public static void reportImpression(Bratevel.AdInfo adInfo) {
        EventTracker.trackEvent("ProactiveDetectedVerifyTrial", buildAdInfoParams(adInfo));
        try {
            int i = AdLoader.getAdType(adInfo.slotId);
            if (i == 2 || i == 6) {
                if (i == 6) {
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
    public static void reportRequest(UnionAdSlot request, String str) {
        request.requestTime = System.currentTimeMillis();
        HashMap hashMap = new HashMap();
        hashMap.put("LocationTagPrincipalSignal", "" + request.slotId);
        hashMap.put("LocationSiteTagPrincipalSignal", request.unitId);
        hashMap.put("PromotionUnitTagPrincipalNumeral", request.unitId);
        hashMap.put("CommencementPointTextNote", str);
        // This also writes PromotionUnitTagPrincipalNumeral again with the same unitId value, so
        // the order of the two writes does not matter.
        putPriceParams(hashMap, request);
        hashMap.put("DealSwitchChangeModify", request.wfSwitch);
        hashMap.put(KeyParts.keyPartFour(), request.wfSort);
        hashMap.put(KeyParts.keyPartFive(), "0");
        EventTracker.trackEvent("ProactiveRectifyFindPosition", hashMap);
    }

    /**
     * The same cpm value goes under two keys, once as CostPerThousandExpense and once under
     * the built key.
     */
    public static void putPriceParams(HashMap hashMap, UnionAdSlot request) {
        hashMap.put("CostPerThousandExpense", "" + request.cpm);
        StringBuilder sb = new StringBuilder();
        String[] strArr = KeyParts.ALNUM;
        sb.append(strArr[4]);
        sb.append(strArr[2]);
        sb.append(KeyParts.LOWER[0]);
        sb.append(strArr[12]);
        hashMap.put(sb.toString(), "" + request.cpm);
        hashMap.put("PromotionUnitTagPrincipalNumeral", request.unitId);
    }

    /**
     * j is added on top of the full AdInfo map. A null adInfo sends only this one field.
     */
    public static void reportShowDuration(long j, Bratevel.AdInfo adInfo) {
        HashMap hashMap = buildAdInfoParams(adInfo);
        hashMap.put("WitnessInstantMarkerImprint", String.valueOf(j));
        EventTracker.trackEvent("ProactiveRevealDeclareUncover", hashMap);
    }

    /**
     * Only the source is sent, with no id fields.
     */
    public static void reportNotReady(String network) {
        HashMap hashMap = new HashMap();
        hashMap.put("CommencementPointTextNote", network);
        EventTracker.trackEvent("PromotionAbsentMissing", hashMap);
    }

    /**
     * str3 and str2 go under the two keys from KeyParts.keyPartThree, in the same slots as the code
     * and message used by the failure events.
     */
    public static void reportBidNotifyError(String str, long j, String str2, String str3) {
        HashMap hashMap = new HashMap();
        hashMap.put(KeyParts.keyPartThree(1), str3);
        hashMap.put("LocationTagPrincipalSignal", "" + j);
        hashMap.put(KeyParts.keyPartThree(0), str2);
        hashMap.put("ExternalSuggestionFoundationBase", str);
        EventTracker.trackEvent("ExternalSuggestionLossMistake", hashMap);
    }

    public static void reportReady(Bratevel.AdInfo adInfo) {
        EventTracker.trackEvent("ProactiveDemonstrateCapabilityExecute", buildAdInfoParams(adInfo));
    }

    /**
     * request may be null. In that case the id and price fields are left out, but the event is
     * still sent with the fixed code "60007".
     */
    public static void reportLoadFail(UnionAdSlot request, String str, String str2) {
        HashMap hashMap = buildAdInfoParams((Bratevel.AdInfo) null);
        if (request != null) {
            hashMap.put("LocationTagPrincipalSignal", String.valueOf(request.slotId));
            hashMap.put("PromotionUnitTagPrincipalNumeral", request.unitId);
        }
        hashMap.put("CommencementPointTextNote", str);
        hashMap.put(KeyParts.keyPartThree(0), "60007");
        hashMap.put(KeyParts.keyPartThree(1), str2);
        if (request != null) {
            putPriceParams(hashMap, request);
        }
        EventTracker.trackEvent("ProactiveFalterNotificationCaution", hashMap);
    }

    /**
     * i is sent as a decimal string, and str goes under a key built from KeyParts.ALNUM.
     */
    public static void reportConfigResult(int i, String str) {
        HashMap hashMap = new HashMap();
        hashMap.put("ArrangementCompletedVictoryYes", String.valueOf(i));
        StringBuilder sb = new StringBuilder();
        String[] strArr = KeyParts.ALNUM;
        sb.append(strArr[2]);
        sb.append(strArr[14]);
        sb.append(strArr[13]);
        sb.append(strArr[5]);
        sb.append(strArr[8]);
        sb.append(strArr[6]);
        hashMap.put(sb.toString(), str);
        EventTracker.trackEvent("PromotionArrangeSetOrganize", hashMap);
    }

    /**
     * rivalAd must be a MtgBidResult or a UnionRewardVideoAd. Any other type throws inside the try, so the event
     * is sent without the Verify fields. A failure part way through can leave some of them set and
     * others missing. str2 names the event.
     */
    public static void reportBidResult(String str, long j, Bratevel.AdInfo adInfo, Object rivalAd, String str2) {
        HashMap hashMap = buildAdInfoParams(adInfo);
        hashMap.put("LocationTagPrincipalSignal", "" + j);
        hashMap.put("ExternalSuggestionFoundationBase", str);
        String str3 = "";
        try {
            if (rivalAd instanceof MtgBidResult) {
                hashMap.put("VerifyCostPerThousand", ((MtgBidResult) rivalAd).price);
                hashMap.put("VerifyPromotionTagPrincipalSignal", ((MtgBidResult) rivalAd).unitId);
                str3 = "mtg";
            } else {
                // getAdInfo is called once per field, so each call must return the same info for
                // the three values to match.
                hashMap.put("VerifyCostPerThousand", "" + ((UnionRewardVideoAd) rivalAd).getAdInfo(AdInfoTag.tag).cpm);
                hashMap.put("VerifyPromotionTagPrincipalSignal", ((UnionRewardVideoAd) rivalAd).getAdInfo(AdInfoTag.tag).unitId);
                str3 = ((UnionRewardVideoAd) rivalAd).getAdInfo(AdInfoTag.tag).source;
            }
            hashMap.put("VerifyCommencementPointSite", str3);
        } catch (Exception unused) {
        }
        EventTracker.trackEvent(str2, hashMap);
    }

    /**
     * This builds the same fixed "fb" fields as the real-slot event and differs only in the event
     * name. Errors are dropped silently.
     */
    public static void reportFbFill(String str) {
        try {
            HashMap hashMap = new HashMap();
            hashMap.put("LocationSiteTagPrincipalSignal", str);
            hashMap.put("PromotionUnitTagPrincipalNumeral", str);
            hashMap.put("CommencementPointTextNote", "fb");
            hashMap.put("DealSwitchChangeModify", "2");
            EventTracker.trackEvent("ad_fill_fb", hashMap);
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
                    HashMap hashMap = new HashMap();
                    StringBuilder sb = new StringBuilder();
                    String[] strArr = KeyParts.ALNUM;
                    sb.append(strArr[8]);
                    String[] strArr2 = KeyParts.LOWER;
                    sb.append(strArr2[3]);
                    sb.append(strArr[25]);
                    sb.append(strArr[5]);
                    sb.append(strArr2[3]);
                    hashMap.put(sb.toString(), request.interstitialFlag);
                    hashMap.put("LocationTagPrincipalSignal", String.valueOf(request.slotId));
                    hashMap.put("DealSwitchChangeModify", request.wfSwitch);
                    hashMap.put(KeyParts.keyPartFour(), request.wfSort);
                    hashMap.put(KeyParts.keyPartFive(), "0");
                    StringBuilder sb2 = new StringBuilder();
                    if (AdCache.pendingLists.containsKey(request.slotId) && AdCache.pendingLists.get(request.slotId) != null) {
                        for (int i = 0; i < ((List) AdCache.pendingLists.get(request.slotId)).size(); i++) {
                            // Keys are boxed longs, and this lookup hits the same entry as the
                            // checks above.
                            sb2.append(((UnionAdSlot) ((List) AdCache.pendingLists.get(Long.valueOf(request.slotId))).get(i)).unitId);
                            sb2.append(",");
                        }
                    }
                    // The list is cleared only after the event is handed off, so a failure while
                    // building it leaves the queue intact.
                    if (!TextUtils.isEmpty(sb2.toString())) {
                        hashMap.put("PromotionSegmentGatherAssemble", sb2.toString());
                        EventTracker.trackEvent("ProactiveActualPlaceGroup", hashMap);
                        ((List) AdCache.pendingLists.get(request.slotId)).clear();
                    }
                }
            } else {
                for (Map.Entry entry : (Set<Map.Entry>) AdCache.pendingLists.entrySet()) {
                    // Each queued id is reported as a group of its own
                    HashMap hashMap2 = new HashMap();
                    StringBuilder sb3 = new StringBuilder();
                    List list = (List) entry.getValue();
                    if (list != null && list.size() > 0) {
                        // Keys are read as Long, so only long ids may be put into
                        // AdCache.pendingLists.
                        long j = (Long) entry.getKey();
                        String str2 = "0";
                        for (int i2 = 0; i2 < list.size(); i2++) {
                            sb3.append(((UnionAdSlot) list.get(i2)).unitId);
                            sb3.append(",");
                            // Only the last queued entry's interstitialFlag survives the loop and is
                            // reported for the whole group.
                            str2 = ((UnionAdSlot) list.get(i2)).interstitialFlag;
                        }
                        if (!TextUtils.isEmpty(sb3.toString())) {
                            hashMap2.put("PromotionSegmentGatherAssemble", sb3.toString());
                            hashMap2.put("LocationTagPrincipalSignal", "" + j);
                            StringBuilder sb4 = new StringBuilder();
                            String[] strArr3 = KeyParts.ALNUM;
                            sb4.append(strArr3[8]);
                            String[] strArr4 = KeyParts.LOWER;
                            sb4.append(strArr4[3]);
                            sb4.append(strArr3[25]);
                            sb4.append(strArr3[5]);
                            sb4.append(strArr4[3]);
                            hashMap2.put(sb4.toString(), str2);
                            EventTracker.trackEvent("ProactiveActualPlaceGroup", hashMap2);
                            list.clear();
                        }
                    }
                }
            }
        } catch (Exception e) {
            HashMap hashMap3 = new HashMap();
            hashMap3.put("errorMsg", e.getMessage());
            EventTracker.trackEvent("ProactiveActualPlaceGroupDefect", hashMap3);
        }
    }

    /**
     * A set flag queues the event instead of sending it, except when wfSwitch is "2", which is
     * always sent at once. A clone is stored rather than the live object, so later changes to
     * request do not reach the queued entry.
     */
    public static void reportOrQueueRequest(UnionAdSlot request, String str, boolean queue) {
        try {
            request.requestTime = System.currentTimeMillis();
            // Queue a copy for batched reporting, otherwise report right away
            if (queue && !"2".equals(request.wfSwitch) && AdCache.pendingLists.containsKey(request.slotId) && AdCache.pendingLists.get(request.slotId) != null) {
                ((List) AdCache.pendingLists.get(request.slotId)).add(request.clone());
            } else if (queue && !"2".equals(request.wfSwitch)) {
                // This is the first queued event for this slotId key, so a fresh list is
                // created. Later events with the same key append to it.
                ArrayList arrayList = new ArrayList();
                arrayList.add(request.clone());
                AdCache.pendingLists.put(request.slotId, arrayList);
            } else {
                reportRequest(request, str);
            }
        } catch (Exception unused) {
        }
    }
}
