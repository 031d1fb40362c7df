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
        try {
            Solrelix.AdEventReporter.reportMtgBid("PromotionProposalSeekVictory", this.config, bid, "");
            MtgBidResult bidResult = new MtgBidResult();
            bidResult.bidResponsed = bid;
            Bratevel.UnionAdSlot atenist = this.config;
            bidResult.placementId = atenist.placementId;
            bidResult.unitId = atenist.unitId;
            if (bid != null) {
                bidResult.price = bid.getPrice();
            }
            ConcurrentHashMap concurrentHashMap = Calvario.AdCache.loadedLists;
            if (concurrentHashMap.containsKey(config.slotId)) {
                ((List) concurrentHashMap.get(config.slotId)).add(bidResult);
                Collections.sort((List) concurrentHashMap.get(Long.valueOf(config.slotId)), new AdComparator());
            } else {
                ArrayList arrayList = new ArrayList();
                arrayList.add(bidResult);
                concurrentHashMap.put(config.slotId, arrayList);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onFailed(String msg) {
        Solrelix.AdEventReporter.reportMtgBid("PromotionProposalSeekLoss", config, null, msg);
    }
}
