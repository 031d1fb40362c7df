/*
 * Shows an ad that has already been loaded into an AdHolder. The holder's source tag picks the ad
 * network, and the slot's ad type picks the format. For each network the task checks readiness,
 * attaches event listeners where needed and shows the ad on the given activity. Some branches then
 * clear the holder's ad field so the same object is not shown twice. Any exception is caught and
 * sent to event tracking instead of propagating to whoever runs the task.
 */
package Bratevel;

import Lorvivik.MaxAdManager;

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
 * Holds its three inputs in final fields set only by the constructor, so a queued task always
 * shows exactly the holder and activity it was built with.
 */
public final class ShowAdTask implements Runnable{
    public final AdHolder holder;
    public final android.app.Activity activity;
    public final android.view.ViewGroup viewGroup;

    public ShowAdTask(AdHolder holder, Activity activity, ViewGroup viewGroup) {
        this.holder = holder;
        this.activity = activity;
        this.viewGroup = viewGroup;
    }

    @Override
    public void run() {
        try {
            if (holder.adInfo != null) {
                //设置缓存有效期
                holder.adInfo.cacheTime = holder.getCacheTime();
            }
            long slotId = holder.adInfo.slotId;
            // The ad type decides the branch inside each network. In the "mx" branch, 8 uses
            // maxAdView, 4 or 43 passes the whole holder, 9 uses the app-open field, 6 uses the
            // interstitial field, and any other value uses the rewarded field. Other networks only
            // tell 6 apart from everything else.
            int adType = Draleza.AdLoader.getAdType(slotId);

            // The literal comes first, so a null source matches no branch. An unknown tag
            // shows nothing and reports nothing.
            if ("mx".equalsIgnoreCase(holder.source)) {
                if (8 == adType) {
                    MaxAdManager.showAd(holder.maxAdView,activity,viewGroup,adType);
                }else if (4 == adType || 43 == adType) {
                    MaxAdManager.showAd(holder,activity,viewGroup,adType);
                }else if (9 == adType){
                    // Each MAX field may hold any of the three MAX ad classes, so instanceof
                    // decides at run time which show method applies. The detour through Object
                    // lets the compiler accept casts between unrelated declared types. The final
                    // else assumes a rewarded ad, and anything else there throws
                    // ClassCastException into the catch below.
                    if (holder.maxAppOpenAd instanceof MaxAppOpenAd) {
                        // An app-open ad's showAd takes no activity, unlike the interstitial and
                        // rewarded classes.
                        holder.maxAppOpenAd.showAd();
                    }else if ((Object) holder.maxAppOpenAd instanceof MaxInterstitialAd) {
                        ((MaxInterstitialAd) (Object) holder.maxAppOpenAd).showAd(activity);
                    }else {
                        ((MaxRewardedAd) (Object) holder.maxAppOpenAd).showAd(activity);
                    }
                }else if (6 == adType) {
                    if ((Object) holder.maxInterstitialAd instanceof MaxAppOpenAd) {
                        ((MaxAppOpenAd) (Object) holder.maxInterstitialAd).showAd();
                    }else if (holder.maxInterstitialAd instanceof MaxInterstitialAd) {
                        holder.maxInterstitialAd.showAd(activity);
                    }else {
                        ((MaxRewardedAd) (Object) holder.maxInterstitialAd).showAd(activity);
                    }
                }else {
                    if ((Object) holder.maxRewardedAd instanceof MaxAppOpenAd) {
                        ((MaxAppOpenAd) (Object) holder.maxRewardedAd).showAd();
                    }else if ((Object) holder.maxRewardedAd instanceof MaxInterstitialAd) {
                        ((MaxInterstitialAd) (Object) holder.maxRewardedAd).showAd(activity);
                    }else {
                        holder.maxRewardedAd.showAd(activity);
                    }
                }
            }else if ("pgl".equalsIgnoreCase(holder.source)) {
                if (6 == adType) {
                    //插屏广告
                    PAGInterstitialAd pagInterstitialAd = holder.pagInterstitialAd;
                    // A missing ad returns quietly, with no not-ready report, unlike the "mtg" and
                    // "bigo" branches.
                    if (pagInterstitialAd == null) {
                        return;
                    }

                    //设置广告事件监听
                    pagInterstitialAd.setAdInteractionListener(new PangleInterstitialAdListener(holder, holder.adListener));
                    holder.pagInterstitialAd.show(activity);
                    // Clearing the field after show means a second run of this task for the same
                    // holder finds null and returns.
                    holder.pagInterstitialAd = null;
                }else {
                    PAGRewardedAd pagRewardedAd = holder.pagRewardedAd;
                    if (pagRewardedAd == null) {
                        return;
                    }

                    //设置广告事件监听
                    pagRewardedAd.setAdInteractionListener(new PangleRewardedAdListener(holder, holder.adListener));
                    holder.pagRewardedAd.show(activity);
                    holder.pagRewardedAd = null;
                }
            }else if ("pgm".equalsIgnoreCase(holder.source)) {
                if (6 == adType) {
                    //插屏广告
                    PAGInterstitialAd pagInterstitialAd = holder.pagInterstitialAd;
                    if (pagInterstitialAd == null) {
                        return;
                    }

                    //设置广告事件监听
                    pagInterstitialAd.setAdInteractionCallback(new PangleInterstitialAdCallback(holder, holder.adListener));
                    holder.pagInterstitialAd.show(activity);
                    holder.pagInterstitialAd = null;
                }else {
                    PAGRewardedAd pagRewardedAd = holder.pagRewardedAd;
                    if (pagRewardedAd == null) {
                        return;
                    }

                    //设置广告事件监听
                    pagRewardedAd.setAdInteractionCallback(new PangleRewardedAdCallback(holder, holder.adListener));
                    holder.pagRewardedAd.show(activity);
                    holder.pagRewardedAd = null;
                }
            }else if ("mtg".equalsIgnoreCase(holder.source)) {
                if (6 == adType) {
                    // The bid handler is checked first and is not cleared after showing. If both
                    // the bid and plain handlers are set, both may be shown in one run.
                    if (holder.mbBidNewInterstitialHandler != null) {
                        if (holder.mbBidNewInterstitialHandler.isBidReady()) {
                            //插屏
                            holder.mbBidNewInterstitialHandler.showFromBid();
                        }else {
                            // A handler that exists but is not ready is reported under the network
                            // tag and is kept for a later attempt.
                            Solrelix.AdEventReporter.reportNotReady("mtg");
                        }
                    }
                    if (holder.mbNewInterstitialHandler != null) {
                        if (holder.mbNewInterstitialHandler.isReady()) {
                            //插屏
                            holder.mbNewInterstitialHandler.show();
                        }else {
                            Solrelix.AdEventReporter.reportNotReady("mtg");
                        }
                        // The plain handler is cleared whether or not it was ready, so a not-ready
                        // plain handler cannot be retried from this holder.
                        holder.mbNewInterstitialHandler = null;
                    }
                }else {
                    // The rewarded path mirrors the interstitial one: the bid handler is kept, and
                    // the plain handler below is cleared after its check.
                    if (holder.mbBidRewardVideoHandler != null) {
                        if (holder.mbBidRewardVideoHandler.isBidReady()) {
                            //激励
                            holder.mbBidRewardVideoHandler.showFromBid();
                        }else {
                            Solrelix.AdEventReporter.reportNotReady("mtg");
                        }
                    }

                    if (holder.mbRewardVideoHandler != null) {
                        if (holder.mbRewardVideoHandler.isReady()) {
                            //激励
                            holder.mbRewardVideoHandler.show();
                        }else {
                            Solrelix.AdEventReporter.reportNotReady("mtg");
                        }
                        holder.mbRewardVideoHandler = null;
                    }
                }
            }else if ("bigo".equalsIgnoreCase(holder.source)) {
                if (6 == adType) {
                    if (holder.bigoInterstitialAd != null) {
                        // The listener is set even when the ad turns out to be expired and is
                        // never shown.
                        holder.bigoInterstitialAd.setAdInteractionListener(new BigoInterstitialAdListener(holder, holder.adListener));
                        // An expired ad counts as not ready and is reported instead of shown. The
                        // field is never cleared in this branch.
                        if (holder.bigoInterstitialAd != null && !holder.bigoInterstitialAd.isExpired()) {
                            holder.bigoInterstitialAd.show();
                        }else {
                            Solrelix.AdEventReporter.reportNotReady("bigo");
                        }
                    }
                }else {
                    if (holder.bigoRewardVideoAd != null) {
                        holder.bigoRewardVideoAd.setAdInteractionListener(new BigoRewardAdListener(holder, holder.adListener));
                        if (holder.bigoRewardVideoAd != null && !holder.bigoRewardVideoAd.isExpired()) {
                            holder.bigoRewardVideoAd.show();
                        }else {
                            Solrelix.AdEventReporter.reportNotReady("bigo");
                        }
                    }
                }
            }else if ("lvp".equalsIgnoreCase(holder.source)) {
                // If the ad is missing or not ready, or there is no activity, nothing is shown and
                // nothing is reported.
                if (6 == adType) {
                    LevelPlayInterstitialAd interstitialAd = holder.levelPlayInterstitialAd;
                    if (interstitialAd != null && interstitialAd.isAdReady()) {
                        //显示广告
                        if (activity != null) {
                            interstitialAd.showAd(activity);
                        }
                    }
                }else {
                    LevelPlayRewardedAd rewardedAd = holder.levelPlayRewardedAd;
                    if (rewardedAd != null && rewardedAd.isAdReady()) {
                        //显示广告
                        if (activity != null) {
                            rewardedAd.showAd(activity);
                        }
                    }
                }
            }else if ("kw".equalsIgnoreCase(holder.source)) {
                // Readiness and a non-null activity are both required before show. A failed check
                // is silent, and the field is left as is.
                if (6 == adType) {
                    KwaiInterstitialAd interstitialAd = holder.kwaiInterstitialAd;
                    if (interstitialAd != null && interstitialAd.isReady() && activity != null) {
                        //显示广告
                        interstitialAd.show(activity);
                    }
                }else {
                    KwaiRewardAd rewardAd = holder.kwaiRewardAd;
                    if (rewardAd != null && rewardAd.isReady() && activity != null) {
                        //显示广告
                        rewardAd.show(activity);
                    }
                }
            }
        } catch (Exception e) {
            // The failure is reduced to its message text and sent as a tracked event. The event
            // name and map key come from KeyParts.keyPartThree with indexes 2 and 1.
            String message = "showRewardVideoAd error:" + e.getMessage();
            java.util.HashMap<String,Object> map = new java.util.HashMap<>();
            map.put(Draleza.KeyParts.keyPartThree(1),message);
            Solrelix.EventTracker.trackEvent(Draleza.KeyParts.keyPartThree(2),map);
        }
    }
}
