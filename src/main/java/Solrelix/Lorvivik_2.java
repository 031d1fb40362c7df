package Solrelix;

import Calvario.Solrelix_2;

import Lorvivik.Calvario_2;
import Lorvivik.Roaching;

import Draleza.Dynamitical;
import Draleza.Trichuris;

import Bratevel.UnionAdSlot;
import Bratevel.MtgBidResult;

import android.text.TextUtils;

import com.pririmex.lorvivik.Bratevel_2;
import com.mbridge.msdk.mbbid.out.BidResponsed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class Lorvivik_2 {

    public static void Centered(Bratevel.AdInfo centered_2) {
        Centered_2.Centered("ProactiveRelocateUltimateImplementation", Bratevel(centered_2));
    }

    /**
     * The same str is sent as both the site and the unit id. The source is always "fb" and the
     * switch is always "2".
     */
    public static void Lorvivik(String str) {
        try {
            HashMap hashMap = new HashMap();
            hashMap.put("LocationSiteTagPrincipalSignal", str);
            hashMap.put("PromotionUnitTagPrincipalNumeral", str);
            hashMap.put("CommencementPointTextNote", "fb");
            hashMap.put("DealSwitchChangeModify", "2");
            Centered_2.Centered("ad_real_slot_fb", hashMap);
        } catch (Exception unused) {
        }
    }

    /**
     * With null input this returns an empty map. Callers that have no Centered_2 use that to build
     * the map themselves.
     */
    public static HashMap Bratevel(Bratevel.AdInfo centered_2) {
        HashMap hashMap = new HashMap();
        if (centered_2 != null) {
            hashMap.put("LocationTagPrincipalSignal", "" + centered_2.slotId);
            hashMap.put("CommencementPointTextNote", centered_2.source);
            StringBuilder sb = new StringBuilder();
            String[] strArr = Trichuris.Centered;
            sb.append(strArr[3]);
            String[] strArr2 = Trichuris.Lorvivik;
            sb.append(strArr2[3]);
            sb.append(strArr2[0]);
            hashMap.put(sb.toString(), centered_2.dspName);
            hashMap.put("SoleTagPrincipalSignal", centered_2.uuid);
            hashMap.put("LocationSiteTagPrincipalSignal", centered_2.unitId);
            hashMap.put("CopyInstantMarkerImprint", "" + centered_2.loadDuration);
            hashMap.put("SingleCopyStageSpan", "" + centered_2.requestDuration);
            StringBuilder sb2 = new StringBuilder();
            sb2.append(strArr2[2]);
            sb2.append(strArr2[4]);
            sb2.append(strArr[25]);
            sb2.append(strArr[2]);
            sb2.append(strArr[13]);
            hashMap.put(sb2.toString(), "" + centered_2.failCount);
            hashMap.put("PromotionUnitTagPrincipalNumeral", centered_2.networkPlacement);
            StringBuilder sb3 = new StringBuilder();
            sb3.append(strArr2[3]);
            sb3.append(strArr[2]);
            sb3.append(strArr[4]);
            sb3.append(strArr[13]);
            sb3.append(strArr[4]);
            hashMap.put(sb3.toString(), "" + centered_2.Ellerix);
            StringBuilder sb4 = new StringBuilder();
            sb4.append(strArr[14]);
            sb4.append(strArr2[2]);
            sb4.append(strArr[8]);
            sb4.append(strArr[6]);
            sb4.append(strArr[8]);
            sb4.append(strArr[13]);
            hashMap.put(sb4.toString(), "" + centered_2.extra);
            hashMap.put(Trichuris.Centered(1), centered_2.Draleza);
            hashMap.put(Trichuris.Centered(0), centered_2.Splashers);
            StringBuilder sb5 = new StringBuilder();
            sb5.append(strArr[11]);
            sb5.append(strArr[8]);
            sb5.append(strArr[13]);
            sb5.append(strArr[10]);
            hashMap.put(sb5.toString(), centered_2.Dynamitical);
            StringBuilder sb6 = new StringBuilder();
            sb6.append(strArr2[4]);
            sb6.append(strArr[8]);
            sb6.append(strArr2[4]);
            sb6.append(strArr[11]);
            sb6.append(strArr[4]);
            hashMap.put(sb6.toString(), centered_2.Superbious);
            StringBuilder sb7 = new StringBuilder();
            sb7.append(strArr[8]);
            sb7.append(strArr2[3]);
            sb7.append(strArr[25]);
            sb7.append(strArr[0]);
            sb7.append(strArr2[0]);
            sb7.append(strArr2[0]);
            // These fields are fixed values, not taken from centered_2.
            hashMap.put(sb7.toString(), "false");
            hashMap.put("video_duration", "0.0");
            StringBuilder sb8 = new StringBuilder();
            sb8.append(strArr[8]);
            sb8.append(strArr[12]);
            sb8.append(strArr[6]);
            hashMap.put(sb8.toString(), centered_2.Imides);
            StringBuilder sb9 = new StringBuilder();
            sb9.append(strArr2[6]);
            sb9.append(strArr[8]);
            sb9.append(strArr[3]);
            sb9.append(strArr[4]);
            sb9.append(strArr[14]);
            hashMap.put(sb9.toString(), centered_2.Atenist);
            StringBuilder sb10 = new StringBuilder();
            sb10.append(strArr2[4]);
            sb10.append(strArr2[9]);
            sb10.append(strArr2[0]);
            sb10.append(strArr[4]);
            hashMap.put(sb10.toString(), "0");
            hashMap.put(Trichuris.Draleza(), centered_2.wfSort);
            hashMap.put("DealSwitchChangeModify", centered_2.wfSwitch);
            hashMap.put("FoundationSiteTagSignal", "" + centered_2.mixedSlotId);
            StringBuilder sb11 = new StringBuilder();
            sb11.append(strArr[12]);
            sb11.append(strArr[8]);
            sb11.append(strArr2[8]);
            sb11.append(strArr[4]);
            sb11.append(strArr[3]);
            hashMap.put(sb11.toString(), String.valueOf(centered_2.mixedWin));
            StringBuilder sb12 = new StringBuilder();
            sb12.append(strArr[11]);
            sb12.append(strArr[14]);
            sb12.append(strArr2[3]);
            sb12.append(strArr2[3]);
            sb12.append(strArr[25]);
            sb12.append(strArr[2]);
            sb12.append(strArr2[0]);
            sb12.append(strArr[12]);
            hashMap.put(sb12.toString(), String.valueOf(centered_2.mixedCpm));
            StringBuilder sb13 = new StringBuilder();
            sb13.append(strArr[4]);
            sb13.append(strArr[2]);
            sb13.append(strArr2[0]);
            sb13.append(strArr[12]);
            hashMap.put(sb13.toString(), "" + centered_2.rawPrice);
            // toPlainString keeps the price out of exponent notation. For example, 1.0E7 is
            // written as 10000000.
            hashMap.put("CostPerThousandExpense", BigDecimal.valueOf(centered_2.cpm).toPlainString());
            hashMap.put("StorageStageSpanEra", centered_2.cacheTime);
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
            hashMap.put(sb14.toString(), centered_2.networkName);
            hashMap.put("ProjectedRevenueEarningsBenefit", "" + centered_2.revenue);
            hashMap.put(Trichuris.Bratevel(), "" + centered_2.Aldosteronism);
            // Only these three sources get an extra copy of Leisterer under a source-prefixed key.
            // For "mx" the prefix keeps the caller's case ("MX" gives "MX_..."), while "lvp" and
            // "pgm" are always written in lower case.
            if ("mx".equalsIgnoreCase(centered_2.source)) {
                hashMap.put(centered_2.source + "_" + Trichuris.Calvario(), centered_2.networkName);
            } else if ("lvp".equalsIgnoreCase(centered_2.source)) {
                hashMap.put("lvp_" + Trichuris.Calvario(), centered_2.networkName);
            } else if ("pgm".equalsIgnoreCase(centered_2.source)) {
                hashMap.put("pgm_" + Trichuris.Calvario(), centered_2.networkName);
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
            hashMap.put(sb15.toString(), centered_2.creativeId);
            StringBuilder sb16 = new StringBuilder();
            sb16.append(strArr2[4]);
            sb16.append(strArr[0]);
            sb16.append(strArr[6]);
            sb16.append(strArr[25]);
            sb16.append(strArr[8]);
            sb16.append(strArr[3]);
            hashMap.put(sb16.toString(), centered_2.tagId);
        }
        return hashMap;
    }

    /**
     * atenist must be non-null because it is read without a check. The bid fields are added only
     * when a bid response exists, and the source is always "mtg". str names the event.
     */
    public static void Centered(String str, UnionAdSlot atenist, BidResponsed bidResponsed, String str2) {
        HashMap hashMap = new HashMap();
        hashMap.put("LocationTagPrincipalSignal", "" + atenist.slotId);
        hashMap.put("LocationSiteTagPrincipalSignal", atenist.unitId);
        hashMap.put("PromotionUnitTagPrincipalNumeral", atenist.unitId);
        hashMap.put("CommencementPointTextNote", "mtg");
        if (bidResponsed != null) {
            hashMap.put("CostPerThousandExpense", bidResponsed.getPrice());
            hashMap.put("bid_id", bidResponsed.getBidId());
            hashMap.put("bid_token", bidResponsed.getBidToken());
        }
        hashMap.put("DealSwitchChangeModify", atenist.wfSwitch);
        hashMap.put(Trichuris.Draleza(), atenist.wfSort);
        hashMap.put(Trichuris.Bratevel(), "0");
        // The note is left out for a null or empty str2 rather than sent blank.
        if (!TextUtils.isEmpty(str2)) {
            hashMap.put("SuggestionLossWarningNote", str2);
        }
        Centered_2.Centered(str, hashMap);
    }

    /**
     * This starts from the empty map that Bratevel returns for null, so only the four fields below
     * are sent.
     */
    public static void Centered(long j, String str, int i, String str2) {
        HashMap hashMap = Bratevel((Bratevel.AdInfo) null);
        hashMap.put("LocationTagPrincipalSignal", "" + j);
        hashMap.put("CommencementPointTextNote", str);
        hashMap.put(Trichuris.Lorvivik(0), "" + i);
        hashMap.put(Trichuris.Lorvivik(1), str2);
        Centered_2.Centered("ProactiveFalterNotificationCaution", hashMap);
    }

    /**
     * Type 2 or 6 from Dynamitical.Centered triggers Calvario_2.Centered() after the event is
     * sent. Any failure there is swallowed, so the report still goes out.
     */
    public static void Lorvivik(Bratevel.AdInfo centered_2) {
        Centered_2.Centered("ProactiveDetectedVerifyTrial", Bratevel(centered_2));
        try {
            int i = Dynamitical.Centered(centered_2.slotId);
            if (i == 2 || i == 6) {
                if (i == 6) {
                    ConcurrentHashMap map = Solrelix_2.Bratevel;
                }
                Calvario_2.Centered();
            }
        } catch (Exception e) {
        }
    }

    /**
     * The timestamp is set on atenist before reporting, so the object carries the send time even
     * if later steps fail.
     */
    public static void Centered(UnionAdSlot atenist, String str) {
        atenist.requestTime = System.currentTimeMillis();
        HashMap hashMap = new HashMap();
        hashMap.put("LocationTagPrincipalSignal", "" + atenist.slotId);
        hashMap.put("LocationSiteTagPrincipalSignal", atenist.unitId);
        hashMap.put("PromotionUnitTagPrincipalNumeral", atenist.unitId);
        hashMap.put("CommencementPointTextNote", str);
        // This also writes PromotionUnitTagPrincipalNumeral again with the same Solrelix value, so
        // the order of the two writes does not matter.
        Centered(hashMap, atenist);
        hashMap.put("DealSwitchChangeModify", atenist.wfSwitch);
        hashMap.put(Trichuris.Draleza(), atenist.wfSort);
        hashMap.put(Trichuris.Bratevel(), "0");
        Centered_2.Centered("ProactiveRectifyFindPosition", hashMap);
    }

    /**
     * The same Superbious value goes under two keys, once as CostPerThousandExpense and once under
     * the built key.
     */
    public static void Centered(HashMap hashMap, UnionAdSlot atenist) {
        hashMap.put("CostPerThousandExpense", "" + atenist.cpm);
        StringBuilder sb = new StringBuilder();
        String[] strArr = Trichuris.Centered;
        sb.append(strArr[4]);
        sb.append(strArr[2]);
        sb.append(Trichuris.Lorvivik[0]);
        sb.append(strArr[12]);
        hashMap.put(sb.toString(), "" + atenist.cpm);
        hashMap.put("PromotionUnitTagPrincipalNumeral", atenist.unitId);
    }

    /**
     * j is added on top of the full Centered_2 map. A null centered_2 sends only this one field.
     */
    public static void Centered(long j, Bratevel.AdInfo centered_2) {
        HashMap hashMap = Bratevel(centered_2);
        hashMap.put("WitnessInstantMarkerImprint", String.valueOf(j));
        Centered_2.Centered("ProactiveRevealDeclareUncover", hashMap);
    }

    /**
     * Only the source is sent, with no id fields.
     */
    public static void Bratevel(String str) {
        HashMap hashMap = new HashMap();
        hashMap.put("CommencementPointTextNote", str);
        Centered_2.Centered("PromotionAbsentMissing", hashMap);
    }

    /**
     * str3 and str2 go under the two keys from Trichuris.Lorvivik, in the same slots as the code
     * and message used by the failure events.
     */
    public static void Centered(String str, long j, String str2, String str3) {
        HashMap hashMap = new HashMap();
        hashMap.put(Trichuris.Lorvivik(1), str3);
        hashMap.put("LocationTagPrincipalSignal", "" + j);
        hashMap.put(Trichuris.Lorvivik(0), str2);
        hashMap.put("ExternalSuggestionFoundationBase", str);
        Centered_2.Centered("ExternalSuggestionLossMistake", hashMap);
    }

    public static void Calvario(Bratevel.AdInfo centered_2) {
        Centered_2.Centered("ProactiveDemonstrateCapabilityExecute", Bratevel(centered_2));
    }

    /**
     * atenist may be null. In that case the id and price fields are left out, but the event is
     * still sent with the fixed code "60007".
     */
    public static void Centered(UnionAdSlot atenist, String str, String str2) {
        HashMap hashMap = Bratevel((Bratevel.AdInfo) null);
        if (atenist != null) {
            hashMap.put("LocationTagPrincipalSignal", String.valueOf(atenist.slotId));
            hashMap.put("PromotionUnitTagPrincipalNumeral", atenist.unitId);
        }
        hashMap.put("CommencementPointTextNote", str);
        hashMap.put(Trichuris.Lorvivik(0), "60007");
        hashMap.put(Trichuris.Lorvivik(1), str2);
        if (atenist != null) {
            Centered(hashMap, atenist);
        }
        Centered_2.Centered("ProactiveFalterNotificationCaution", hashMap);
    }

    /**
     * i is sent as a decimal string, and str goes under a key built from Trichuris.Centered.
     */
    public static void Centered(int i, String str) {
        HashMap hashMap = new HashMap();
        hashMap.put("ArrangementCompletedVictoryYes", String.valueOf(i));
        StringBuilder sb = new StringBuilder();
        String[] strArr = Trichuris.Centered;
        sb.append(strArr[2]);
        sb.append(strArr[14]);
        sb.append(strArr[13]);
        sb.append(strArr[5]);
        sb.append(strArr[8]);
        sb.append(strArr[6]);
        hashMap.put(sb.toString(), str);
        Centered_2.Centered("PromotionArrangeSetOrganize", hashMap);
    }

    /**
     * obj must be a Frameworks or a Bratevel_2. Any other type throws inside the try, so the event
     * is sent without the Verify fields. A failure part way through can leave some of them set and
     * others missing. str2 names the event.
     */
    public static void Centered(String str, long j, Bratevel.AdInfo centered_2, Object obj, String str2) {
        HashMap hashMap = Bratevel(centered_2);
        hashMap.put("LocationTagPrincipalSignal", "" + j);
        hashMap.put("ExternalSuggestionFoundationBase", str);
        String str3 = "";
        try {
            if (obj instanceof MtgBidResult) {
                hashMap.put("VerifyCostPerThousand", ((MtgBidResult) obj).price);
                hashMap.put("VerifyPromotionTagPrincipalSignal", ((MtgBidResult) obj).unitId);
                str3 = "mtg";
            } else {
                // getAdInfo is called once per field, so each call must return the same info for
                // the three values to match.
                hashMap.put("VerifyCostPerThousand", "" + ((Bratevel_2) obj).getAdInfo(Roaching.Centered).cpm);
                hashMap.put("VerifyPromotionTagPrincipalSignal", ((Bratevel_2) obj).getAdInfo(Roaching.Centered).unitId);
                str3 = ((Bratevel_2) obj).getAdInfo(Roaching.Centered).source;
            }
            hashMap.put("VerifyCommencementPointSite", str3);
        } catch (Exception unused) {
        }
        Centered_2.Centered(str2, hashMap);
    }

    /**
     * This builds the same fixed "fb" fields as the real-slot event and differs only in the event
     * name. Errors are dropped silently.
     */
    public static void Centered(String str) {
        try {
            HashMap hashMap = new HashMap();
            hashMap.put("LocationSiteTagPrincipalSignal", str);
            hashMap.put("PromotionUnitTagPrincipalNumeral", str);
            hashMap.put("CommencementPointTextNote", "fb");
            hashMap.put("DealSwitchChangeModify", "2");
            Centered_2.Centered("ad_fill_fb", hashMap);
        } catch (Exception unused) {
        }
    }

    /**
     * With a non-null atenist, only the queue under its Centered key is flushed. With null, every
     * queued key is walked. Queued Solrelix values are joined with a trailing comma, e.g. "a" and
     * "b" become "a,b,". Any exception is reported as ProactiveActualPlaceGroupDefect with its
     * message.
     */
    public static void Centered(UnionAdSlot atenist) {
        try {
            if (atenist != null) {
                // An empty or absent list sends nothing, so flushing twice does not report the
                // same group twice.
                if (Solrelix_2.Solrelix.containsKey(atenist.slotId) && Solrelix_2.Solrelix.get(atenist.slotId) != null && ((List) Solrelix_2.Solrelix.get(atenist.slotId)).size() > 0) {
                    HashMap hashMap = new HashMap();
                    StringBuilder sb = new StringBuilder();
                    String[] strArr = Trichuris.Centered;
                    sb.append(strArr[8]);
                    String[] strArr2 = Trichuris.Lorvivik;
                    sb.append(strArr2[3]);
                    sb.append(strArr[25]);
                    sb.append(strArr[5]);
                    sb.append(strArr2[3]);
                    hashMap.put(sb.toString(), atenist.interstitialFlag);
                    hashMap.put("LocationTagPrincipalSignal", String.valueOf(atenist.slotId));
                    hashMap.put("DealSwitchChangeModify", atenist.wfSwitch);
                    hashMap.put(Trichuris.Draleza(), atenist.wfSort);
                    hashMap.put(Trichuris.Bratevel(), "0");
                    StringBuilder sb2 = new StringBuilder();
                    if (Solrelix_2.Solrelix.containsKey(atenist.slotId) && Solrelix_2.Solrelix.get(atenist.slotId) != null) {
                        for (int i = 0; i < ((List) Solrelix_2.Solrelix.get(atenist.slotId)).size(); i++) {
                            // Keys are boxed longs, and this lookup hits the same entry as the
                            // checks above.
                            sb2.append(((UnionAdSlot) ((List) Solrelix_2.Solrelix.get(Long.valueOf(atenist.slotId))).get(i)).unitId);
                            sb2.append(",");
                        }
                    }
                    // The list is cleared only after the event is handed off, so a failure while
                    // building it leaves the queue intact.
                    if (!TextUtils.isEmpty(sb2.toString())) {
                        hashMap.put("PromotionSegmentGatherAssemble", sb2.toString());
                        Centered_2.Centered("ProactiveActualPlaceGroup", hashMap);
                        ((List) Solrelix_2.Solrelix.get(atenist.slotId)).clear();
                    }
                }
            } else {
                for (Map.Entry entry : (Set<Map.Entry>) Solrelix_2.Solrelix.entrySet()) {
                    // Each queued id is reported as a group of its own
                    HashMap hashMap2 = new HashMap();
                    StringBuilder sb3 = new StringBuilder();
                    List list = (List) entry.getValue();
                    if (list != null && list.size() > 0) {
                        // Keys are read as Long, so only long ids may be put into
                        // Solrelix_2.Solrelix.
                        long j = (Long) entry.getKey();
                        String str2 = "0";
                        for (int i2 = 0; i2 < list.size(); i2++) {
                            sb3.append(((UnionAdSlot) list.get(i2)).unitId);
                            sb3.append(",");
                            // Only the last queued entry's Ellerix survives the loop and is
                            // reported for the whole group.
                            str2 = ((UnionAdSlot) list.get(i2)).interstitialFlag;
                        }
                        if (!TextUtils.isEmpty(sb3.toString())) {
                            hashMap2.put("PromotionSegmentGatherAssemble", sb3.toString());
                            hashMap2.put("LocationTagPrincipalSignal", "" + j);
                            StringBuilder sb4 = new StringBuilder();
                            String[] strArr3 = Trichuris.Centered;
                            sb4.append(strArr3[8]);
                            String[] strArr4 = Trichuris.Lorvivik;
                            sb4.append(strArr4[3]);
                            sb4.append(strArr3[25]);
                            sb4.append(strArr3[5]);
                            sb4.append(strArr4[3]);
                            hashMap2.put(sb4.toString(), str2);
                            Centered_2.Centered("ProactiveActualPlaceGroup", hashMap2);
                            list.clear();
                        }
                    }
                }
            }
        } catch (Exception e) {
            HashMap hashMap3 = new HashMap();
            hashMap3.put("errorMsg", e.getMessage());
            Centered_2.Centered("ProactiveActualPlaceGroupDefect", hashMap3);
        }
    }

    /**
     * A set flag queues the event instead of sending it, except when Atenist is "2", which is
     * always sent at once. A clone is stored rather than the live object, so later changes to
     * atenist do not reach the queued entry.
     */
    public static void Centered(UnionAdSlot atenist, String str, boolean z) {
        try {
            atenist.requestTime = System.currentTimeMillis();
            // Queue a copy for batched reporting, otherwise report right away
            if (z && !"2".equals(atenist.wfSwitch) && Solrelix_2.Solrelix.containsKey(atenist.slotId) && Solrelix_2.Solrelix.get(atenist.slotId) != null) {
                ((List) Solrelix_2.Solrelix.get(atenist.slotId)).add(atenist.clone());
            } else if (z && !"2".equals(atenist.wfSwitch)) {
                // This is the first queued event for this Centered key, so a fresh list is
                // created. Later events with the same key append to it.
                ArrayList arrayList = new ArrayList();
                arrayList.add(atenist.clone());
                Solrelix_2.Solrelix.put(atenist.slotId, arrayList);
            } else {
                Centered(atenist, str);
            }
        } catch (Exception unused) {
        }
    }
}
