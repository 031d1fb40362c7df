/*
 * Preloads ads for buffer slots from their configured source offers. loadAll resets the per-slot
 * state maps, then loadForId splits each slot's offers. Offers from "mx" or "lvp" are loaded one
 * by one through loadOne, and each result is cached into AdCache.rewardLists by
 * CachingLoadListener. The other offers are price-filtered in prepareAndRequest and walked as a
 * waterfall: requestFromList starts the first entry, and a WaterfallChain holds the rest.
 * Waterfall heads are posted to the main-thread handler, whereas loadOne calls AdLoader.load
 * directly on the caller's thread.
 */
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

public final class AdPreloader {
    /**
     * Per-slot flag and count maps; within this class only resetLoadState writes them, setting
     * each given slot to false and 0.
     */
    public static final ConcurrentHashMap loadingFlags = new ConcurrentHashMap();
    public static final ConcurrentHashMap loadCounts = new ConcurrentHashMap();
    /**
     * Bound to the main looper, so posted loads run on the main thread whatever thread posts them.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Starts a waterfall by consuming the head offer into a clone of config, then passes the same,
     * now shorter, list to a WaterfallChain, whose loadNext advances one entry per call. An empty
     * list returns with no load and no callback.
     */
    public final void requestFromList(Bratevel.UnionAdSlot config, ArrayList offers, WaterfallLoadListener callback) {
        try {
            if (offers.isEmpty()) {
                return;
            }
            // Cloning leaves config unchanged; only the copy receives the offer's fields.
            Bratevel.UnionAdSlot request = config.clone();
            // Removal and field copying share one lock on this instance, so two calls of this
            // method on the same preloader and list cannot take the same head.
            synchronized (this) {
                Bratevel.SourceOffer item = (Bratevel.SourceOffer) offers.remove(0);
                request.source = item.id;
                request.wfSwitch = "1";
                request.unitId = item.unitId;
                request.placementId = item.placementId;
                // An empty cpm keeps the clone's existing cpm, while a non-numeric one throws into
                // the catch below, so nothing is loaded.
                if (!TextUtils.isEmpty(item.cpm)) {
                    request.cpm = Double.parseDouble(item.cpm);
                }
                request.wfSort = String.valueOf(item.index);
                request.validTime = item.validTime;
                request.waitTime = item.waitTime;
            }
            Bratevel.AdLoadCallback bidCallback = new Bratevel.AdLoadCallback(callback, true);
            // The remaining entries are handed on so the next one can be tried afterwards
            bidCallback.chain = new Centered.WaterfallChain(request, bidCallback, offers);
            // The load runs later on the main thread, so exceptions inside it are not caught by
            // this method's try block.
            handler.post(() -> {
                AdLoader.load(request, bidCallback);
            });
        } catch (Exception e) {
            // A failure is reported with the exception message under a key built by KeyParts,
            // using the same event name as WaterfallChain.
            String msg = e.getMessage();
            HashMap<String, String> params = new HashMap<>();
            params.put(KeyParts.keyPartThree(1), msg);
            Solrelix.EventTracker.trackEvent("DealMistakeDifficultyMatter", params);
        }
    }

    /**
     * Builds the waterfall for non-premium offers: it keeps those priced at or above the slot's
     * best cached cpm, looks up the slot's cacheSize in config, and may drop the last candidate
     * before calling requestFromList.
     */
    public final void prepareAndRequest(long slotId, ArrayList offers) {
        if (offers.isEmpty()) {
            return;
        }
        ArrayList eligibleOffers = new ArrayList();
        double floorPrice = Calvario.AdListCleaner.bestCpm(slotId);
        // Order is preserved, e.g. a floor of 0.5 with offers priced 0.4, 0.7 and 0.5 keeps 0.7
        // then 0.5.
        offers.forEach((Consumer<Bratevel.SourceOffer>) x -> filterByPrice(floorPrice, eligibleOffers, x));
        Bratevel.UnionAdSlot config = new Bratevel.UnionAdSlot();
        config.slotId = slotId;
        config.slotType = 0;
        config.isForce = false;
        // The template carries no source fields; requestFromList fills them on its clone from each
        // offer.
        config.unitId = null;
        // Number of cached ads for this placement above which the last candidate is dropped
        int cacheSize = 2;
        Calvario.AdManager manager = Calvario.AdManagerHolder.instance;
        if (manager.getConfig() != null) {
            Ellerix.ApiResponse response = manager.getConfig();
            Bratevel.ConfigResult result = response.result;
            if (result != null) {
                Bratevel.ConfigData data = result.data;
                if (data != null) {
                    List waterfalls = data.waterfalls;
                    if (waterfalls != null && waterfalls.size() > 0) {
                        // The first waterfall whose slotId matches sets cacheSize; with no match
                        // the default of 2 stays.
                        for (int i = 0; i < response.result.data.waterfalls.size(); i++) {
                            if (((Bratevel.WaterfallConfig) response.result.data.waterfalls.get(i)).slotId.longValue() == slotId) {
                                cacheSize = ((Bratevel.WaterfallConfig) response.result.data.waterfalls.get(i)).cacheSize;
                                break;
                            }
                        }
                    }
                }
            }
        }
        ConcurrentHashMap rewardLists = Calvario.AdCache.rewardLists;
        if (rewardLists.containsKey(slotId)) {
            // The test is strictly greater: with cacheSize 2, three cached ads remove the last
            // eligible offer and two remove none. Only one offer is dropped, however large the
            // excess.
            if (((List) rewardLists.get(slotId)).size() > cacheSize && !eligibleOffers.isEmpty()) {
                eligibleOffers.remove(eligibleOffers.size() - 1);
            }
        }
        WaterfallLoadListener listener = new WaterfallLoadListener(config);
        requestFromList(config, eligibleOffers, listener);
    }

    /**
     * Sorts an offer by source id: "mx" and "lvp" go to premium, and every other id, null
     * included, goes to mid.
     */
    public final void partition(List premium, List mid, Bratevel.SourceOffer entry) {
        if ("mx".equals(entry.id) || "lvp".equals(entry.id)) {
            premium.add(entry);
        } else {
            mid.add(entry);
        }
    }

    /**
     * A null or empty list falls back to the manager's buffer slot ids; if that is also null or
     * empty, nothing changes.
     */
    public static void resetLoadState(List slotIds) {
        List ids;
        if (slotIds == null || slotIds.isEmpty()) {
            ids = Calvario.AdManagerHolder.instance.getBufferSlotIds();
        } else {
            ids = slotIds;
        }
        if (ids != null && !ids.isEmpty()) {
            ids.forEach(id -> {
                loadCounts.put(id, 0);
                loadingFlags.put(id, false);
            });
        }
    }

    /**
     * Does nothing unless the slot has offers and the first one has a non-empty unitId; only the
     * first offer's unitId is checked.
     */
    public final void loadForId(Long id) {
        List offers = Calvario.AdManagerHolder.instance.getSourceOffers(id);
        if (offers != null && !offers.isEmpty() && !TextUtils.isEmpty(((Bratevel.SourceOffer) offers.get(0)).unitId)) {
            ArrayList premium = new ArrayList();
            ArrayList mid = new ArrayList();
            offers.forEach((Consumer<Bratevel.SourceOffer>) item -> partition(premium, mid, item));
            String idStr = String.valueOf(id);
            char lastDigit = idStr.charAt(idStr.length() - 1);
            // Placements whose id ends in 7 or 9 are not reported
            if (lastDigit != '7' && lastDigit != '9') {
                long slotId = id.longValue();
                HashMap adProperties = new HashMap();
                adProperties.put("LocationTagPrincipalSignal", String.valueOf(slotId));
                // Event keys here are assembled from KeyParts, and every value except the slot id
                // is a constant.
                adProperties.put(KeyParts.ALNUM[0]
                        + KeyParts.ALNUM[3]
                        + KeyParts.ALNUM[25]
                        + KeyParts.ALNUM[2]
                        + KeyParts.ALNUM[14]
                        + KeyParts.LOWER[5]
                        + KeyParts.ALNUM[13]
                        + KeyParts.LOWER[4], String.valueOf(1));
                adProperties.put("CommencementPointTextNote", "");
                adProperties.put("DealSwitchChangeModify", "0");
                adProperties.put(KeyParts.keyPartFour(), "-1");
                adProperties.put("CostPerThousandExpense", String.valueOf(0.0d));
                Solrelix.EventTracker.trackEvent("PromotionLocationPlaceSpot", adProperties);
            }
            premium.size();
            mid.size();
            // Premium offers each load on their own, while mid offers go through one
            // price-filtered waterfall. Both lists are new, so this code does not shrink the list
            // returned by getSourceOffers.
            loadEach(id.longValue(), premium);
            prepareAndRequest(id.longValue(), mid);
        }
    }

    /**
     * State is reset before loading, so each slot in the resolved list starts at count 0 and flag
     * false; both steps use the same fallback to buffer slot ids.
     */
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

    /**
     * Loads one premium offer unless a valid cached "mx" ad with the same unitId is already in the
     * slot's reward list. Only "mx" ads are checked, so an "lvp" offer always loads.
     */
    public final void loadOne(long slotId, Bratevel.SourceOffer entry) {
        // Stays true unless a still valid cached ad exists for this placement
        boolean needsLoad = true;
        String placementId = entry.unitId;
        try {
            ConcurrentHashMap rewardLists = Calvario.AdCache.rewardLists;
            if (rewardLists.size() > 0 && rewardLists.containsKey(slotId) && rewardLists.get(slotId) != null && ((List) rewardLists.get(slotId)).size() > 0) {
                // The loop keeps going after a valid match, so every expired matching ad is still
                // pruned.
                for (int i = 0; i < ((List) rewardLists.get(slotId)).size(); i++) {
                    if ("mx".equals(((com.pririmex.lorvivik.UnionRewardVideoAd) ((List) rewardLists.get(slotId)).get(i)).getAdInfo(Lorvivik.AdInfoTag.tag).source) && ((com.pririmex.lorvivik.UnionRewardVideoAd) ((List) rewardLists.get(slotId)).get(i)).getAdInfo(Lorvivik.AdInfoTag.tag).unitId.equals(placementId)) {
                        if (((com.pririmex.lorvivik.UnionRewardVideoAd) ((List) rewardLists.get(slotId)).get(i)).isValid()) {
                            needsLoad = false;
                        } else {
                            ((List) rewardLists.get(slotId)).remove(i);
                            // Stepping back after a removal keeps the element that shifted into
                            // position i from being skipped.
                            i--;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        // Any exception during the scan, such as a null unitId on a cached ad, is swallowed and
        // leaves needsLoad as set so far.
        if (!needsLoad) {
            return;
        }
        Bratevel.UnionAdSlot config = new Bratevel.UnionAdSlot();
        config.slotId = slotId;
        config.slotType = 0;
        config.isForce = false;
        config.unitId = entry.unitId;
        config.source = entry.id;
        config.wfSwitch = "1";
        config.placementId = entry.placementId;
        config.wfSort = String.valueOf(entry.index);
        config.validTime = entry.validTime;
        config.waitTime = entry.waitTime;
        // Loaded ads go to CachingLoadListener, which stores them under slotId; unlike
        // requestFromList, no chain is attached and the load runs on the caller's thread.
        Bratevel.AdLoadCallback bidCallback = new Bratevel.AdLoadCallback(new CachingLoadListener(slotId), true);
        AdLoader.load(config, bidCallback);
    }

    /**
     * Equal prices pass, e.g. a basePrice of 1.2 keeps an offer of "1.2" and drops one of "1.1".
     */
    public static void filterByPrice(double basePrice, List eligibleOffers, Bratevel.SourceOffer entry) {
        // An empty price counts as the "0" that a missing one defaults to
        double price = TextUtils.isEmpty(entry.cpm) ? 0 : Double.parseDouble(entry.cpm);
        if (price >= basePrice) {
            eligibleOffers.add(entry);
        }
    }

    /**
     * Schedules loadAll on the main thread after delayMs milliseconds; the ids list is read when
     * that runs, not when it is posted.
     */
    public final void postLoad(long delayMs, List ids) {
        handler.postDelayed(() -> loadAll(ids), delayMs);
    }

    public final void loadEach(long slotId, ArrayList offers) {
        if (offers.isEmpty()) {
            return;
        }
        offers.forEach((Consumer<Bratevel.SourceOffer>) entry -> loadOne(slotId, entry));
    }

    /**
     * Adds a loaded ad to the slot's reward list, creating the list on first use, and re-sorts the
     * list with AdComparator after each insert.
     */
    public static void cacheAd(long slotId, com.pririmex.lorvivik.UnionRewardVideoAd ad) {
        ad.getCpm();
        ad.getId();

        // computeIfAbsent creates the list at most once per slot, even when two threads cache ads
        // at the same time.
        List cache = Calvario.AdCache.rewardLists.computeIfAbsent(slotId, (Function<Long, List<com.pririmex.lorvivik.UnionRewardVideoAd>>) k -> new ArrayList());
        cache.add(ad);
        Collections.sort(cache, new AdComparator());
    }
}
