/*
 * Receives Mintegral bid outcomes for one ad slot. A successful bid is reported, then wrapped in
 * an MtgBidResult with the slot's placement ID, unit ID and bid price. That result goes into the
 * shared per-slot list in Calvario.AdCache.loadedLists, which is kept in AdComparator order. A
 * failed bid is only reported, with the SDK's message.
 */
package Draleza;

import Bratevel.MtgBidResult;

import com.mbridge.msdk.mbbid.out.BidListennning;
import com.mbridge.msdk.mbbid.out.BidResponsed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class MintegralBidListener implements BidListennning {
    public final Bratevel.UnionAdSlot config;

    public MintegralBidListener(Bratevel.UnionAdSlot config) {
        this.config = config;
    }

    @Override
    public final void onSuccessed(BidResponsed bid) {
        // Any exception, a null config included, is caught and dropped, with nothing rethrown or
        // logged.
        try {
            Solrelix.AdEventReporter.reportMtgBid("PromotionProposalSeekVictory", this.config, bid, "");
            MtgBidResult bidResult = new MtgBidResult();
            bidResult.bidResponsed = bid;
            Bratevel.UnionAdSlot slot = this.config;
            bidResult.placementId = slot.placementId;
            bidResult.unitId = slot.unitId;
            if (bid != null) {
                bidResult.price = bid.getPrice();
            }
            ConcurrentHashMap loadedLists = Calvario.AdCache.loadedLists;
            if (loadedLists.containsKey(config.slotId)) {
                ((List) loadedLists.get(config.slotId)).add(bidResult);
                // The list is re-sorted after each addition. A new list holds one entry, so it is
                // stored without a sort.
                Collections.sort((List) loadedLists.get(Long.valueOf(config.slotId)), new AdComparator());
            } else {
                ArrayList bids = new ArrayList();
                bids.add(bidResult);
                loadedLists.put(config.slotId, bids);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onFailed(String msg) {
        Solrelix.AdEventReporter.reportMtgBid("PromotionProposalSeekLoss", config, null, msg);
    }
}
