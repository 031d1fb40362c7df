/*
 * Wraps one loaded ad from one of several mediation SDKs (AppLovin MAX, Pangle, Mintegral, Bigo,
 * LevelPlay, Kwai) together with its AdInfo configuration, source tag, creation time and reward
 * listener, and exposes them through the UnionRewardVideoAd interface. Each constructor stamps
 * createTime and source and sets at most one SDK object; Kwai and LevelPlay objects have no
 * constructor and must be assigned to their public fields. isValid combines the age since
 * createTime with the SDK's own readiness check, picked by adInfo.source and the slot's ad type.
 * Showing and banner closing are handed to ShowAdTask and CloseBannerTask on the UI thread, and
 * getAdInfo() flattens the configuration into a map.
 */
package Bratevel;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.pririmex.lorvivik.UnionRewardVideoAd.UnionRewardAdInteractionListener;
import com.kwai.network.sdk.loader.business.interstitial.data.KwaiInterstitialAd;
import com.kwai.network.sdk.loader.business.reward.data.KwaiRewardAd;
import com.mbridge.msdk.mbbid.out.BidResponsed;
import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.mbridge.msdk.out.MBBidRewardVideoHandler;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd;
import com.unity3d.mediation.rewarded.LevelPlayRewardedAd;

import java.util.HashMap;

import sg.bigo.ads.api.InterstitialAd;
import sg.bigo.ads.api.RewardVideoAd;

public final class AdHolder implements com.pririmex.lorvivik.UnionRewardVideoAd  {
    public final String source;
    public PAGInterstitialAd pagInterstitialAd;
    public PAGRewardedAd pagRewardedAd;
    /**
     * Only written through setMaxNativeAdClicked and read through isMaxNativeAdClicked; nothing
     * else here depends on it.
     */
    public boolean maxNativeAdClicked;
    public KwaiRewardAd kwaiRewardAd; //快手激励视频广告
    public KwaiInterstitialAd kwaiInterstitialAd;//快手插屏广告
    public BidResponsed bidResponsed; // 竞胜方案的信息
    public com.pririmex.lorvivik.UnionRewardVideoAd.UnionRewardAdInteractionListener adListener; // 激励广告回调
    public AdInfo adInfo;                     // 广告配置信息
    public long showTime = 0;                           // 广告展示时间
    /**
     * Set to the current time by every constructor and reset only by setCreateTime; both isValid
     * and getCacheTime measure age from it.
     */
    public long createTime = 0;                         // 广告创建时间
    /**
     * Bound to the main looper, so the task posted by closeBannerAd runs on the UI thread
     * whichever thread calls it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public MaxRewardedAd maxRewardedAd;
    public MaxInterstitialAd maxInterstitialAd;
    public MaxAd maxNativeAd;
    public LevelPlayInterstitialAd levelPlayInterstitialAd;
    public MBNewInterstitialHandler mbNewInterstitialHandler;
    public MBBidNewInterstitialHandler mbBidNewInterstitialHandler;
    public LevelPlayRewardedAd levelPlayRewardedAd;
    public MBRewardVideoHandler mbRewardVideoHandler;
    public MBBidRewardVideoHandler mbBidRewardVideoHandler;

    @Override
    public final MaxAd getMaxNativeAd() {
        return maxNativeAd;
    }

    /**
     * Leaves adInfo and every ad object null, so isValid can only apply the ten-minute age check.
     */
    public AdHolder(String source) {
        createTime = System.currentTimeMillis();
        this.source = source;
    }

    /**
     * adInfo is null here, so isValid returns at its first check on age alone and never reaches
     * maxRewardedAd.isReady().
     */
    public AdHolder(String source, MaxRewardedAd maxRewardedAd) {
        createTime = System.currentTimeMillis();
        this.source = source;
        this.maxRewardedAd = maxRewardedAd;
        this.adInfo = null;
    }

    public AdHolder(String source, MaxInterstitialAd maxInterstitialAd) {
        createTime = System.currentTimeMillis();
        this.source = source;
        this.maxInterstitialAd = maxInterstitialAd;
        this.adInfo = null;
    }

    public AdHolder(String source, MaxAdView maxAdView) {
        createTime = System.currentTimeMillis();
        this.source = source;
        this.maxAdView = maxAdView;
        this.adInfo = null;
    }

    public AdHolder(String source, MaxAppOpenAd maxAppOpenAd) {
        createTime = System.currentTimeMillis();
        this.source = source;
        this.maxAppOpenAd = maxAppOpenAd;
        this.adInfo = null;
    }

    //穿山甲 插屏
    public AdHolder(PAGInterstitialAd ad,AdInfo info, String source) {
        createTime = System.currentTimeMillis();
        this.source = source;
        this.pagInterstitialAd = ad;
        this.adInfo = info;
    }

    //穿山甲激励
    public AdHolder(PAGRewardedAd ad, AdInfo info, String source) {
        createTime = System.currentTimeMillis();
        this.source = source;
        this.pagRewardedAd = ad;
        this.adInfo = info;
    }

    /**
     * The MTG and Bigo constructors fix source to "mtg" or "bigo". isValid dispatches on
     * adInfo.source, not on source.
     */
    public AdHolder(MBNewInterstitialHandler ad, AdInfo info) {
        createTime = System.currentTimeMillis();
        this.source = "mtg";
        this.mbNewInterstitialHandler = ad;
        this.adInfo = info;
    }

    /**
     * Keeps the winning bid so getBidResponsed can return it; the non-bid Mintegral constructors
     * leave bidResponsed null.
     */
    public AdHolder(MBBidNewInterstitialHandler ad, BidResponsed bidResponsed, AdInfo info) {
        createTime = System.currentTimeMillis();
        this.source = "mtg";
        this.mbBidNewInterstitialHandler = ad;
        this.bidResponsed = bidResponsed;
        this.adInfo = info;
    }

    public AdHolder(MBRewardVideoHandler ad, AdInfo info) {
        createTime = System.currentTimeMillis();
        this.source = "mtg";
        this.mbRewardVideoHandler = ad;
        this.adInfo = info;
    }

    public AdHolder(MBBidRewardVideoHandler ad, BidResponsed bidResponsed, AdInfo info) {
        createTime = System.currentTimeMillis();
        this.source = "mtg";
        this.mbBidRewardVideoHandler = ad;
        this.bidResponsed = bidResponsed;
        this.adInfo = info;
    }

    public InterstitialAd bigoInterstitialAd;
    public RewardVideoAd bigoRewardVideoAd;
    public MaxAppOpenAd maxAppOpenAd;
    public MaxAdView maxAdView;

    public AdHolder(InterstitialAd ad, AdInfo info) {
        createTime = System.currentTimeMillis();
        this.source = "bigo";
        this.bigoInterstitialAd = ad;
        this.adInfo = info;
    }

    public AdHolder(RewardVideoAd ad, AdInfo info) {
        createTime = System.currentTimeMillis();
        this.source = "bigo";
        this.bigoRewardVideoAd = ad;
        this.adInfo = info;
    }


    @Override
    public final UnionRewardAdInteractionListener getAdInteractionListener() {
        return adListener;
    }

    @Override
    public final KwaiRewardAd getKwaiRewardVideoAd() {
        return kwaiRewardAd;
    }

    @Override
    public final KwaiInterstitialAd getKwaiInterstitialAd() {
        return kwaiInterstitialAd;
    }

    @Override
    public final PAGRewardedAd getPAGRewardedAd() {
        return pagRewardedAd;
    }

    @Override
    public final PAGInterstitialAd getPAGInterstitialAd() {
        return pagInterstitialAd;
    }

    @Override
    public final BidResponsed getBidResponsed() {
        return bidResponsed;
    }

    @Override
    public final void setUnionRewardAdInteractionListener(UnionRewardAdInteractionListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public final void setCreateTime(long time) {
        this.createTime = time;
    }

    @Override
    public final boolean isMaxNativeAdClicked() {
        return maxNativeAdClicked;
    }

    @Override
    public final void setMaxNativeAdClicked(boolean maxNativeAdClicked) {
        this.maxNativeAdClicked = maxNativeAdClicked;
    }

    @Override
    public final RewardVideoAd getRewardVideoAd() {
        return bigoRewardVideoAd;
    }

    @Override
    public final InterstitialAd getInterstitialAd() {
        return bigoInterstitialAd;
    }

    @Override
    public final MBBidNewInterstitialHandler getMBBidNewInterstitialHandler() {
        return mbBidNewInterstitialHandler;
    }

    @Override
    public final MBBidRewardVideoHandler getMBBidRewardVideoHandler() {
        return mbBidRewardVideoHandler;
    }

    @Override
    public final AdInfo getAdInfo(String key) {
        return adInfo;
    }

    @Override
    public final String getId() {
        // Returns the network tag from the configuration, not the source field, or an empty string
        // when there is no configuration.
        return adInfo != null ? adInfo.source : "";
    }


    @Override
    public final void closeBannerAd(Activity activity, ViewGroup container) {
        // Posting means the banner is closed asynchronously after this method returns, even when
        // called on the UI thread.
        handler.post(new CloseBannerTask(this, container));
    }

    @Override
    public final String getCacheTime() {
        // Whole seconds since createTime, truncated: an ad created 12,900 ms ago reports "12".
        return (System.currentTimeMillis() - this.createTime) / 1000 + "";
    }

    @Override
    public final String source() {
        return source;
    }

    @Override
    public final double getCpm() {
        // Zero when no configuration is attached.
        return adInfo != null ? adInfo.cpm : 0d;
    }

    @Override
    public final String getWfSort() {
        return adInfo == null ? "" : adInfo.wfSort;
    }

    @Override
    public final void showRewardVideoAd(Activity activity, ViewGroup viewGroup) {
        // runOnUiThread runs the task at once when already on the UI thread and otherwise queues
        // it.
        activity.runOnUiThread(new ShowAdTask(this, activity, viewGroup));
    }

    @Override
    public final boolean isValid() {
        // Any exception inside, including one from an SDK call, is swallowed and the value of
        // result at that point is returned: false before the age check, the age-based value after
        // it.
        boolean result = false;
        try {
            if (adInfo == null) {
                // 20 * 30 * 1000 = 600,000 ms, so without configuration a holder counts as valid
                // for ten minutes after creation.
                return System.currentTimeMillis() - createTime <= 20 * 30 * 1000;
            }
            // A positive validTime is taken as the window in milliseconds. Zero or negative
            // falls back to ten minutes.
            long vt = adInfo.validTime > 0 ? adInfo.validTime : (20 * 30 * 1000L);
            // With validTime 300,000 and an ad created 200 s ago, 200,000 <= 300,000 gives true;
            // at 301 s it gives false.
            result = System.currentTimeMillis() - createTime <= vt;
            // 9: 开屏, 6: 插屏, 其他: 激励；广告对象不存在时按缓存时间判断
            int adType = Draleza.AdLoader.getAdType(adInfo.slotId);
            // When the matching MAX object exists its isReady() alone decides, so an ad older than
            // validTime still counts as valid if MAX reports it ready.
            if ("mx".equals(adInfo.source)) {
                if (9 == adType) {
                    return null != maxAppOpenAd ? maxAppOpenAd.isReady() : result;
                } else if (6 == adType) {
                    return null != maxInterstitialAd ? maxInterstitialAd.isReady() : result;
                }
                return null != maxRewardedAd ? maxRewardedAd.isReady() : result;
            } else if ("bigo".equals(adInfo.source)) {
                if (6 == adType) {
                    // Bigo exposes expiry rather than readiness, so the check is inverted.
                    return null != bigoInterstitialAd ? !bigoInterstitialAd.isExpired() : result;
                }
                return null != bigoRewardVideoAd ? !bigoRewardVideoAd.isExpired() : result;
            } else if ("mtg".equals(adInfo.source)) {
                // Only the bid handlers are consulted; holders built with the non-bid Mintegral
                // handlers keep the age result. If both bid handlers are set, the interstitial
                // one, checked last, decides.
                if (mbBidRewardVideoHandler != null) {
                    result = mbBidRewardVideoHandler.isBidReady();
                }
                if (mbBidNewInterstitialHandler != null) {
                    result = mbBidNewInterstitialHandler.isBidReady();
                }
                return result;
            } else if ("lvp".equals(adInfo.source)) {
                if (6 == adType) {
                    // For LevelPlay, Kwai and Pangle the SDK check replaces the age result
                    // entirely.
                    return levelPlayInterstitialAd.isAdReady();
                }
                return levelPlayRewardedAd.isAdReady();
            } else if ("kw".equals(adInfo.source)) {
                if (6 == adType) {
                    return kwaiInterstitialAd.isReady();
                }
                return kwaiRewardAd.isReady();

            } else if ("pgl".equals(adInfo.source) || "pgm".equals(adInfo.source)) {
                // "pgl" and "pgm" both map onto the same Pangle fields.
                if (6 == adType) {
                    return pagInterstitialAd.isReady();
                }
                return pagRewardedAd.isReady();
            }
            // An unrecognised source falls back to the age check alone.
            return result;
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public final HashMap getAdInfo() {
        // A new map is built on each call and is empty when no configuration is attached.
        HashMap<String, Object> info = new HashMap<>();
        if (adInfo == null) {
            return info;
        }
        // Keys are assembled from Draleza.KeyParts fragments; the values are, in order, cpm,
        // slotId, unitId, networkName, networkPlacement and source from adInfo.
        info.put(Draleza.KeyParts.ALNUM[2] + Draleza.KeyParts.LOWER[0] + Draleza.KeyParts.ALNUM[12], adInfo.cpm);
        info.put(Draleza.KeyParts.LOWER[3] + Draleza.KeyParts.ALNUM[11] + Draleza.KeyParts.ALNUM[14] + Draleza.KeyParts.LOWER[4] + Draleza.KeyParts.ALNUM[25] + Draleza.KeyParts.ALNUM[8] + Draleza.KeyParts.ALNUM[3], adInfo.slotId);
        info.put(Draleza.KeyParts.keyPartSix(), adInfo.unitId);
        info.put(Draleza.KeyParts.ALNUM[3] + Draleza.KeyParts.LOWER[3] + Draleza.KeyParts.LOWER[0], adInfo.networkName);
        info.put(Draleza.KeyParts.LOWER[0] + Draleza.KeyParts.ALNUM[11] + Draleza.KeyParts.ALNUM[0] + Draleza.KeyParts.ALNUM[2] + Draleza.KeyParts.ALNUM[4] + Draleza.KeyParts.ALNUM[12] + Draleza.KeyParts.ALNUM[4] + Draleza.KeyParts.ALNUM[13] + Draleza.KeyParts.LOWER[4] + Draleza.KeyParts.ALNUM[25] + Draleza.KeyParts.ALNUM[8] + Draleza.KeyParts.ALNUM[3], adInfo.networkPlacement);
        info.put(Draleza.KeyParts.keyPartOne(), adInfo.source);
        return info;
    }
}
