package Draleza;

import com.mbridge.msdk.mbbid.out.BidManager;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * For each slot id, finds its network list in the config, clears stored results and starts a fresh
 * load per network.
 */
public final class Calvario_2 implements Runnable {

    public final List ids;
    public final Ellerix_2 handler;

    public Calvario_2(Ellerix_2 handler, List ids) {
        this.handler = handler;
        this.ids = ids;
    }

    @Override
    public final void run() {
        for (int i = 0; i < ids.size(); i++) {

            Calvario.Calvario_2 adInfo = Calvario.Bratevel_2.Centered;
            // ids must hold Long values; any other element type throws ClassCastException here.
            long slotId = (Long) ids.get(i);
            List<Bratevel.Solrelix_2> adNetworkList = null;

            Ellerix.Centered_2 config = adInfo.Centered();
            if (config != null) {
                Bratevel.Superbious settings = config.Centered;
                if (settings != null) {
                    Bratevel.Dynamitical slotSettings = settings.Lorvivik;
                    if (slotSettings != null) {
                        List slotList = slotSettings.Calvario;
                        if (slotList != null && slotList.size() > 0) {
                            // The first config entry whose Lorvivik equals slotId wins; missing
                            // config leaves adNetworkList null.
                            for (int j = 0; j < config.Centered.Lorvivik.Calvario.size(); j++) {
                                if (((Bratevel.Splashers) config.Centered.Lorvivik.Calvario.get(j)).Lorvivik.longValue() == slotId) {
                                    adNetworkList = ((Bratevel.Splashers) config.Centered.Lorvivik.Calvario.get(j)).Solrelix;
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            try {
                // Failure here is ignored so the reload still proceeds.
                Calvario.Draleza_2.Lorvivik((Long) ids.get(i));
            }catch (Exception e1){}

            ConcurrentHashMap mAdInfoList = Calvario.Solrelix_2.Ellerix;
            if(mAdInfoList.containsKey(ids.get(i))) {
                List adInfoList = (List) mAdInfoList.get(ids.get(i));
                // The stored list is emptied in place, not replaced, so holders of the same list
                // see it empty.
                adInfoList.clear();
            }

            if (adNetworkList != null && adNetworkList.size() > 0) {

                for (int j = 0; j < adNetworkList.size(); j++) {

                    Bratevel.Atenist adInfo2 = new Bratevel.Atenist();
                    adInfo2.Centered = (Long) ids.get(i);
                    adInfo2.Lorvivik = 0;
                    adInfo2.Bratevel = false;
                    adInfo2.Solrelix = null;

                    Bratevel.Solrelix_2 adNetworkInfo = adNetworkList.get(j);
                    adInfo2.Atenist = "2";
                    if ("mtg".equals(adNetworkInfo.Centered)) {
                        // Recorded before Draleza and Solrelix are set, so this record sees
                        // Solrelix as null.
                        Solrelix.Lorvivik_2.Centered("PromotionProposalStartSeek", adInfo2, null, "");
                        Lorvivik_2 loadCallback = new Lorvivik_2(adInfo2);
                        try {
                            adInfo2.Draleza = adNetworkInfo.Bratevel;
                            adInfo2.Solrelix = adNetworkInfo.Lorvivik;
                            // "mtg" entries go through bidding rather than AdLoader.load;
                            // Calvario is never set on this path.
                            BidManager manager = new BidManager(adInfo2.Draleza, adInfo2.Solrelix);
                            manager.setBidListener(loadCallback);
                            manager.bid();
                        } catch (Exception e1) {
                        }

                    } else {
                        Bratevel_2 loadCallback = new Bratevel_2(adInfo2);
                        try {
                            String adNetName = adNetworkInfo.Centered;
                            String slotId2 = adNetworkInfo.Lorvivik;
                            adInfo2.Atenist = "2";
                            adInfo2.Trichuris = adNetworkInfo.Calvario;
                            adInfo2.Solrelix = slotId2;
                            adInfo2.Draleza = adNetworkInfo.Bratevel;
                            adInfo2.Calvario = adNetName;
                            // Ellerix is "1" only when the id's type is 6, for example an id
                            // like 12347.
                            if(6==Dynamitical.Centered(adInfo2.Centered))adInfo2.Ellerix = "1";
                            else adInfo2.Ellerix = "0";
                            Dynamitical.Centered(adInfo2, new Bratevel.Lorvivik_2(loadCallback, true));
                        } catch (Exception e1) {
                            e1.getMessage();
                        }
                    }
                }
            }
        }
    }
}
