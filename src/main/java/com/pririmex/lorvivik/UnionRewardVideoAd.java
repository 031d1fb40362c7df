/*
 * Declares the common handle for a loaded ad, whichever network supplied it. Callers read its
 * validity, id, cpm, source, waterfall sort and cache time to rank and cache it, and show it into
 * an Activity and ViewGroup. They register a UnionRewardAdInteractionListener on it to receive
 * show, click, reward, skip, completion and error callbacks. Accessors for each network SDK's own
 * ad object or bid response let network-specific code reach the underlying ad.
 * UnionRewardVideoAdListener reports whether a load produced an ad or an error code and message.
 */
package com.pririmex.lorvivik;

import Bratevel.AdInfo;

import android.app.Activity;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.kwai.network.sdk.loader.business.interstitial.data.KwaiInterstitialAd;
import com.kwai.network.sdk.loader.business.reward.data.KwaiRewardAd;
import com.mbridge.msdk.mbbid.out.BidResponsed;
import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler;
import com.mbridge.msdk.out.MBBidRewardVideoHandler;

import java.util.HashMap;

import sg.bigo.ads.api.InterstitialAd;
import sg.bigo.ads.api.RewardVideoAd;

public interface UnionRewardVideoAd {

    public boolean isValid();

    public String getId();

    public HashMap<String, Object> getAdInfo();

    public String getCacheTime();

    public void closeBannerAd(Activity activity, ViewGroup viewGroup);

    public void showRewardVideoAd(Activity activity, ViewGroup viewGroup);

    public double getCpm();

    public String source();

    public String getWfSort();

    /**
     * The creation time is what the cache's expiry check measures against; the tests prune an ad
     * created 120000 ms earlier whose validTime is 60000.
     */
    void setCreateTime(long createTime);

    public AdInfo getAdInfo(String tag);

    MaxAd getMaxNativeAd();

    boolean isMaxNativeAdClicked();

    void setMaxNativeAdClicked(boolean clicked);

    public PAGRewardedAd getPAGRewardedAd();

    MBBidRewardVideoHandler getMBBidRewardVideoHandler();

    MBBidNewInterstitialHandler getMBBidNewInterstitialHandler();

    KwaiInterstitialAd getKwaiInterstitialAd();

    KwaiRewardAd getKwaiRewardVideoAd();

    PAGInterstitialAd getPAGInterstitialAd();

    InterstitialAd getInterstitialAd();

    RewardVideoAd getRewardVideoAd();

    BidResponsed getBidResponsed();

    void setUnionRewardAdInteractionListener(UnionRewardAdInteractionListener unionRewardAdInteractionListener);

    public UnionRewardAdInteractionListener getAdInteractionListener();

    public interface UnionRewardAdInteractionListener {

        public void onAdClose();

        public void onAdShow();

        public void onAdVideoBarClick();

        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        public void onSkippedVideo();

        public void onVideoComplete();

        public void onVideoError(int code, String msg);
    }


    public interface UnionRewardVideoAdListener extends Cloneable {

        public void onError(int code, String msg);

        public void onLoad(UnionRewardVideoAd ad);
    }


}
