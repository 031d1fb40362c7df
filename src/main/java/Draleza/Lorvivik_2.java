package Draleza;

import Bratevel.Frameworks;

import com.mbridge.msdk.mbbid.out.BidListennning;
import com.mbridge.msdk.mbbid.out.BidResponsed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class Lorvivik_2 implements BidListennning {
    public final Bratevel.Atenist config;

    public Lorvivik_2(Bratevel.Atenist atenist) {
        this.config = atenist;
    }

    @Override
    public final void onSuccessed(BidResponsed bid) {
        try {
            Solrelix.Lorvivik_2.Centered("PromotionProposalSeekVictory", this.config, bid, "");
            Frameworks frameworks = new Frameworks();
            frameworks.Bratevel = bid;
            Bratevel.Atenist atenist = this.config;
            frameworks.Lorvivik = atenist.Draleza;
            frameworks.Centered = atenist.Solrelix;
            if (bid != null) {
                frameworks.Calvario = bid.getPrice();
            }
            ConcurrentHashMap concurrentHashMap = Calvario.Solrelix_2.Ellerix;
            if (concurrentHashMap.containsKey(config.Centered)) {
                ((List) concurrentHashMap.get(config.Centered)).add(frameworks);
                Collections.sort((List) concurrentHashMap.get(Long.valueOf(config.Centered)), new Centered_2());
            } else {
                ArrayList arrayList = new ArrayList();
                arrayList.add(frameworks);
                concurrentHashMap.put(config.Centered, arrayList);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onFailed(String msg) {
        Solrelix.Lorvivik_2.Centered("PromotionProposalSeekLoss", config, null, msg);
    }
}
