/*
 * For each slot id in its list, looks up that slot's configured bid sources, clears earlier
 * results for the slot and starts one request per source. Sources with id "mtg" are bid through
 * the Mintegral BidManager with a MintegralBidListener; every other source goes through
 * AdLoader.load with a BidPoolLoadListener. Each request is a fresh UnionAdSlot for that slot id,
 * marked with wfSwitch "2".
 */
package Draleza;

import com.mbridge.msdk.mbbid.out.BidManager;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class LoadIdsTask implements Runnable {

    /**
     * Expected to hold Long slot ids; each is cast to Long in run, so another element type throws.
     */
    public final List ids;
    public final MainHandlerHolder handler;

    public LoadIdsTask(MainHandlerHolder handler, List ids) {
        this.handler = handler;
        this.ids = ids;
    }

    @Override
    public final void run() {
        // Ids are handled in list order, and the config is read again for each id.
        for (int i = 0; i < ids.size(); i++) {

            Calvario.AdManager adManager = Calvario.AdManagerHolder.instance;
            long slotId = (Long) ids.get(i);
            List<Bratevel.BidSourceOffer> adNetworkList = null;

            // When any link in this chain is null or the waterfall list is empty, the clearing
            // steps below still run for this id but no request is started.
            Ellerix.ApiResponse config = adManager.getConfig();
            if (config != null) {
                Bratevel.ConfigResult result = config.result;
                if (result != null) {
                    Bratevel.ConfigData data = result.data;
                    if (data != null) {
                        List waterfalls = data.waterfalls;
                        if (waterfalls != null && waterfalls.size() > 0) {
                            // The first config entry whose slotId equals slotId wins; missing
                            // config leaves adNetworkList null.
                            for (int j = 0; j < config.result.data.waterfalls.size(); j++) {
                                if (((Bratevel.WaterfallConfig) config.result.data.waterfalls.get(j)).slotId.longValue() == slotId) {
                                    adNetworkList = ((Bratevel.WaterfallConfig) config.result.data.waterfalls.get(j)).bidSourceOffers;
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            try {
                // A failure here is ignored, so the cached list is still cleared and loads still
                // start.
                Calvario.RewardAdHelper.removeNonWinning((Long) ids.get(i));
            }catch (Exception e1){}

            // The cached list for this id is emptied in place, not removed, so the map keeps its
            // entry.
            ConcurrentHashMap loadedLists = Calvario.AdCache.loadedLists;
            if(loadedLists.containsKey(ids.get(i))) {
                List loadedList = (List) loadedLists.get(ids.get(i));
                loadedList.clear();
            }

            if (adNetworkList != null && adNetworkList.size() > 0) {

                for (int j = 0; j < adNetworkList.size(); j++) {

                    // A new request object per source, so each listener holds its own request.
                    Bratevel.UnionAdSlot request = new Bratevel.UnionAdSlot();
                    request.slotId = (Long) ids.get(i);
                    request.slotType = 0;
                    request.isForce = false;
                    request.unitId = null;

                    Bratevel.BidSourceOffer adNetworkInfo = adNetworkList.get(j);
                    request.wfSwitch = "2";
                    if ("mtg".equals(adNetworkInfo.id)) {
                        // Recorded before placementId and unitId are set, so this record sees
                        // unitId as null.
                        Solrelix.AdEventReporter.reportMtgBid("PromotionProposalStartSeek", request, null, "");
                        // The listener is built around the request before the placement and unit
                        // ids are filled in, and it receives the bid result for that request.
                        MintegralBidListener loadCallback = new MintegralBidListener(request);
                        try {
                            request.placementId = adNetworkInfo.placementId;
                            request.unitId = adNetworkInfo.unitId;
                            // "mtg" entries go through bidding rather than AdLoader.load;
                            // source is never set on this path.
                            BidManager manager = new BidManager(request.placementId, request.unitId);
                            manager.setBidListener(loadCallback);
                            manager.bid();
                        } catch (Exception e1) {
                        }

                    } else {
                        // Non-Mintegral sources copy id, unit, placement and validTime into the
                        // request, so AdLoader.load can route by source, and a non-empty
                        // configured unitId skips its own unit id lookup.
                        BidPoolLoadListener loadCallback = new BidPoolLoadListener(request);
                        try {
                            String adNetName = adNetworkInfo.id;
                            String unitId = adNetworkInfo.unitId;
                            request.wfSwitch = "2";
                            request.validTime = adNetworkInfo.validTime;
                            request.unitId = unitId;
                            request.placementId = adNetworkInfo.placementId;
                            request.source = adNetName;
                            // interstitialFlag is "1" only when the id's type is 6, for example an id
                            // like 12347.
                            if(6==AdLoader.getAdType(request.slotId))request.interstitialFlag = "1";
                            else request.interstitialFlag = "0";
                            // Each load failure is caught, so the remaining sources and ids are
                            // still processed.
                            AdLoader.load(request, new Bratevel.AdLoadCallback(loadCallback, true));
                        } catch (Exception e1) {
                            e1.getMessage();
                        }
                    }
                }
            }
        }
    }
}
