package Bratevel;

import Lorvivik.Blackhead;
import Lorvivik.Eosinate;

import android.app.Activity;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.kwai.network.sdk.loader.business.interstitial.data.KwaiInterstitialAd;
import com.kwai.network.sdk.loader.business.reward.data.KwaiRewardAd;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd;
import com.unity3d.mediation.rewarded.LevelPlayRewardedAd;

/**
 * Holds one show request. All the work happens in run, so the holder, activity and container are
 * fixed when the object is built.
 */
public final class Imides implements Runnable{
    public final Mekhitarist supersonic;
    public final android.app.Activity activity;
    public final android.view.ViewGroup viewGroup;

    public Imides(Mekhitarist supersonic, Activity activity, ViewGroup viewGroup) {
        this.supersonic = supersonic;
        this.activity = activity;
        this.viewGroup = viewGroup;
    }

    @Override
    public void run() {
        try {
            if (supersonic.Centered != null) {
                //设置缓存有效期
                supersonic.Centered.Electrolithotrity = supersonic.getCacheTime();
            }
            long unitGroupId = supersonic.Centered.Centered;
            // This derived type code picks the branch. For every network except mx, 6 takes the
            // interstitial path and any other value takes the rewarded path.
            int mJs = Draleza.Dynamitical.Centered(unitGroupId);

            // The literal comes first, so a null Frameworks matches no branch. An unknown tag
            // shows nothing and reports nothing.
            if ("mx".equalsIgnoreCase(supersonic.Frameworks)) {
                if (8 == mJs) {
                    Blackhead.Centered(supersonic.Aldosteronism,activity,viewGroup,mJs);
                }else if (4 == mJs || 43 == mJs) {
                    Blackhead.Centered(supersonic,activity,viewGroup,mJs);
                }else if (9 == mJs){
                    // The order of checks matters: app-open first, then interstitial, and anything
                    // else is cast to MaxRewardedAd. A holder of another type, or a null one,
                    // throws here and ends in the catch below.
                    if (supersonic.Pillowy instanceof MaxAppOpenAd) {
                        supersonic.Pillowy.showAd();
                    }else if ((Object) supersonic.Pillowy instanceof MaxInterstitialAd) {
                        ((MaxInterstitialAd) (Object) supersonic.Pillowy).showAd(activity);
                    }else {
                        ((MaxRewardedAd) (Object) supersonic.Pillowy).showAd(activity);
                    }
                }else if (6 == mJs) {
                    // The (Object) casts let instanceof and the casts compile against a field of a
                    // different declared type. App-open ads show without the activity.
                    if ((Object) supersonic.Roaching instanceof MaxAppOpenAd) {
                        ((MaxAppOpenAd) (Object) supersonic.Roaching).showAd();
                    }else if (supersonic.Roaching instanceof MaxInterstitialAd) {
                        supersonic.Roaching.showAd(activity);
                    }else {
                        ((MaxRewardedAd) (Object) supersonic.Roaching).showAd(activity);
                    }
                }else {
                    if ((Object) supersonic.Aurir instanceof MaxAppOpenAd) {
                        ((MaxAppOpenAd) (Object) supersonic.Aurir).showAd();
                    }else if ((Object) supersonic.Aurir instanceof MaxInterstitialAd) {
                        ((MaxInterstitialAd) (Object) supersonic.Aurir).showAd(activity);
                    }else {
                        supersonic.Aurir.showAd(activity);
                    }
                }
            }else if ("pgl".equalsIgnoreCase(supersonic.Frameworks)) {
                // The loaded ad is used once. The listener is attached before show so its events
                // are seen, and the field is cleared after show so the same ad is not shown twice.
                if (6 == mJs) {
                    //插屏广告
                    PAGInterstitialAd pagInterstitialAd = supersonic.Imides;
                    // A missing ad returns quietly and never reaches the error report.
                    if (pagInterstitialAd == null) {
                        return;
                    }

                    //设置广告事件监听
                    pagInterstitialAd.setAdInteractionListener(new Aurir(supersonic, supersonic.Flaunche));
                    supersonic.Imides.show(activity);
                    supersonic.Imides = null;
                }else {
                    PAGRewardedAd pagRewardedAd = supersonic.Atenist;
                    if (pagRewardedAd == null) {
                        return;
                    }

                    //设置广告事件监听
                    pagRewardedAd.setAdInteractionListener(new Pillowy(supersonic, supersonic.Flaunche));
                    supersonic.Atenist.show(activity);
                    supersonic.Atenist = null;
                }
            }else if ("pgm".equalsIgnoreCase(supersonic.Frameworks)) {
                // This follows the same flow as pgl, but uses setAdInteractionCallback with its
                // own listener classes.
                if (6 == mJs) {
                    //插屏广告
                    PAGInterstitialAd pagInterstitialAd = supersonic.Imides;
                    if (pagInterstitialAd == null) {
                        return;
                    }

                    //设置广告事件监听
                    pagInterstitialAd.setAdInteractionCallback(new Aldosteronism(supersonic, supersonic.Flaunche));
                    supersonic.Imides.show(activity);
                    supersonic.Imides = null;
                }else {
                    PAGRewardedAd pagRewardedAd = supersonic.Atenist;
                    if (pagRewardedAd == null) {
                        return;
                    }

                    //设置广告事件监听
                    pagRewardedAd.setAdInteractionCallback(new Oxybenzaldehyde(supersonic, supersonic.Flaunche));
                    supersonic.Atenist.show(activity);
                    supersonic.Atenist = null;
                }
            }else if ("mtg".equalsIgnoreCase(supersonic.Frameworks)) {
                if (6 == mJs) {
                    // The bid and non-bid handlers are checked independently, so both can show in
                    // one run. Only the non-bid handler is cleared afterwards; the bid handler
                    // stays set.
                    if (supersonic.Solrelix != null) {
                        boolean isFromBid = Eosinate.Centered;
                        if (supersonic.Solrelix.isBidReady()) {
                            //插屏
                            supersonic.Solrelix.showFromBid();
                        }else {
                            // A handler that is not ready is not shown; it is passed on with the
                            // network tag instead.
                            Solrelix.Lorvivik_2.Bratevel("mtg");
                        }
                    }
                    if (supersonic.Bratevel != null) {
                        boolean isFromBid = Eosinate.Centered;
                        if (supersonic.Bratevel.isReady()) {
                            //插屏
                            supersonic.Bratevel.show();
                        }else {
                            Solrelix.Lorvivik_2.Bratevel("mtg");
                        }
                        supersonic.Bratevel = null;
                    }
                }else {
                    if (supersonic.Calvario != null) {
                        boolean isFromBid = Eosinate.Centered;
                        if (supersonic.Calvario.isBidReady()) {
                            //激励
                            supersonic.Calvario.showFromBid();
                        }else {
                            Solrelix.Lorvivik_2.Bratevel("mtg");
                        }
                    }

                    if (supersonic.Lorvivik != null) {
                        boolean isFromBid = Eosinate.Centered;
                        if (supersonic.Lorvivik.isReady()) {
                            //激励
                            supersonic.Lorvivik.show();
                        }else {
                            Solrelix.Lorvivik_2.Bratevel("mtg");
                        }
                        supersonic.Lorvivik = null;
                    }
                }
            }else if ("bigo".equalsIgnoreCase(supersonic.Frameworks)) {
                if (6 == mJs) {
                    // The listener is attached before the expiry check, so an expired ad keeps its
                    // listener and stays in the field.
                    if (supersonic.Dynamitical_2 != null) {
                        supersonic.Dynamitical_2.setAdInteractionListener(new Roaching(supersonic, supersonic.Flaunche));
                        if (supersonic.Dynamitical_2 != null && !supersonic.Dynamitical_2.isExpired()) {
                            supersonic.Dynamitical_2.show();
                        }else {
                            Solrelix.Lorvivik_2.Bratevel("bigo");
                        }
                    }
                }else {
                    if (supersonic.Superbious != null) {
                        supersonic.Superbious.setAdInteractionListener(new Trichuris(supersonic, supersonic.Flaunche));
                        if (supersonic.Superbious != null && !supersonic.Superbious.isExpired()) {
                            supersonic.Superbious.show();
                        }else {
                            Solrelix.Lorvivik_2.Bratevel("bigo");
                        }
                    }
                }
            }else if ("lvp".equalsIgnoreCase(supersonic.Frameworks)) {
                if (6 == mJs) {
                    LevelPlayInterstitialAd interstitialAd = supersonic.Draleza_3;
                    boolean isUiThread = Lorvivik.Oxybenzaldehyde.Centered;
                    // If the ad is not ready or there is no activity, nothing is shown and nothing
                    // is reported.
                    if (interstitialAd != null && interstitialAd.isAdReady()) {
                        //显示广告
                        if (activity != null) {
                            interstitialAd.showAd(activity);
                        }
                    }
                }else {
                    LevelPlayRewardedAd rewardedAd = supersonic.Splashers;
                    boolean isUiThread = Lorvivik.Oxybenzaldehyde.Centered;
                    if (rewardedAd != null && rewardedAd.isAdReady()) {
                        //显示广告
                        if (activity != null) {
                            rewardedAd.showAd(activity);
                        }
                    }
                }
            }else if ("kw".equalsIgnoreCase(supersonic.Frameworks)) {
                if (6 == mJs) {
                    KwaiInterstitialAd interstitialAd = supersonic.Trichuris_2;
                    if (interstitialAd != null && interstitialAd.isReady() && activity != null) {
                        //显示广告
                        interstitialAd.show(activity);
                    }
                }else {
                    KwaiRewardAd rewardAd = supersonic.Hyalonema;
                    if (rewardAd != null && rewardAd.isReady() && activity != null) {
                        //显示广告
                        rewardAd.show(activity);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure above is reported here, including a bad cast or a null handler.
            // getMessage may return null, which the concatenation turns into the text "null".
            String message = "showRewardVideoAd error:" + e.getMessage();
            java.util.HashMap<String,Object> map = new java.util.HashMap<>();
            map.put(Draleza.Trichuris.Lorvivik(1),message);
            Solrelix.Centered_2.Centered(Draleza.Trichuris.Lorvivik(2),map);
        }
    }
}
