package Lorvivik;

import com.mbridge.msdk.mbbid.out.BidResponsed;
import com.mbridge.msdk.out.MBBidRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;

/**
 * RewardVideoListener for an MBBidRewardVideoHandler. onVideoAdClicked and onVideoComplete read
 * this.ad without a null check, so they expect onVideoLoadSuccess to have run first.
 */
public final class Redraws implements RewardVideoListener {
    public final com.pririmex.lorvivik.Bratevel_2.UnionRewardVideoAdListener listener;
    public final boolean silent;

    public final Bratevel.Atenist request;
    public final MBBidRewardVideoHandler handler;
    public final String extra;
    public final BidResponsed bidResponse;
    public long showTime;
    public Bratevel.Mekhitarist ad;

    public Redraws(Chelation chelation, Bratevel.Atenist request, MBBidRewardVideoHandler handler, BidResponsed bidResponse) {
        this.listener = chelation;
        // silent is always true from this constructor, so the reports guarded by !silent in the
        // load callbacks never run.
        this.silent = true;
        this.request = request;
        this.handler = handler;
        // extra is always empty, so info.Solrelix is set to "".
        this.extra = "";
        this.bidResponse = bidResponse;
    }

    public final void onAdShow(MBridgeIds ids) {
        // This is the start time for the show duration computed in onAdClose.
        this.showTime = System.currentTimeMillis();
        Bratevel.Mekhitarist shown = this.ad;
        if (shown != null) {
            com.pririmex.lorvivik.Bratevel_2.UnionRewardAdInteractionListener interactionListener = shown.Flaunche;
            if (interactionListener != null) {
                interactionListener.onAdShow();
            }
        }
        Bratevel.Mekhitarist shown2 = this.ad;
        Bratevel.Centered_2 info = shown2.Centered;
        if (info != null) {
            info.Electrolithotrity = shown2.getCacheTime();
        }
        Solrelix.Lorvivik_2.Lorvivik(this.ad.Centered);
    }

    public final void onAdClose(MBridgeIds ids, RewardInfo rewardInfo) {
        // Everything below sits in one try. Once a step throws, for example on a null ad or
        // rewardInfo, the remaining reports and the Draleza call are skipped silently.
        try {
            com.pririmex.lorvivik.Bratevel_2.UnionRewardAdInteractionListener interactionListener = this.ad.Flaunche;
            if (interactionListener != null) {
                // The verify flag is taken from isCompleteView, so an ad closed early reports
                // false. The award event below is sent only for a completed view.
                interactionListener.onRewardVerify(rewardInfo.isCompleteView(), 3000, rewardInfo.getRewardName());
                this.ad.Flaunche.onAdClose();
                if (rewardInfo.isCompleteView()) {
                    Solrelix.Centered_2.Centered("ProactiveIncentiveDistributeAward", Solrelix.Lorvivik_2.Bratevel(this.ad.Centered));
                }
                Solrelix.Centered_2.Centered("ProactiveConcludeLevelSegment", Solrelix.Lorvivik_2.Bratevel(this.ad.Centered));
            }
            // The show duration in ms: a close at 15000 after a show at 10000 gives 5000. If
            // onAdShow never ran, showTime is 0 and the value is the whole current epoch time.
            Solrelix.Lorvivik_2.Centered(System.currentTimeMillis() - this.showTime, this.ad.Centered);
            Draleza.Dynamitical.Centered(0, this.ad.Centered);
        } catch (Exception unused) {
        }
    }

    public final void onShowFail(MBridgeIds ids, String message) {
        Bratevel.Mekhitarist shown = this.ad;
        if (shown != null) {
            com.pririmex.lorvivik.Bratevel_2.UnionRewardAdInteractionListener interactionListener = shown.Flaunche;
            if (interactionListener != null) {
                interactionListener.onVideoError(0, message);
            }
        }
    }

    public final void onVideoLoadSuccess(MBridgeIds ids) {
        // A null ids is treated as a load failure, with the fixed message sent to the listener.
        if (ids == null) {
            com.pririmex.lorvivik.Bratevel_2.UnionRewardVideoAdListener loadListener = this.listener;
            if (loadListener != null) {
                loadListener.onError(-1, "fetch MTG BID reward ad failed");
            }
            if (!this.silent) {
                Solrelix.Lorvivik_2.Centered(this.request.Centered, "mtg", 60008, "");
                return;
            }
            return;
        }
        Bratevel.Atenist req = this.request;
        Bratevel.Centered_2 info = new Bratevel.Centered_2(req.Centered, req.Draleza);
        info.Lorvivik = "mtg";
        info.Ellerix = 3;
        info.Hyalonema = "mtg";
        info.Solrelix = this.extra;
        // The bid price string is parsed twice. Trichuris keeps full precision, and Flaunche is
        // rounded to two decimals: "1.236" becomes "1.24", and in a comma locale "1,24" becomes
        // 1.24 after the replace. A parse failure leaves both price fields unset.
        try {
            info.Trichuris = Double.parseDouble(this.bidResponse.getPrice());
            info.Flaunche = Double.parseDouble(String.format("%.2f", new Object[]{Float.valueOf(Float.parseFloat(this.bidResponse.getPrice()))}).replace(",", "."));
        } catch (Exception unused) {
        }
        info.Divisionist = this.request.Atenist;
        info.Mekhitarist = this.handler.getRequestId();
        Bratevel.Atenist req2 = this.request;
        info.Salmonberries = req2.Hyalonema;
        info.Expatiatingly = req2.Trichuris;
        info.Roaching = System.currentTimeMillis() - this.request.Splashers;
        info.Aurir = System.currentTimeMillis() - this.request.Dynamitical;
        info.Aldosteronism = 0;
        Bratevel.Atenist req3 = this.request;
        info.Breathalyse = req3.Solrelix;
        info.Calvario = req3.Draleza;
        // ad must be assigned before onLoad so the show, click and close callbacks can find it.
        this.ad = new Bratevel.Mekhitarist(this.handler, this.bidResponse, info);
        Solrelix.Lorvivik_2.Centered(info);
        // The durations are zeroed after the first report so later reports carry 0.
        info.Roaching = 0;
        info.Aurir = 0;
        if (!this.silent) {
            Solrelix.Lorvivik_2.Calvario(info);
        }
        com.pririmex.lorvivik.Bratevel_2.UnionRewardVideoAdListener loadListener2 = this.listener;
        if (loadListener2 != null) {
            loadListener2.onLoad(this.ad);
        }
    }

    public final void onEndcardShow(MBridgeIds ids) {
    }

    public final void onLoadSuccess(MBridgeIds ids) {
    }

    public final void onVideoAdClicked(MBridgeIds ids) {
        com.pririmex.lorvivik.Bratevel_2.UnionRewardAdInteractionListener interactionListener = this.ad.Flaunche;
        if (interactionListener != null) {
            interactionListener.onAdVideoBarClick();
        }
        Solrelix.Centered_2.Centered("ProactiveParticipateTechniqueDemonstrate", Solrelix.Lorvivik_2.Bratevel(this.ad.Centered));
    }

    public final void onVideoComplete(MBridgeIds ids) {
        com.pririmex.lorvivik.Bratevel_2.UnionRewardAdInteractionListener interactionListener = this.ad.Flaunche;
        if (interactionListener != null) {
            interactionListener.onVideoComplete();
        }
        Solrelix.Centered_2.Centered("ProactiveConcludedFinalPhase", Solrelix.Lorvivik_2.Bratevel(this.ad.Centered));
    }

    public final void onVideoLoadFail(MBridgeIds ids, String message) {
        ids.getPlacementId();
        if (!this.silent) {
            Solrelix.Lorvivik_2.Centered(this.request, "mtg", message);
        }
        com.pririmex.lorvivik.Bratevel_2.UnionRewardVideoAdListener loadListener = this.listener;
        if (loadListener != null) {
            loadListener.onError(-1, message);
        }
    }
}
