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
import com.pririmex.lorvivik.Bratevel_2.UnionRewardAdInteractionListener;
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

/**
 * Holds one loaded ad from any of several networks plus its config. Only the fields matching the
 * constructor used are set; the rest stay null. Cache age is measured from createTime.
 */
public final class Mekhitarist implements com.pririmex.lorvivik.Bratevel_2  {
    public final String Frameworks;
    public PAGInterstitialAd Imides;
    public PAGRewardedAd Atenist;
    public boolean Mekhitarist;
    public KwaiRewardAd Hyalonema; //快手激励视频广告
    public KwaiInterstitialAd Trichuris_2;//快手插屏广告
    public BidResponsed bidResponsed; // 竞胜方案的信息
    public com.pririmex.lorvivik.Bratevel_2.UnionRewardAdInteractionListener Flaunche; // 激励广告回调
    public Centered_2 Centered;                     // 广告配置信息
    public long Divisionist = 0;                           // 广告展示时间
    public long createTime = 0;                         // 广告创建时间
    public final Handler handler = new Handler(Looper.getMainLooper());
    public MaxRewardedAd Aurir;
    public MaxInterstitialAd Roaching;
    public MaxAd Oxybenzaldehyde;
    public LevelPlayInterstitialAd Draleza_3;
    public MBNewInterstitialHandler Bratevel;
    public MBBidNewInterstitialHandler Solrelix;
    public LevelPlayRewardedAd Splashers;
    public MBRewardVideoHandler Lorvivik;
    public MBBidRewardVideoHandler Calvario;

    @Override
    public final MaxAd getMaxNativeAd() {
        return Oxybenzaldehyde;
    }

    /**
     * Every constructor stamps createTime with the current wall clock, so cache age starts at
     * construction.
     */
    public Mekhitarist(String Frameworks) {
        createTime = System.currentTimeMillis();
        this.Frameworks = Frameworks;
    }

    /**
     * The Max constructors leave Centered null. isValid then falls back to the fixed ten-minute
     * window, and getId, getCpm and getWfSort return empty or zero.
     */
    public Mekhitarist(String Frameworks, MaxRewardedAd Aurir) {
        createTime = System.currentTimeMillis();
        this.Frameworks = Frameworks;
        this.Aurir = Aurir;
        this.Centered = null;
    }

    public Mekhitarist(String Frameworks, MaxInterstitialAd Roaching) {
        createTime = System.currentTimeMillis();
        this.Frameworks = Frameworks;
        this.Roaching = Roaching;
        this.Centered = null;
    }

    public Mekhitarist(String Frameworks, MaxAdView Aldosteronism) {
        createTime = System.currentTimeMillis();
        this.Frameworks = Frameworks;
        this.Aldosteronism = Aldosteronism;
        this.Centered = null;
    }

    public Mekhitarist(String Frameworks, MaxAppOpenAd Pillowy) {
        createTime = System.currentTimeMillis();
        this.Frameworks = Frameworks;
        this.Pillowy = Pillowy;
        this.Centered = null;
    }

    //穿山甲 插屏
    public Mekhitarist(PAGInterstitialAd ad,Centered_2 info, String Frameworks) {
        createTime = System.currentTimeMillis();
        this.Frameworks = Frameworks;
        this.Imides = ad;
        this.Centered = info;
    }

    //穿山甲激励
    public Mekhitarist(PAGRewardedAd ad, Centered_2 info, String Frameworks) {
        createTime = System.currentTimeMillis();
        this.Frameworks = Frameworks;
        this.Atenist = ad;
        this.Centered = info;
    }

    /**
     * The MTG and Bigo constructors fix Frameworks to "mtg" or "bigo". isValid dispatches on
     * Centered.Lorvivik, not on Frameworks.
     */
    public Mekhitarist(MBNewInterstitialHandler ad, Centered_2 info) {
        createTime = System.currentTimeMillis();
        this.Frameworks = "mtg";
        this.Bratevel = ad;
        this.Centered = info;
    }

    public Mekhitarist(MBBidNewInterstitialHandler ad, BidResponsed bidResponsed, Centered_2 info) {
        createTime = System.currentTimeMillis();
        this.Frameworks = "mtg";
        this.Solrelix = ad;
        this.bidResponsed = bidResponsed;
        this.Centered = info;
    }

    public Mekhitarist(MBRewardVideoHandler ad, Centered_2 info) {
        createTime = System.currentTimeMillis();
        this.Frameworks = "mtg";
        this.Lorvivik = ad;
        this.Centered = info;
    }

    public Mekhitarist(MBBidRewardVideoHandler ad, BidResponsed bidResponsed, Centered_2 info) {
        createTime = System.currentTimeMillis();
        this.Frameworks = "mtg";
        this.Calvario = ad;
        this.bidResponsed = bidResponsed;
        this.Centered = info;
    }

    public InterstitialAd Dynamitical_2;
    public RewardVideoAd Superbious;
    public MaxAppOpenAd Pillowy;
    public MaxAdView Aldosteronism;

    public Mekhitarist(InterstitialAd ad, Centered_2 info) {
        createTime = System.currentTimeMillis();
        this.Frameworks = "bigo";
        this.Dynamitical_2 = ad;
        this.Centered = info;
    }

    public Mekhitarist(RewardVideoAd ad, Centered_2 info) {
        createTime = System.currentTimeMillis();
        this.Frameworks = "bigo";
        this.Superbious = ad;
        this.Centered = info;
    }


    @Override
    public final UnionRewardAdInteractionListener getAdInteractionListener() {
        return Flaunche;
    }

    @Override
    public final KwaiRewardAd getKwaiRewardVideoAd() {
        return Hyalonema;
    }

    @Override
    public final KwaiInterstitialAd getKwaiInterstitialAd() {
        return Trichuris_2;
    }

    @Override
    public final PAGRewardedAd getPAGRewardedAd() {
        return Atenist;
    }

    @Override
    public final PAGInterstitialAd getPAGInterstitialAd() {
        return Imides;
    }

    @Override
    public final BidResponsed getBidResponsed() {
        return bidResponsed;
    }

    @Override
    public final void setUnionRewardAdInteractionListener(UnionRewardAdInteractionListener Flaunche) {
        this.Flaunche = Flaunche;
    }

    /**
     * Resetting createTime restarts the cache-age clock used by isValid and getCacheTime.
     */
    @Override
    public final void setCreateTime(long time) {
        this.createTime = time;
    }

    @Override
    public final boolean isMaxNativeAdClicked() {
        return Mekhitarist;
    }

    @Override
    public final void setMaxNativeAdClicked(boolean Mekhitarist) {
        this.Mekhitarist = Mekhitarist;
    }

    @Override
    public final RewardVideoAd getRewardVideoAd() {
        return Superbious;
    }

    @Override
    public final InterstitialAd getInterstitialAd() {
        return Dynamitical_2;
    }

    @Override
    public final MBBidNewInterstitialHandler getMBBidNewInterstitialHandler() {
        return Solrelix;
    }

    @Override
    public final MBBidRewardVideoHandler getMBBidRewardVideoHandler() {
        return Calvario;
    }

    /**
     * The key is not used. The same config object, possibly null, is returned for every key.
     */
    @Override
    public final Centered_2 getAdInfo(String key) {
        return Centered;
    }

    @Override
    public final String getId() {
        return Centered != null ? Centered.Lorvivik : "";
    }


    @Override
    public final void closeBannerAd(Activity activity, ViewGroup container) {
        long timeMillis = Centered != null ? Centered.Centered : 0L;
        double mp = Centered != null ? Centered.Flaunche : 0d;
        // Handler.post queues the work on the main thread even when called from it, so the
        // container is touched only after this method returns.
        handler.post(new Hyalonema(this, container));
    }

    @Override
    public final String getCacheTime() {
        // Whole seconds since createTime, truncated: an age of 90,500 ms gives "90".
        return (System.currentTimeMillis() - this.createTime) / 1000 + "";
    }

    @Override
    public final String source() {
        return Frameworks;
    }

    @Override
    public final double getCpm() {
        return Centered != null ? Centered.Flaunche : 0d;
    }

    @Override
    public final String getWfSort() {
        return Centered == null ? "" : Centered.Salmonberries;
    }

    @Override
    public final void showRewardVideoAd(Activity activity, ViewGroup viewGroup) {
        double value = Centered != null ? Centered.Flaunche : 0d;
        long time = Centered != null ? Centered.Centered : 0L;
        // runOnUiThread runs the task at once when already on the UI thread; otherwise it posts
        // it.
        activity.runOnUiThread(new Imides(this, activity, viewGroup));
    }

    @Override
    public final boolean isValid() {
        // result holds the cache-time check. If any SDK call below throws, the catch returns that
        // value instead.
        boolean result = false;
        try {
            if (Centered == null) {
                // Without config the window is 20 * 30 * 1000 = 600,000 ms, ten minutes.
                return System.currentTimeMillis() - createTime <= 20 * 30 * 1000;
            }
            // A positive Expatiatingly is taken as the window in milliseconds. Zero or negative
            // falls back to ten minutes.
            long vt = Centered.Expatiatingly > 0 ? Centered.Expatiatingly : (20 * 30 * 1000L);
            result = System.currentTimeMillis() - createTime <= vt;
            // 9: 开屏, 6: 插屏, 其他: 激励；广告对象不存在时按缓存时间判断
            int adType = Draleza.Dynamitical.Centered(Centered.Centered);
            if ("mx".equals(Centered.Lorvivik)) {
                if (9 == adType) {
                    // For Max and Bigo, an SDK object that is present decides alone and ignores
                    // the cache time. Only a missing object falls back to it.
                    return null != Pillowy ? Pillowy.isReady() : result;
                } else if (6 == adType) {
                    return null != Roaching ? Roaching.isReady() : result;
                }
                return null != Aurir ? Aurir.isReady() : result;
            } else if ("bigo".equals(Centered.Lorvivik)) {
                if (6 == adType) {
                    return null != Dynamitical_2 ? !Dynamitical_2.isExpired() : result;
                }
                return null != Superbious ? !Superbious.isExpired() : result;
            } else if ("mtg".equals(Centered.Lorvivik)) {
                // Bid readiness replaces the time check. When both handlers are set, the
                // interstitial one wins because it is read last. The non-bid MTG handlers are not
                // consulted.
                if (Calvario != null) {
                    result = Calvario.isBidReady();
                }
                if (Solrelix != null) {
                    result = Solrelix.isBidReady();
                }
                return result;
            } else if ("lvp".equals(Centered.Lorvivik)) {
                if (6 == adType) {
                    // These networks query the SDK object directly. A null object throws, and the
                    // catch returns the time-based result.
                    return Draleza_3.isAdReady();
                }
                return Splashers.isAdReady();
            } else if ("kw".equals(Centered.Lorvivik)) {
                if (6 == adType) {
                    return Trichuris_2.isReady();
                }
                return Hyalonema.isReady();

            } else if ("pgl".equals(Centered.Lorvivik) || "pgm".equals(Centered.Lorvivik)) {
                if (6 == adType) {
                    return Imides.isReady();
                }
                return Atenist.isReady();
            }
            return result;
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public final HashMap getAdInfo() {
        HashMap<String, Object> info = new HashMap<>();
        if (Centered == null) {
            return info;
        }
        // Keys are assembled from the shared string table. A missing config yields an empty map
        // rather than null.
        info.put(Draleza.Trichuris.Centered[2] + Draleza.Trichuris.Lorvivik[0] + Draleza.Trichuris.Centered[12], Centered.Flaunche);
        info.put(Draleza.Trichuris.Lorvivik[3] + Draleza.Trichuris.Centered[11] + Draleza.Trichuris.Centered[14] + Draleza.Trichuris.Lorvivik[4] + Draleza.Trichuris.Centered[25] + Draleza.Trichuris.Centered[8] + Draleza.Trichuris.Centered[3], Centered.Centered);
        info.put(Draleza.Trichuris.Solrelix(), Centered.Calvario);
        info.put(Draleza.Trichuris.Centered[3] + Draleza.Trichuris.Lorvivik[3] + Draleza.Trichuris.Lorvivik[0], Centered.Leisterer);
        info.put(Draleza.Trichuris.Lorvivik[0] + Draleza.Trichuris.Centered[11] + Draleza.Trichuris.Centered[0] + Draleza.Trichuris.Centered[2] + Draleza.Trichuris.Centered[4] + Draleza.Trichuris.Centered[12] + Draleza.Trichuris.Centered[4] + Draleza.Trichuris.Centered[13] + Draleza.Trichuris.Lorvivik[4] + Draleza.Trichuris.Centered[25] + Draleza.Trichuris.Centered[8] + Draleza.Trichuris.Centered[3], Centered.Breathalyse);
        info.put(Draleza.Trichuris.Calvario(), Centered.Lorvivik);
        return info;
    }
}
