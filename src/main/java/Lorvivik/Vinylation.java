package Lorvivik;

import com.pririmex.lorvivik.Bratevel_2.UnionRewardAdInteractionListener;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

/**
 * Mintegral interstitial listener. It builds the ad wrapper on load success and forwards show
 * events to the wrapper's listener.
 */
public final class Vinylation implements NewInterstitialListener {
    /**
     * Null until onResourceLoadSuccess. Click, close, reward and complete callbacks read it
     * without a null check.
     */
    public Bratevel.Mekhitarist ad;
    public final Bratevel.Lorvivik_2 loader;
    public final MBNewInterstitialHandler inviteHandler;
    public final Bratevel.Atenist config;
    public long showTimeMillis;

    public Vinylation(Bratevel.Atenist config, Bratevel.Lorvivik_2 loader, MBNewInterstitialHandler handler) {
        this.loader = loader;
        this.inviteHandler = handler;
        this.config = config.clone();
    }

    @Override // com.mbridge.msdk.newinterstitial.out.NewInterstitialListener
    public final void onAdClicked(MBridgeIds ids) {
        UnionRewardAdInteractionListener unionRewardAdInteractionListener = this.ad.Flaunche;
        if (unionRewardAdInteractionListener != null) {
            unionRewardAdInteractionListener.onAdVideoBarClick();
        }
        Solrelix.Centered_2.Centered("ProactiveParticipateTechniqueDemonstrate", Solrelix.Lorvivik_2.Bratevel(this.ad.Centered));
    }

    @Override // com.mbridge.msdk.newinterstitial.out.NewInterstitialListener
    public final void onAdClose(MBridgeIds ids, RewardInfo info) {
        // Any exception here, for example a still-null ad, silently ends the close reporting.
        try {
            UnionRewardAdInteractionListener unionRewardAdInteractionListener = this.ad.Flaunche;
            if (unionRewardAdInteractionListener != null) {
                unionRewardAdInteractionListener.onAdClose();
            }
            Solrelix.Centered_2.Centered("ProactiveConcludeLevelSegment", Solrelix.Lorvivik_2.Bratevel(this.ad.Centered));
            Solrelix.Lorvivik_2.Centered(System.currentTimeMillis() - this.showTimeMillis, this.ad.Centered);
            // The Kwai rewarded close path passes 500 here instead of 0.
            Draleza.Dynamitical.Centered(0L, this.ad.Centered);
        } catch (Exception unused) {
        }
    }

    @Override // com.mbridge.msdk.newinterstitial.out.NewInterstitialListener
    public final void onAdCloseWithNIReward(MBridgeIds ids, RewardInfo info) {
        UnionRewardAdInteractionListener unionRewardAdInteractionListener = this.ad.Flaunche;
        if (unionRewardAdInteractionListener != null) {
            // The reward counts as verified only for a complete view, and the reward event is
            // logged only then.
            unionRewardAdInteractionListener.onRewardVerify(info.isCompleteView(), 0, "");
            if (info.isCompleteView()) {
                Solrelix.Centered_2.Centered("ProactiveIncentiveDistributeAward", Solrelix.Lorvivik_2.Bratevel(this.ad.Centered));
            }
        }
    }

    @Override // com.mbridge.msdk.newinterstitial.out.NewInterstitialListener
    public final void onAdShow(MBridgeIds ids) {
        // Stored first, so the duration reported on close covers the whole show.
        this.showTimeMillis = System.currentTimeMillis();
        Bratevel.Mekhitarist currentAd = this.ad;
        if (currentAd != null && currentAd.Flaunche != null) {
            this.ad.Flaunche.onAdShow();
        }
        Bratevel.Mekhitarist shownAd = this.ad;
        Bratevel.Centered_2 adInfo = shownAd.Centered;
        if (adInfo != null) {
            // Copies the cache time into the ad info before the show is logged.
            adInfo.Electrolithotrity = shownAd.getCacheTime();
        }
        Solrelix.Lorvivik_2.Lorvivik(this.ad.Centered);
    }

    @Override // com.mbridge.msdk.newinterstitial.out.NewInterstitialListener
    public final void onEndcardShow(MBridgeIds ids) {
    }

    @Override // com.mbridge.msdk.newinterstitial.out.NewInterstitialListener
    public final void onLoadCampaignSuccess(MBridgeIds ids) {
    }

    @Override // com.mbridge.msdk.newinterstitial.out.NewInterstitialListener
    public final void onResourceLoadFail(MBridgeIds ids, String message) {
        ids.getPlacementId();
        // loader.Bratevel set means failures are not logged.
        if (!this.loader.Bratevel) {
            Solrelix.Lorvivik_2.Centered(this.config, "mtg", message);
        }
        Bratevel.Lorvivik_2 currentLoader = this.loader;
        Centered.Centered_2 waterfall = currentLoader.Lorvivik;
        // With a waterfall, the failure is passed on as "mtg" unless waterfall.Centered() returns
        // true. Without one, the load callback gets error 60008.
        if (waterfall != null) {
            if (!waterfall.Centered()) {
                this.loader.Lorvivik.Centered("mtg");
                return;
            }
            return;
        }
        Bratevel.Flaunche callback = currentLoader.Centered;
        if (callback != null) {
            callback.Centered.onError(60008, message);
        }
    }

    @Override // com.mbridge.msdk.newinterstitial.out.NewInterstitialListener
    public final void onResourceLoadSuccess(MBridgeIds ids) {
        // A null ids is handled as a failed load. It is routed like onResourceLoadFail, but the
        // direct callback gets -1.
        if (ids == null) {
            Bratevel.Lorvivik_2 currentLoader = this.loader;
            Centered.Centered_2 waterfall = currentLoader.Lorvivik;
            if (waterfall != null) {
                if (!waterfall.Centered()) {
                    this.loader.Lorvivik.Centered("mtg");
                }
            } else {
                Bratevel.Flaunche callback = currentLoader.Centered;
                if (callback != null) {
                    callback.Centered.onError(-1, "fetch MTG reward ad failed");
                }
            }
            if (!this.loader.Bratevel) {
                Solrelix.Lorvivik_2.Centered(this.config.Centered, "mtg", 60008, "");
                return;
            }
            return;
        }
        Bratevel.Centered_2 adInfo = new Bratevel.Centered_2(this.config.Centered, this.config.Draleza);
        adInfo.Lorvivik = "mtg";
        adInfo.Hyalonema = "mtg";
        adInfo.Mekhitarist = this.inviteHandler.getRequestId();
        adInfo.Expatiatingly = this.config.Trichuris;
        // Elapsed times since the config timestamps. A Splashers value taken 1200 ms ago gives
        // 1200.
        adInfo.Roaching = System.currentTimeMillis() - this.config.Splashers;
        adInfo.Aurir = System.currentTimeMillis() - this.config.Dynamitical;
        adInfo.Ellerix = 3;
        adInfo.Aldosteronism = 0;
        adInfo.Salmonberries = this.config.Hyalonema;
        adInfo.Breathalyse = this.config.Solrelix;
        adInfo.Divisionist = this.config.Atenist;
        adInfo.Flaunche = this.config.Superbious;
        adInfo.Calvario = this.config.Draleza;
        // Must be set before onLoad so that later show callbacks find the ad.
        this.ad = new Bratevel.Mekhitarist(this.inviteHandler, adInfo);
        Solrelix.Lorvivik_2.Centered(adInfo);
        // The elapsed times are logged once and then zeroed, so later logs of this ad info carry
        // 0.
        adInfo.Roaching = 0L;
        adInfo.Aurir = 0L;
        if (!this.loader.Bratevel) {
            Solrelix.Lorvivik_2.Calvario(adInfo);
        }
        Bratevel.Flaunche loadCallback = this.loader.Centered;
        if (loadCallback != null) {
            loadCallback.Centered.onLoad(this.ad);
        }
    }

    @Override // com.mbridge.msdk.newinterstitial.out.NewInterstitialListener
    public final void onShowFail(MBridgeIds ids, String message) {
        Bratevel.Mekhitarist currentAd = this.ad;
        if (currentAd != null && currentAd.Flaunche != null) {
            // Mintegral gives only a message here, so the code is always 0.
            this.ad.Flaunche.onVideoError(0, message);
        }
        Solrelix.Lorvivik_2.Centered(this.config.Centered, this.config.Calvario, 0, message);
    }

    @Override // com.mbridge.msdk.newinterstitial.out.NewInterstitialListener
    public final void onVideoComplete(MBridgeIds ids) {
        UnionRewardAdInteractionListener unionRewardAdInteractionListener = this.ad.Flaunche;
        if (unionRewardAdInteractionListener != null) {
            unionRewardAdInteractionListener.onVideoComplete();
        }
        Solrelix.Centered_2.Centered("ProactiveConcludedFinalPhase", Solrelix.Lorvivik_2.Bratevel(this.ad.Centered));
    }
}
