package Lorvivik;

import com.pririmex.lorvivik.Bratevel_2.UnionRewardAdInteractionListener;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;

/**
 * Mintegral reward-video listener. On load it builds an ad info record and a holder and passes
 * them to the load callback. The later show, close, click and complete callbacks all go through
 * that holder.
 */
public final class Ineducability implements RewardVideoListener {
    public final Bratevel.Lorvivik_2 Calvario;
    public final MBRewardVideoHandler Ellerix;
    public final Bratevel.Atenist Bratevel;
    public Bratevel.Mekhitarist Lorvivik;
    public long Centered;

    public Ineducability(Bratevel.Atenist loadParams, Bratevel.Lorvivik_2 callbackHolder, MBRewardVideoHandler handler) {
        this.Calvario = callbackHolder;
        this.Ellerix = handler;
        this.Bratevel = loadParams.clone();
    }

    @Override
    public void onAdShow(MBridgeIds mBridgeIds) {
        // Stored so onAdClose can compute the on-screen duration.
        this.Centered = System.currentTimeMillis();
        if (this.Lorvivik != null) {
            UnionRewardAdInteractionListener listener = this.Lorvivik.Flaunche;
            if (listener != null) {
                listener.onAdShow();
            }
        }
        if (this.Lorvivik.Centered != null) {
            // Cache time is copied onto the ad info at show time, before the show event is sent.
            this.Lorvivik.Centered.Electrolithotrity = this.Lorvivik.getCacheTime();
        }
        Solrelix.Lorvivik_2.Lorvivik(this.Lorvivik.Centered);
    }

    @Override
    public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        // Any Exception raised while closing is swallowed, so listener or reporting errors do not
        // reach the SDK.
        try {
            UnionRewardAdInteractionListener listener = this.Lorvivik.Flaunche;
            if (listener != null) {
                // The reward follows the SDK's isCompleteView. The award event is sent only for a
                // complete view, while the segment event is always sent.
                listener.onRewardVerify(rewardInfo.isCompleteView(), 3000, rewardInfo.getRewardName());
                this.Lorvivik.Flaunche.onAdClose();
                if (rewardInfo.isCompleteView()) {
                    Solrelix.Centered_2.Centered("ProactiveIncentiveDistributeAward", Solrelix.Lorvivik_2.Bratevel(this.Lorvivik.Centered));
                }
                Solrelix.Centered_2.Centered("ProactiveConcludeLevelSegment", Solrelix.Lorvivik_2.Bratevel(this.Lorvivik.Centered));
            }
            Solrelix.Lorvivik_2.Centered(System.currentTimeMillis() - this.Centered, this.Lorvivik.Centered);
            // Called with 0L once the listeners and events are done.
            Draleza.Dynamitical.Centered(0L, this.Lorvivik.Centered);
        } catch (Exception e) {
        }
    }

    @Override
    public void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
        // A success callback without ids is treated as a failure. The fallback gets "mtg" when its
        // Centered() returns false. With no fallback, the load callback gets -1.
        if (mBridgeIds == null) {
            Centered.Centered_2 fallback = this.Calvario.Lorvivik;
            if (fallback != null) {
                if (!fallback.Centered()) {
                    this.Calvario.Lorvivik.Centered("mtg");
                }
            } else {
                Bratevel.Flaunche flaunche = this.Calvario.Centered;
                if (flaunche != null) {
                    flaunche.Centered.onError(-1, "fetch MTG ");
                }
            }
            // The failure event is skipped when the holder's Bratevel flag is set. The same flag
            // gates the Calvario report on success.
            if (!this.Calvario.Bratevel) {
                Solrelix.Lorvivik_2.Centered(this.Bratevel.Centered, "mtg", 60008, "");
            }
            return;
        }
        Bratevel.Centered_2 info = new Bratevel.Centered_2(this.Bratevel.Centered, this.Bratevel.Draleza);
        info.Lorvivik = "mtg";
        info.Ellerix = 3;
        info.Hyalonema = "mtg";
        info.Flaunche = this.Bratevel.Superbious;
        info.Divisionist = this.Bratevel.Atenist;
        String reqId = this.Ellerix.getRequestId();
        info.Mekhitarist = reqId;
        info.Salmonberries = this.Bratevel.Hyalonema;
        info.Expatiatingly = this.Bratevel.Trichuris;
        // Elapsed times since two load-parameter timestamps. For example, Splashers 1,000 and now
        // 1,800 gives 800. They are reported once, then zeroed so later reports of this info carry
        // 0.
        info.Roaching = System.currentTimeMillis() - this.Bratevel.Splashers;
        info.Aurir = System.currentTimeMillis() - this.Bratevel.Dynamitical;
        this.Bratevel.getClass();
        info.Aldosteronism = 0;
        info.Breathalyse = this.Bratevel.Solrelix;
        info.Calvario = this.Bratevel.Draleza;
        // The callbacks after load read this holder, so it must exist before onLoad hands it out.
        this.Lorvivik = new Bratevel.Mekhitarist(this.Ellerix, info);
        Solrelix.Lorvivik_2.Centered(info);
        info.Roaching = 0L;
        info.Aurir = 0L;
        if (!this.Calvario.Bratevel) {
            Solrelix.Lorvivik_2.Calvario(info);
        }
        Bratevel.Flaunche flaunche = this.Calvario.Centered;
        if (flaunche != null) {
            flaunche.Centered.onLoad(this.Lorvivik);
        }
    }

    @Override
    public void onVideoLoadFail(MBridgeIds mBridgeIds, String errorMsg) {
        mBridgeIds.getPlacementId();
        if (!this.Calvario.Bratevel) {
            Solrelix.Lorvivik_2.Centered(this.Bratevel, "mtg", errorMsg);
        }
        Centered.Centered_2 fallback = this.Calvario.Lorvivik;
        if (fallback != null) {
            if (!fallback.Centered()) {
                this.Calvario.Lorvivik.Centered("mtg");
            }
        } else {
            Bratevel.Flaunche flaunche = this.Calvario.Centered;
            if (flaunche != null) {
                // Without a fallback, the error reaches the load callback with code 60008 and the
                // SDK message.
                flaunche.Centered.onError(60008, errorMsg);
            }
        }
    }

    @Override
    public void onVideoAdClicked(MBridgeIds mBridgeIds) {
        UnionRewardAdInteractionListener listener = this.Lorvivik.Flaunche;
        if (listener != null) {
            listener.onAdVideoBarClick();
        }
        Solrelix.Centered_2.Centered("ProactiveParticipateTechniqueDemonstrate", Solrelix.Lorvivik_2.Bratevel(this.Lorvivik.Centered));
        Bratevel.Centered_2 clickedAdInfo = this.Lorvivik.Centered;
    }

    @Override
    public void onVideoComplete(MBridgeIds mBridgeIds) {
        UnionRewardAdInteractionListener listener = this.Lorvivik.Flaunche;
        if (listener != null) {
            listener.onVideoComplete();
        }
        Solrelix.Centered_2.Centered("ProactiveConcludedFinalPhase", Solrelix.Lorvivik_2.Bratevel(this.Lorvivik.Centered));
    }

    @Override
    public void onEndcardShow(MBridgeIds mBridgeIds) {
    }

    @Override
    public void onLoadSuccess(MBridgeIds mBridgeIds) {
    }

    @Override
    public void onShowFail(MBridgeIds ids, String message) {
        if (this.Lorvivik != null) {
            UnionRewardAdInteractionListener listen = this.Lorvivik.Flaunche;
            if (listen != null) {
                // A show failure reaches the listener with code 0 and sends no event.
                listen.onVideoError(0, message);
            }
        }
    }
}
