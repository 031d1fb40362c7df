package Draleza;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.function.Function;

public final class Splashers {
    public static final ConcurrentHashMap loadingFlags = new ConcurrentHashMap();
    public static final ConcurrentHashMap loadCounts = new ConcurrentHashMap();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final void requestFromList(Bratevel.UnionAdSlot config, ArrayList list, Solrelix_2 callback) {
        try {
            if (list.isEmpty()) {
                return;
            }
            Bratevel.UnionAdSlot c = config.clone();
            synchronized (this) {
                Bratevel.SourceOffer item = (Bratevel.SourceOffer) list.remove(0);
                c.source = item.id;
                c.wfSwitch = "1";
                c.unitId = item.unitId;
                c.placementId = item.placementId;
                if (!TextUtils.isEmpty(item.cpm)) {
                    c.cpm = Double.parseDouble(item.cpm);
                }
                c.wfSort = String.valueOf(item.index);
                c.validTime = item.validTime;
                c.waitTime = item.waitTime;
            }
            Bratevel.AdLoadCallback bidCallback = new Bratevel.AdLoadCallback(callback, true);
            // The remaining entries are handed on so the next one can be tried afterwards
            bidCallback.chain = new Centered.WaterfallChain(c, bidCallback, list);
            handler.post(() -> {
                Dynamitical.Centered(c, bidCallback);
            });
        } catch (Exception e) {
            String msg = e.getMessage();
            HashMap<String, String> params = new HashMap<>();
            params.put(Trichuris.Lorvivik(1), msg);
            Solrelix.EventTracker.trackEvent("DealMistakeDifficultyMatter", params);
        }
    }

    public final void prepareAndRequest(long j, ArrayList list) {
        if (list.isEmpty()) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        double floorPrice = Calvario.AdListCleaner.bestFlaunche(j);
        list.forEach((Consumer<Bratevel.SourceOffer>) x -> filterByPrice(floorPrice, arrayList, x));
        Bratevel.UnionAdSlot config = new Bratevel.UnionAdSlot();
        config.slotId = j;
        config.slotType = 0;
        config.isForce = false;
        config.unitId = null;
        // Number of cached ads for this placement above which the last candidate is dropped
        int i = 2;
        Calvario.AdManager settings = Calvario.AdManagerHolder.instance;
        if (settings.getConfig() != null) {
            Ellerix.ApiResponse setting = settings.getConfig();
            Bratevel.ConfigResult bidInfo = setting.result;
            if (bidInfo != null) {
                Bratevel.ConfigData bidDetail = bidInfo.data;
                if (bidDetail != null) {
                    List bidList = bidDetail.waterfalls;
                    if (bidList != null && bidList.size() > 0) {
                        for (int i2 = 0; i2 < setting.result.data.waterfalls.size(); i2++) {
                            if (((Bratevel.WaterfallConfig) setting.result.data.waterfalls.get(i2)).slotId.longValue() == j) {
                                i = ((Bratevel.WaterfallConfig) setting.result.data.waterfalls.get(i2)).cacheSize;
                                break;
                            }
                        }
                    }
                }
            }
        }
        ConcurrentHashMap concurrentHashMap = Calvario.AdCache.rewardLists;
        if (concurrentHashMap.containsKey(j)) {
            if (((List) concurrentHashMap.get(j)).size() > i && !arrayList.isEmpty()) {
                arrayList.remove(arrayList.size() - 1);
            }
        }
        Solrelix_2 listener = new Solrelix_2(config);
        requestFromList(config, arrayList, listener);
    }

    public final void partition(List list, List list2, Bratevel.SourceOffer entry) {
        if ("mx".equals(entry.id) || "lvp".equals(entry.id)) {
            list.add(entry);
        } else {
            list2.add(entry);
        }
    }

    public static void resetLoadState(List list) {
        List ids;
        if (list == null || list.isEmpty()) {
            ids = Calvario.AdManagerHolder.instance.getBufferSlotIds();
        } else {
            ids = list;
        }
        if (ids != null && !ids.isEmpty()) {
            ids.forEach(id -> {
                loadCounts.put(id, 0);
                loadingFlags.put(id, false);
            });
        }
    }

    public final void loadForId(Long id) {
        List list = Calvario.AdManagerHolder.instance.getSourceOffers(id);
        if (list != null && !list.isEmpty() && !TextUtils.isEmpty(((Bratevel.SourceOffer) list.get(0)).unitId)) {
            ArrayList premium = new ArrayList();
            ArrayList mid = new ArrayList();
            list.forEach((Consumer<Bratevel.SourceOffer>) item -> partition(premium, mid, item));
            String idStr = String.valueOf(id);
            char lastDigit = idStr.charAt(idStr.length() - 1);
            // Placements whose id ends in 7 or 9 are not reported
            if (lastDigit != '7' && lastDigit != '9') {
                long j = id.longValue();
                HashMap adProperties = new HashMap();
                adProperties.put("LocationTagPrincipalSignal", String.valueOf(j));
                adProperties.put(Trichuris.Centered[0]
                        + Trichuris.Centered[3]
                        + Trichuris.Centered[25]
                        + Trichuris.Centered[2]
                        + Trichuris.Centered[14]
                        + Trichuris.Lorvivik[5]
                        + Trichuris.Centered[13]
                        + Trichuris.Lorvivik[4], String.valueOf(1));
                adProperties.put("CommencementPointTextNote", "");
                adProperties.put("DealSwitchChangeModify", "0");
                adProperties.put(Trichuris.Draleza(), "-1");
                adProperties.put("CostPerThousandExpense", String.valueOf(0.0d));
                Solrelix.EventTracker.trackEvent("PromotionLocationPlaceSpot", adProperties);
            }
            premium.size();
            mid.size();
            loadEach(id.longValue(), premium);
            prepareAndRequest(id.longValue(), mid);
        }
    }

    public final void loadAll(List allIds) {
        List ids;
        resetLoadState(allIds);
        if (allIds == null || allIds.isEmpty()) {
            ids = Calvario.AdManagerHolder.instance.getBufferSlotIds();
        } else {
            ids = allIds;
        }
        if (ids != null && !ids.isEmpty()) {
            ids.forEach((Consumer<Long>) this::loadForId);
        }
    }

    public final void loadOne(long m, Bratevel.SourceOffer entry) {
        // Stays true unless a still valid cached ad exists for this placement
        boolean vary = true;
        String placementId = entry.unitId;
        try {
            ConcurrentHashMap concurrentHashMap = Calvario.AdCache.rewardLists;
            if (concurrentHashMap.size() > 0 && concurrentHashMap.containsKey(m) && concurrentHashMap.get(m) != null && ((List) concurrentHashMap.get(m)).size() > 0) {
                for (int i = 0; i < ((List) concurrentHashMap.get(m)).size(); i++) {
                    if ("mx".equals(((com.pririmex.lorvivik.Bratevel_2) ((List) concurrentHashMap.get(m)).get(i)).getAdInfo(Lorvivik.Roaching.Centered).source) && ((com.pririmex.lorvivik.Bratevel_2) ((List) concurrentHashMap.get(m)).get(i)).getAdInfo(Lorvivik.Roaching.Centered).unitId.equals(placementId)) {
                        if (((com.pririmex.lorvivik.Bratevel_2) ((List) concurrentHashMap.get(m)).get(i)).isValid()) {
                            vary = false;
                        } else {
                            ((List) concurrentHashMap.get(m)).remove(i);
                            i--;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        if (!vary) {
            return;
        }
        Bratevel.UnionAdSlot config = new Bratevel.UnionAdSlot();
        config.slotId = m;
        config.slotType = 0;
        config.isForce = false;
        config.unitId = entry.unitId;
        config.source = entry.id;
        config.wfSwitch = "1";
        config.placementId = entry.placementId;
        config.wfSort = String.valueOf(entry.index);
        config.validTime = entry.validTime;
        config.waitTime = entry.waitTime;
        Bratevel.AdLoadCallback bidCallback = new Bratevel.AdLoadCallback(new Draleza_2(m), true);
        Dynamitical.Centered(config, bidCallback);
    }

    public static void filterByPrice(double basePrice, List list, Bratevel.SourceOffer entry) {
        // An empty price counts as the "0" that a missing one defaults to
        double price = TextUtils.isEmpty(entry.cpm) ? 0 : Double.parseDouble(entry.cpm);
        if (price >= basePrice) {
            list.add(entry);
        }
    }

    public final void Centered(long j, List list) {
        handler.postDelayed(() -> loadAll(list), j);
    }

    public final void loadEach(long m, ArrayList arrayList) {
        if (arrayList.isEmpty()) {
            return;
        }
        arrayList.forEach((Consumer<Bratevel.SourceOffer>) entry -> loadOne(m, entry));
    }

    public static void cacheAd(long j, com.pririmex.lorvivik.Bratevel_2 bratevel_2) {
        bratevel_2.getCpm();
        bratevel_2.getId();

        List cache = (List) Calvario.AdCache.rewardLists.computeIfAbsent(j, (Function<Long, List<com.pririmex.lorvivik.Bratevel_2>>) k -> new ArrayList());
        cache.add(bratevel_2);
        Collections.sort(cache, new Centered_2());
    }
}
