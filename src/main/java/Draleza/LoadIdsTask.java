package Draleza;

import com.mbridge.msdk.mbbid.out.BidManager;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * For each slot id, finds its network list in the config, clears stored results and starts a fresh
 * load per network.
 */
public final class LoadIdsTask implements Runnable {

    public final List ids;
    public final MainHandlerHolder handler;

    public LoadIdsTask(MainHandlerHolder handler, List ids) {
        this.handler = handler;
        this.ids = ids;
    }

    @Override
    public final void run() {
        for (int i = 0; i < ids.size(); i++) {

            Calvario.AdManager adInfo = Calvario.AdManagerHolder.instance;
            // ids must hold Long values; any other element type throws ClassCastException here.
            long slotId = (Long) ids.get(i);
            List<Bratevel.BidSourceOffer> adNetworkList = null;

            Ellerix.ApiResponse config = adInfo.getConfig();
            if (config != null) {
                Bratevel.ConfigResult settings = config.result;
                if (settings != null) {
                    Bratevel.ConfigData slotSettings = settings.data;
                    if (slotSettings != null) {
                        List slotList = slotSettings.waterfalls;
                        if (slotList != null && slotList.size() > 0) {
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
                // Failure here is ignored so the reload still proceeds.
                Calvario.RewardAdHelper.removeNonWinning((Long) ids.get(i));
            }catch (Exception e1){}

            ConcurrentHashMap mAdInfoList = Calvario.AdCache.loadedLists;
            if(mAdInfoList.containsKey(ids.get(i))) {
                List adInfoList = (List) mAdInfoList.get(ids.get(i));
                // The stored list is emptied in place, not replaced, so holders of the same list
                // see it empty.
                adInfoList.clear();
            }

            if (adNetworkList != null && adNetworkList.size() > 0) {

                for (int j = 0; j < adNetworkList.size(); j++) {

                    Bratevel.UnionAdSlot adInfo2 = new Bratevel.UnionAdSlot();
                    adInfo2.slotId = (Long) ids.get(i);
                    adInfo2.slotType = 0;
                    adInfo2.isForce = false;
                    adInfo2.unitId = null;

                    Bratevel.BidSourceOffer adNetworkInfo = adNetworkList.get(j);
                    adInfo2.wfSwitch = "2";
                    if ("mtg".equals(adNetworkInfo.id)) {
                        // Recorded before placementId and unitId are set, so this record sees
                        // unitId as null.
                        Solrelix.AdEventReporter.reportMtgBid("PromotionProposalStartSeek", adInfo2, null, "");
                        MintegralBidListener loadCallback = new MintegralBidListener(adInfo2);
                        try {
                            adInfo2.placementId = adNetworkInfo.placementId;
                            adInfo2.unitId = adNetworkInfo.unitId;
                            // "mtg" entries go through bidding rather than AdLoader.load;
                            // source is never set on this path.
                            BidManager manager = new BidManager(adInfo2.placementId, adInfo2.unitId);
                            manager.setBidListener(loadCallback);
                            manager.bid();
                        } catch (Exception e1) {
                        }

                    } else {
                        BidPoolLoadListener loadCallback = new BidPoolLoadListener(adInfo2);
                        try {
                            String adNetName = adNetworkInfo.id;
                            String slotId2 = adNetworkInfo.unitId;
                            adInfo2.wfSwitch = "2";
                            adInfo2.validTime = adNetworkInfo.validTime;
                            adInfo2.unitId = slotId2;
                            adInfo2.placementId = adNetworkInfo.placementId;
                            adInfo2.source = adNetName;
                            // interstitialFlag is "1" only when the id's type is 6, for example an id
                            // like 12347.
                            if(6==AdLoader.getAdType(adInfo2.slotId))adInfo2.interstitialFlag = "1";
                            else adInfo2.interstitialFlag = "0";
                            AdLoader.load(adInfo2, new Bratevel.AdLoadCallback(loadCallback, true));
                        } catch (Exception e1) {
                            e1.getMessage();
                        }
                    }
                }
            }
        }
    }
}
