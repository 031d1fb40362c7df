package Draleza;

import Bratevel.MtgBidResult;

import com.mbridge.msdk.mbbid.out.BidListennning;
import com.mbridge.msdk.mbbid.out.BidResponsed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class Lorvivik_2 implements BidListennning {
    public final Bratevel.UnionAdSlot config;

    public Lorvivik_2(Bratevel.UnionAdSlot atenist) {
        this.config = atenist;
    }

    @Override
    public final void onSuccessed(BidResponsed bid) {
        try {
            Solrelix.AdEventReporter.reportMtgBid("PromotionProposalSeekVictory", this.config, bid, "");
            MtgBidResult frameworks = new MtgBidResult();
            frameworks.bidResponsed = bid;
            Bratevel.UnionAdSlot atenist = this.config;
            frameworks.placementId = atenist.placementId;
            frameworks.unitId = atenist.unitId;
            if (bid != null) {
                frameworks.price = bid.getPrice();
            }
            ConcurrentHashMap concurrentHashMap = Calvario.AdCache.loadedLists;
            if (concurrentHashMap.containsKey(config.slotId)) {
                ((List) concurrentHashMap.get(config.slotId)).add(frameworks);
                Collections.sort((List) concurrentHashMap.get(Long.valueOf(config.slotId)), new Centered_2());
            } else {
                ArrayList arrayList = new ArrayList();
                arrayList.add(frameworks);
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
