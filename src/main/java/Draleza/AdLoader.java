/*
 * Routes one ad load request to a network SDK chosen by the request's source string, working on
 * clones of the request and callback. Each named network branch first checks that network's ready
 * flag (for "mx", a non-empty unitId). On failure it calls the delegate's onError and may report a
 * load error; otherwise it reports the request and starts an SDK load whose listener receives the
 * cloned request and callback. getAdType turns a slot id into a format code that picks
 * interstitial, rewarded, app-open, banner or native loading. storeIds gathers a slot id with its
 * mixed-scene ids, without duplicates, and hands the list to a cache.
 */
package Draleza;

import Lorvivik.RewardedAdCallback;
import Lorvivik.PagmSdkState;
import Lorvivik.MaxAdManager;
import Lorvivik.MaxRewardedListener;
import Lorvivik.MintegralHelper;
import Lorvivik.PagmInterstitialLoadCallback;
import Lorvivik.PagmRewardLoadCallback;
import Lorvivik.AdInfoFactory;
import Lorvivik.LevelPlayInterstitialListener;
import Lorvivik.PangleRewardLoadListener;
import Lorvivik.PangleInterstitialLoadListener;
import Lorvivik.PangleHelper;
import Lorvivik.MintegralLoadTask;

import Bratevel.ForwardingRewardVideoAdListener;
import Bratevel.AdHolder;

import android.text.TextUtils;

import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.kwai.network.sdk.KwaiAdSDK;
import com.kwai.network.sdk.api.KwaiAdLoaderManager;
import com.kwai.network.sdk.loader.business.interstitial.data.KwaiInterstitialAdConfig;
import com.kwai.network.sdk.loader.business.interstitial.data.KwaiInterstitialAdRequest;
import com.kwai.network.sdk.loader.business.reward.data.KwaiRewardAdConfig;
import com.kwai.network.sdk.loader.business.reward.data.KwaiRewardAdRequest;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd;
import com.unity3d.mediation.rewarded.LevelPlayRewardedAd;

import java.util.ArrayList;
import java.util.List;

import sg.bigo.ads.api.InterstitialAdLoader;
import sg.bigo.ads.api.InterstitialAdRequest;
import sg.bigo.ads.api.RewardVideoAdLoader;
import sg.bigo.ads.api.RewardVideoAdRequest;

/**
 * All members are static; the class is abstract so it is not created directly.
 */
public abstract class AdLoader {

    /**
     * A null callback ends the call before anything is reported; request must be non-null because
     * it is cloned first. Failures reach the caller only through the cloned callback's delegate
     * and the event reporter, never through a return value.
     */
    public static void load(Bratevel.UnionAdSlot request, Bratevel.AdLoadCallback callback) {
        if (callback == null)
            return;
        Bratevel.UnionAdSlot adRequest = request.clone();
        Bratevel.AdLoadCallback adCallback = callback.clone();
        // Captured from the clone before any branch runs; the unsupported-network branch reports
        // with these values.
        long slotId = adRequest.slotId;
        String network = adRequest.source;
        if (TextUtils.isEmpty(adRequest.unitId)) {
            // An empty unitId is filled from the id and network before any network needs it.
            adRequest.unitId = Calvario.AdManagerHolder.instance.getUnitId(adRequest.slotId, network);
        }
        // Both timestamps mark entry to load; the Max branch sets them again just before each
        // loadAd.
        adRequest.loadStartTime = System.currentTimeMillis();
        adRequest.requestTime = System.currentTimeMillis();
        // Comparing from the constant side means a null source matches no branch and falls to the
        // unsupported case rather than throwing.
        if ("pgl".equalsIgnoreCase(network)) {
            if (!PangleHelper.initialized) {
                // The delegate is optional; when present, its inner listener is told of the
                // failure before the reporter records it.
                ForwardingRewardVideoAdListener listener = adCallback.delegate;
                if (listener != null) {
                    listener.listener.onError(60006, "");
                }
                // The failure is recorded only when preload is false. Here the flag is false, so
                // the ternary always gives 60006.
                if (!adCallback.preload) {
                    Solrelix.AdEventReporter.reportLoadError(adRequest.slotId, "pgl", PangleHelper.initialized ? 60001 : 60006, "");
                }
                return;
            }
            // On the ready path the request is recorded or queued, depending on preload, before
            // the SDK call starts.
            Solrelix.AdEventReporter.reportOrQueueRequest(adRequest, "pgl", adCallback.preload);
            // Only code 6 picks an interstitial; every other code, including 9, 8 and 4, loads a
            // rewarded ad here. Example: slot 12347 gives 6, slot 5000 gives 2.
            int adType = getAdType(adRequest.slotId);
            // SDK exceptions are swallowed: the callback receives no error and no load error is
            // reported for the request already recorded.
            try {
                if (6 == adType) {
                    PAGInterstitialRequest request2 = new PAGInterstitialRequest();
                    PAGInterstitialAd.loadAd(adRequest.unitId, request2, new PangleInterstitialLoadListener(adRequest, adCallback));
                } else {
                    PAGRewardedRequest request2 = new PAGRewardedRequest();
                    PAGRewardedAd.loadAd(adRequest.unitId, request2, new PangleRewardLoadListener(adRequest, adCallback));
                }
            } catch (Exception e) {
            }
        } else if ("pgm".equalsIgnoreCase(network)) {
            // Same flow as "pgl", but both request objects are built with the Activity from
            // ActivityHolder, which is null when none is held or it has been collected.
            if (!PagmSdkState.initialized) {
                ForwardingRewardVideoAdListener listener = adCallback.delegate;
                if (listener != null) {
                    listener.listener.onError(60006, "");
                }
                if (!adCallback.preload) {
                    Solrelix.AdEventReporter.reportLoadError(adRequest.slotId, "pgm", PagmSdkState.initialized ? 60001 : 60006, "");
                }
                return;
            }
            Solrelix.AdEventReporter.reportOrQueueRequest(adRequest, "pgm", adCallback.preload);
            int adType = getAdType(adRequest.slotId);
            try {
                if (6 == adType) {
                    PAGInterstitialRequest request2 = new PAGInterstitialRequest(ActivityHolder.INSTANCE.getActivity());
                    PAGInterstitialAd.loadAd(adRequest.unitId, request2, new PagmInterstitialLoadCallback(adRequest, adCallback));
                } else {
                    PAGRewardedRequest request2 = new PAGRewardedRequest(ActivityHolder.INSTANCE.getActivity());
                    PAGRewardedAd.loadAd(adRequest.unitId, request2, new PagmRewardLoadCallback(adRequest, adCallback));
                }
            } catch (Exception e) {
            }
        } else if ("bigo".equalsIgnoreCase(network)) {
            // Bigo readiness comes from an enabled flag; the callback message names Bigo while the
            // reported message is empty.
            if (!Lorvivik.BigoHelper.enabled) {
                ForwardingRewardVideoAdListener listener = adCallback.delegate;
                if (listener != null) {
                    listener.listener.onError(60006, "fetch Bigo ad failed");
                }
                if (!adCallback.preload) {
                    Solrelix.AdEventReporter.reportLoadError(adRequest.slotId, "bigo", Lorvivik.BigoHelper.enabled ? 60001 : 60006, "");
                }
                return;
            }
            Solrelix.AdEventReporter.reportOrQueueRequest(adRequest, "bigo", adCallback.preload);
            int adType = getAdType(adRequest.slotId);
            try {
                if (6 == adType) {

                    // The network's unitId is passed as Bigo's slot id, and a new loader is built
                    // for each call with a listener carrying the request and callback.
                    InterstitialAdRequest request2 = new InterstitialAdRequest.Builder().withSlotId(adRequest.unitId).build();
                    InterstitialAdLoader loader = new InterstitialAdLoader.Builder().withAdLoadListener(new Lorvivik.BigoInterstitialLoadListener(adRequest, adCallback)).build();
                    loader.loadAd(request2);
                } else {

                    RewardVideoAdRequest request2 = new RewardVideoAdRequest.Builder().withSlotId(adRequest.unitId).build();
                    RewardVideoAdLoader loader = new RewardVideoAdLoader.Builder().withAdLoadListener(new Lorvivik.BigoRewardLoadListener(adRequest, adCallback)).build();
                    loader.loadAd(request2);
                }
            } catch (Exception e) {
            }
        } else if ("mtg".equalsIgnoreCase(network)) {
            // Unlike the other branches, the callback here gets 60001 while the report, with
            // initialized false, records 60006.
            if (!MintegralHelper.initialized) {
                ForwardingRewardVideoAdListener listener = adCallback.delegate;
                if (listener != null) {
                    listener.listener.onError(60001, "fetch Mintegral reward ad failed");
                }
                if (!adCallback.preload) {
                    Solrelix.AdEventReporter.reportLoadError(adRequest.slotId, "mtg", MintegralHelper.initialized ? 60001 : 60006, "");
                }
                return;
            }
            Solrelix.AdEventReporter.reportOrQueueRequest(adRequest, "mtg", adCallback.preload);
            int adType = getAdType(adRequest.slotId);
            try {
                // The load task is posted to MintegralHelper's handler, so it runs later from that
                // handler's queue rather than inside this call; adType travels with the task to
                // choose the format there.
                MintegralHelper.mainHandler.post(new MintegralLoadTask(adType, adRequest, adCallback));
            } catch (Exception e) {
            }
        } else if ("mx".equalsIgnoreCase(network)) {

            // Read only for the failure code: this branch gates on an empty unitId, not on
            // readiness.
            boolean sdkReady = MaxAdManager.initialized;

            // An empty unitId can still occur if the lookup above returned empty.
            if (TextUtils.isEmpty(adRequest.unitId)) {
                // Example: an empty unit id with the Max SDK initialized gives the callback 60001
                // and the report 60001; with it uninitialized the report gets 60006 but the
                // callback still gets 60001.
                ForwardingRewardVideoAdListener listener = adCallback.delegate;
                if (listener != null) {
                    listener.listener.onError(60001, "fetch max failed");
                }
                // Unlike the other branches, this failure is recorded whatever preload holds.
                Solrelix.AdEventReporter.reportLoadError(adRequest.slotId, adRequest.source, sdkReady ? 60001 : 60006, "");
                return;
            }
            // This two-argument record call takes no preload flag.
            Solrelix.AdEventReporter.reportRequest(adRequest, adRequest.source);
            // Codes used here: 9 app-open, 6 interstitial, and any code other than 8, 4, 43, 9 and
            // 6 rewarded. For example slot 12349 gives 9, and slot 13000 also gives 9.
            int adType = getAdType(adRequest.slotId);
            try {
                // Type 8 and types 4/43 are delegated to MaxAdManager; 9, 6 and the rest are built
                // here.
                if (8 == adType) {
                    MaxAdManager.loadBannerAd(adRequest, adCallback);
                } else if (4 == adType || 43 == adType) {
                    MaxAdManager.loadNativeAd(adRequest, adCallback);
                } else if (9 == adType) {
                    MaxAppOpenAd appOpenAd = new MaxAppOpenAd(adRequest.unitId);
                    // The wrapper pairs the source name with the ad object and is passed to the
                    // listener along with the request and callback.
                    AdHolder wrapper = new AdHolder(adRequest.source, appOpenAd);
                    appOpenAd.setListener(new Lorvivik.MaxAppOpenAdListener(adCallback, adRequest, wrapper));
                    // Timestamps are reset after the listener is set, so they mark the moment just
                    // before loadAd rather than entry to load.
                    adRequest.loadStartTime = System.currentTimeMillis();
                    adRequest.requestTime = System.currentTimeMillis();
                    appOpenAd.loadAd();
                } else if (6 == adType) {
                    MaxInterstitialAd interstitialAd = new MaxInterstitialAd(adRequest.unitId);
                    AdHolder wrapper = new AdHolder(adRequest.source, interstitialAd);
                    interstitialAd.setListener(new Lorvivik.MaxInterstitialListener(adRequest, wrapper, adCallback, interstitialAd));
                    adRequest.loadStartTime = System.currentTimeMillis();
                    adRequest.requestTime = System.currentTimeMillis();
                    interstitialAd.loadAd();
                } else {
                    // The rewarded ad comes from getInstance rather than a constructor, unlike the
                    // app-open and interstitial ads; its listener also receives the ad object
                    // itself.
                    MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance(adRequest.unitId);
                    AdHolder wrapper = new AdHolder(adRequest.source, rewardedAd);
                    rewardedAd.setListener(new MaxRewardedListener(adRequest, wrapper, adCallback, rewardedAd));
                    adRequest.loadStartTime = System.currentTimeMillis();
                    adRequest.requestTime = System.currentTimeMillis();
                    rewardedAd.loadAd();
                }
            } catch (Exception e) {
                if (e.getMessage() != null) {
                    e.getMessage();
                }
                // Only the stack trace is printed; the callback gets no error and no load error is
                // reported for the request already recorded.
                e.printStackTrace();
            }
        } else if ("lvp".equalsIgnoreCase(network)) {

            // Readiness is read once and reused for the failure code, which is therefore always
            // 60006 when reported.
            boolean sdkReady = AdInfoFactory.ready;
            // This branch has no try block, so an exception from the LevelPlay constructors or
            // loadAd propagates to the caller of load.
            if (sdkReady) {
                Solrelix.AdEventReporter.reportOrQueueRequest(adRequest, "lvp", adCallback.preload);
                int adType = getAdType(adRequest.slotId);
                if (6 == adType) {
                    // The wrapper holds only the source name; the ad object is handed to the
                    // listener separately.
                    AdHolder wrapper = new AdHolder("lvp");
                    LevelPlayInterstitialAd interstitialAd = new LevelPlayInterstitialAd(adRequest.unitId);
                    interstitialAd.setListener(new LevelPlayInterstitialListener(adRequest, wrapper, interstitialAd, adCallback));
                    interstitialAd.loadAd();
                } else {
                    AdHolder wrapper = new AdHolder("lvp");
                    LevelPlayRewardedAd rewardedAd = new LevelPlayRewardedAd(adRequest.unitId);
                    rewardedAd.setListener(new RewardedAdCallback(wrapper, adRequest, rewardedAd, adCallback));
                    rewardedAd.loadAd();
                }
            } else {
                // No early return is needed because this branch is the last step of the method.
                ForwardingRewardVideoAdListener listener = adCallback.delegate;

                if (listener != null) {
                    listener.listener.onError(60006, "fetch LevelPlay ad failed");
                }
                if (!adCallback.preload) {
                    Solrelix.AdEventReporter.reportLoadError(adRequest.slotId, "lvp", sdkReady ? 60001 : 60006, "");
                }
            }
        } else if ("kw".equalsIgnoreCase(network)) {
            // Kwai follows the same ready-flag pattern: the callback and, unless preloading, the
            // reporter learn of 60006.
            if (!Lorvivik.KwaiHelper.initialized) {
                ForwardingRewardVideoAdListener listener = adCallback.delegate;
                if (listener != null) {
                    listener.listener.onError(60006, "fetch kwai ad failed");
                }
                if (!adCallback.preload) {
                    Solrelix.AdEventReporter.reportLoadError(adRequest.slotId, "kw", Lorvivik.KwaiHelper.initialized ? 60001 : 60006, "");
                }
                return;
            }
            Solrelix.AdEventReporter.reportOrQueueRequest(adRequest, "kw", adCallback.preload);
            int adType = getAdType(adRequest.slotId);
            if (6 == adType) {
                AdHolder kwaiWrapper = new AdHolder("kw");
                // A null loader manager skips the load without notice: the request is already
                // reported, but no listener or error callback fires.
                KwaiAdLoaderManager loaderManager = KwaiAdSDK.getKwaiAdLoaderManager();
                if (loaderManager != null) {
                    // One wrapper is shared by the load listener and the show listener built here.
                    KwaiInterstitialAdConfig adConfig = new KwaiInterstitialAdConfig.Builder(new Lorvivik.KwaiInterstitialLoadListener(adCallback, adRequest, kwaiWrapper))
                            .withKwaiInterstitialAdListener(new Lorvivik.KwaiInterstitialShowListener(kwaiWrapper, adRequest)).build();
                    loaderManager.buildInterstitialAdLoader(adConfig).loadAd(new KwaiInterstitialAdRequest(adRequest.unitId));
                }
            } else {
                AdHolder kwaiWrapper = new AdHolder("kw");
                KwaiAdLoaderManager loaderManager = KwaiAdSDK.getKwaiAdLoaderManager();
                if (loaderManager != null) {
                    KwaiRewardAdConfig adConfig = new KwaiRewardAdConfig.Builder(new Lorvivik.KwaiAdLoadListener(adCallback, adRequest, kwaiWrapper))
                            .withKwaiRewardAdListener(new Lorvivik.KwaiRewardAdListener(kwaiWrapper, adRequest)).build();
                    loaderManager.buildRewardAdLoader(adConfig).loadAd(new KwaiRewardAdRequest(adRequest.unitId));
                }
            }

        } else {
            // Unsupported or null sources end here: the callback, when present, gets 60002 with
            // the source name, and the error is reported whatever preload holds, using the slot id
            // captured at entry.
            ForwardingRewardVideoAdListener listener = adCallback.delegate;
            if (listener != null)
                listener.listener.onError(60002, "not support: " + network);
            Solrelix.AdEventReporter.reportLoadError(slotId, network, 60002, network);
        }
    }

    // Derives the ad format from the fourth-last digit (and for '2', the last digit) of the slot id
    public static int getAdType(long slotId) {
        // Ids below 2000, including zero and negatives, skip the digit check and give 2; any id
        // from 2000 up has at least four digits, so the charAt below is in range.
        if (slotId < 2000)
            return 2;
        try {
            String slotIdStr = slotId + "";
            // The digit four places from the end decides the format. Example: 1234567 reads '4'
            // and gives 4; 18000 reads '8' and gives 8.
            char _c = slotIdStr.charAt(slotIdStr.length() - 4);
            switch (_c) {
                case '2':
                    // Only for '2' does the last digit refine the result: 7 gives 6, 9 gives 9, 3
                    // gives 43, anything else 2; so 12347 gives 6 and 12340 gives 2.
                    char _l = slotIdStr.charAt(slotIdStr.length() - 1);
                    if (_l == '7')
                        return 6;
                    if (_l == '9')
                        return 9;
                    if (_l == '3')
                        return 43;
                    return 2;
                case '3':
                    return 9;
                case '4':
                    return 4;
                case '8':
                    return 8;
                case '6':
                    return 6;
            }
        } catch (Exception e) {
        }

        // Digits 0, 1, 5, 7 and 9 in that place, as well as any exception, fall through to 2.
        return 2;
    }

    /**
     * Builds the id list the cache receives together with delayMs; any exception is swallowed, so
     * a failure before put stores nothing.
     */
    public static void storeIds(long delayMs, Bratevel.AdInfo resource) {
        try {
            List<Long> list = new ArrayList<>();
            // resource.slotId is always first in the list.
            list.add(resource.slotId);

            // A positive mixedSlotId is added second, unless equal to slotId, and its extra list is
            // used instead of slotId's.
            if (resource.mixedSlotId > 0) {
                if (!list.contains(resource.mixedSlotId)) {
                    list.add(resource.mixedSlotId);
                }
                Calvario.AdManager adManager = Calvario.AdManagerHolder.instance;
                boolean isProtected = adManager.isMixed(resource.mixedSlotId);
                List<Long> protectedList = adManager.getMixedScenes(resource.mixedSlotId);
                // Extra ids are appended only when both checks pass. Example: slotId 100,
                // mixedSlotId 200, extras [100, 300] give [100, 200, 300].
                if (isProtected && protectedList != null) {
                    for (long a1 : protectedList) {
                        if (!list.contains(a1))
                            list.add(a1);
                    }
                }
            } else {
                // Without a positive mixedSlotId, the mixed check and scene list come from slotId
                // itself. Example: slotId 100 with scenes [300, 100] gives [100, 300].
                Calvario.AdManager adManager = Calvario.AdManagerHolder.instance;
                boolean isProtected = adManager.isMixed(resource.slotId);
                List<Long> protectedList = adManager.getMixedScenes(resource.slotId);
                if (isProtected && protectedList != null) {
                    for (long a1 : protectedList) {
                        if (!list.contains(a1))
                            list.add(a1);
                    }
                }
            }

			StringBuilder logString = new StringBuilder();
			for (long a1 : list) {
				logString.append(a1 + " ");
			}

            // Only reached when no step above threw.
            Calvario.AdCacheHolder.instance.put(delayMs, list);
        } catch (Exception e) {
        }
    }
}
