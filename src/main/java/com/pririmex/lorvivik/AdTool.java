/*
 * Sets up ad mediation from a built BXConfig and serves rewarded video loads. initialize starts
 * MAX, then posts a config request whose JSON is passed through CryptoUtils.encrypt. Whether that
 * request succeeds or fails, the other ad networks are started from server app ids, or from cached
 * ones. preloadAd runs the first preload and the controller callback only after both the config
 * step and MAX init have finished. loadRewardVideoAd first tries cached ads for the placement and
 * any mixed scene; otherwise it picks an SDK by weight, sets its wait time and hands the slot to
 * Draleza.AdLoader.
 */
package com.pririmex.lorvivik;

import Lorvivik.PagmSdkState;
import Lorvivik.LevelPlayInitCallback;
import Lorvivik.MaxAdManager;
import Lorvivik.ConfigResponseCallback;
import Lorvivik.MintegralHelper;
import Lorvivik.AdInfoFactory;
import Lorvivik.PangleInitCallback;
import Lorvivik.BigoHelper;
import Lorvivik.PangleHelper;
import Lorvivik.PagmInitCallback;

import Draleza.Prefs;
import Draleza.ActivityHolder;
import Draleza.CryptoUtils;
import Draleza.KeyParts;

import Bratevel.SourceOffer;

import Solrelix.AdEventReporter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGMConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGMSdk;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.LevelPlayInitRequest;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;

import sg.bigo.ads.BigoAdSdk;
import sg.bigo.ads.api.AdConfig;

public class AdTool {
    /**
     * Single shared instance, created on first getAdTool call. All static entry points go through
     * it, so the config and the startup flags below are process-wide.
     */
    private static AdTool mAdTool;
    private BXConfig mConfig;
    private Context mPreInitContext;
    private String testDeviceId;
    /**
     * isConfigInit, isFirstPreload and isMaxInitSuccess together gate preloadAd. The first preload
     * needs the config step done and MAX ready, and isFirstPreload keeps it to one run.
     */
    private boolean isConfigInit = false;
    private boolean isFirstPreload = true;// 首次预加载标记
    private boolean isMaxInitSuccess = false;

    /**
     * May run before initialize. The application context it stores is what getContext returns
     * while no config context is set. Lifecycle hooks are registered only when the given context
     * is itself an Application, not when it is an Activity.
     */
    public static void preInit(Context context) {
        if (context != null) {
            getAdTool().mPreInitContext = context.getApplicationContext();
            getAdTool().registerActivityLifeCycle(context);
        }
    }

    /**
     * Runs startup on the shared instance. Calling it again replaces the stored config and re-runs
     * every step, but preloadAd still fires at most once.
     */
    public static void initialize(BXConfig config) {
        getAdTool().init(config);
    }

    /**
     * Double-checked creation. The outer null test skips the lock once the instance exists, and
     * the inner test stops two racing threads from each creating one.
     */
    public static AdTool getAdTool() {
        if (mAdTool == null) {
            synchronized (AdTool.class) {
                if (mAdTool == null) {
                    mAdTool = new AdTool();
                }
            }
        }
        return mAdTool;
    }

    /**
     * mConfig is assigned before the null checks, so a config without a context is still visible
     * to the getters even though startup is skipped.
     */
    private void init(BXConfig config) {
        mConfig = config;
        if (mConfig == null || mConfig.context == null) {
            return;
        }
        boolean isDebug = mConfig.isDebug;
        // 初始化max
        if (!TextUtils.isEmpty(mConfig.maxSdkKey)) {
            // MAX is started only when a SDK key is given. Without it isMaxInitSuccess never
            // becomes true, so the first preload and onInitializationCompleted never happen. The
            // callback sets the flag before calling preloadAd so that the gate can pass.
            MaxAdManager.init(mConfig.context, mConfig.maxSdkKey, this.testDeviceId, () -> {
                isMaxInitSuccess = true;
                preloadAd();
            });
        }
        //获取广告服用配置
        fetchAdAttr();
        //请求facebook归因数据
        fetchFbAttr();

        // Reports an app_launch event to the app's controller, if one was set, after the startup
        // requests have been issued.
        if (getAdTool().getSDKCusController() != null) {
            Map<String, String> map = new HashMap<>();
            map.put("TransferMethodDesignApproach", String.valueOf(1));
            getAdTool().getSDKCusController().onAdEventTracked("app_launch", map);
        }
    }

    /**
     * Both outcomes of the config request end in the same steps: mark the config step done, start
     * the networks, then try the first preload. This means a network failure never blocks startup.
     */
    private void fetchAdAttr() {
        //回调
        Lorvivik.ResultCallback fetchCallback = new Lorvivik.ResultCallback() {
            @Override
            public void onFailed() {
                //失败之后兜底初始化
                initSDKByServer();
                isConfigInit = true;
                preloadAd();
            }

            @Override
            public void onSuccess() {
                isConfigInit = true;
                //服务器请求的初始化配置
                initSDKByServer();
                preloadAd();
            }

        };
        // Null when no config URL was set. The same value is used both in the query and as the
        // request target.
        String configUrl = getAdTool().getConfigUrl();
        //配置请求参数
        JSONObject requestJson = new JSONObject();
        // A failure while adding "query" or "data" is ignored, and the request is still sent with
        // whatever keys were added.
        try {
            requestJson.put("query", Lorvivik.FbConfigRequest.buildQuery(configUrl));
            requestJson.put("data", getAdTool().getExtra());
        } catch (Exception e) {
        }
        requestJson.toString();
        AdEventReporter.reportConfigResult(0, "");
        // The JSON text is transformed by CryptoUtils.encrypt before it is sent as UTF-8 plain
        // text.
        Object enStr = CryptoUtils.encrypt(requestJson.toString(), CryptoUtils.deriveKey(), KeyParts.paddingKey());
        // The transformed payload goes out as UTF-8 plain text, not as JSON.
        RequestBody requestBody = RequestBody.create(enStr.toString(), MediaType.parse("text/plain;charset=utf-8"));
        // The call is asynchronous. ConfigResponseCallback calls back into fetchCallback later, so
        // initSDKByServer and preloadAd run after this method has returned.
        Call<ResponseBody> call = Ellerix.Api.client.api.fetch(configUrl, requestBody);
        call.enqueue(new ConfigResponseCallback(fetchCallback));
    }

    /**
     * 用SDK初始化信息,初始化各个广告平台
     */
    private void initSDKByServer() {
        // A single try covers every network. An exception from any step stops all the networks
        // after it from being started, and nothing is reported.
        try {
            /**
             * 获取初始化信息
             */
            Map appIds = null;
            // App ids come from the server config only when every link of the result.data chain is
            // non-null. Otherwise they stay null and the cache is tried.
            if (Calvario.AdManagerHolder.instance.getConfig() != null && Calvario.AdManagerHolder.instance.getConfig().result != null && Calvario.AdManagerHolder.instance.getConfig().result.data != null && Calvario.AdManagerHolder.instance.getConfig().result.data.appIds != null) {
                appIds = Calvario.AdManagerHolder.instance.getConfig().result.data.appIds;
            }
            Map appExtras = null;
            if (Calvario.AdManagerHolder.instance.getConfig() != null && Calvario.AdManagerHolder.instance.getConfig().result != null && Calvario.AdManagerHolder.instance.getConfig().result.data != null && Calvario.AdManagerHolder.instance.getConfig().result.data.appExtras != null) {
                appExtras = Calvario.AdManagerHolder.instance.getConfig().result.data.appExtras;
            }
            //补充是否有缓存信息
            if (appIds == null || appIds.size() == 0) {
                // Prefs.getInstance is called before Prefs.prefs is read. An empty cache string
                // means there are no ids at all, and the method returns without starting anything.
                Prefs.getInstance(getAdTool().getContext());
                String sdkInfoList;
                // The stored string is read while holding the Prefs.prefs lock.
                synchronized (Prefs.prefs) {
                    sdkInfoList = Prefs.prefs.getString("cache", "");
                }
                if (TextUtils.isEmpty(sdkInfoList)) {
                    return;
                }
                // The cache holds a JSON array of objects with "id" and "appId". For example,
                // [{"id":"pgl","appId":"A1"},{"id":"","appId":"B2"}] gives the map {pgl=A1},
                // because entries with an empty id are skipped.
                JSONArray sdkInfoListArray = new JSONArray(sdkInfoList);
                //如果cache里的本地缓存有值的话
                if (sdkInfoListArray.length() > 0) {
                    if (appIds == null) {
                        appIds = new HashMap<String, String>();
                    }
                    // A later entry with the same id overwrites an earlier one in the map.
                    for (int i = 0; i < sdkInfoListArray.length(); i++) {
                        if (!TextUtils.isEmpty(sdkInfoListArray.optJSONObject(i).optString("id"))) {
                            appIds.put(sdkInfoListArray.optJSONObject(i).optString("id") + "", sdkInfoListArray.optJSONObject(i).optString("appId") + "");
                        }
                    }
                }
            }
            if (appIds == null || appIds.size() == 0) {
                return;
            }
            //启动穿山甲
            Context context = mConfig.context;
            // Each network reads its own key from the same map: "pgl", "pgm", "bigo", "mtg", "lvp"
            // and "kw". A missing key leaves that network unstarted, except where the id is handed
            // straight to a helper.
            String appId = (String) appIds.get("pgl");
            boolean isDebug = mConfig.isDebug;
            if (!TextUtils.isEmpty(appId)) {
                // Initialization is skipped while PangleHelper.initialized is true. It is also skipped
                // when no "pgl" id is present.
                if (!PangleHelper.initialized) {
                    // Init errors for this network are swallowed, so the networks after it are
                    // still attempted.
                    try {
                        PAGConfig.Builder builder = new PAGConfig.Builder()
                                .appId(appId)
                                .debugLog(isDebug)
                                .supportMultiProcess(false);
                        PAGSdk.init(context, builder.build(), new PangleInitCallback());
                    } catch (Exception err) {
                    }
                }
            }
            //启动PAGM
            Context context1 = mConfig.context;
            String pagmAppId = (String) appIds.get("pgm");
            boolean isDebug1 = mConfig.isDebug;
            if (!TextUtils.isEmpty(pagmAppId)) {
                // Initialization is skipped while PagmSdkState.initialized is true.
                if (!PagmSdkState.initialized) {
                    try {
                        PAGMConfig.Builder builder = new PAGMConfig.Builder()
                                .appId(pagmAppId)
                                .debugLog(isDebug1);
                        PAGMSdk.init(context1, builder.build(), new PagmInitCallback());
                    } catch (Exception err) {
                    }
                }
            }
            // Extra host rules for Bigo come from the "bigo" entry of appExtras. They stay null
            // when no extras were received, including when the ids came from the cache.
            String host_rules = null;
            if (appExtras != null) {
                host_rules = (String) appExtras.get("bigo");
            }
            //bigo广告初始化
            Context context2 = mConfig.context;
            String bigoAppId = (String) appIds.get("bigo");
            boolean isDebug2 = mConfig.isDebug;
            String channel2 = mConfig.channel;
            if (!TextUtils.isEmpty(bigoAppId)) {
                // Initialization is skipped while BigoHelper.enabled is true.
                if (!BigoHelper.enabled) {
                    try {
                        // The channel given through the Builder is forwarded to Bigo here.
                        BigoAdSdk.initialize(context2, new AdConfig.Builder()
                                        .setAppId(bigoAppId)
                                        .setDebug(isDebug2)
                                        .setChannel(channel2)
                                        .addExtra("host_rules", host_rules)
                                .build(), new Lorvivik.BigoInitListener());
                    } catch (Exception err) {
                        err.getMessage();
                    }
                }
            }
            //mintegral初始化
            MintegralHelper.init(mConfig.context, (String)appIds.get("mtg"));
            //lvp初始化
            Context context3 = mConfig.context;
            // The MintegralHelper call above receives the "mtg" id as is, including null, with no
            // emptiness check.
            String lvpAppId = (String) appIds.get("lvp");
            if (!TextUtils.isEmpty(lvpAppId)) {
                // LevelPlay is initialized only while AdInfoFactory.ready is false, while
                // onResume and onPause forward to IronSource only while it is true.
                if (!AdInfoFactory.ready) {
                    // LevelPlay is started with only the rewarded format listed as legacy.
                    List<LevelPlay.AdFormat> legacyAdFormats = Arrays.asList(LevelPlay.AdFormat.REWARDED);
                    LevelPlayInitRequest initRequest = new LevelPlayInitRequest.Builder(lvpAppId)
                            .withLegacyAdFormats(legacyAdFormats)
                            .build();
                    LevelPlay.init(context3, initRequest, new LevelPlayInitCallback(lvpAppId));
                }
            }
            // kw初始化
            Lorvivik.KwaiHelper.init(mConfig.context, (String) appIds.get("kw"), mConfig.isDebug);
        } catch (Exception e) {
        }

    }

    private void registerActivityLifeCycle(Context context) {
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                private int activityStartCount = 0;

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                }

                @Override
                public void onActivityStarted(Activity activity) {
                    ++activityStartCount;
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    // Stores the resumed activity weakly in ActivityHolder, so the holder does not
                    // keep it alive after it is destroyed.
                    ActivityHolder.INSTANCE.activityRef = new WeakReference<>(activity);
                    AdTool.this.onResume(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    // Queued report requests are flushed each time an activity pauses, before
                    // IronSource is told about the pause.
                    AdEventReporter.flushQueuedRequests((Bratevel.UnionAdSlot) null);
                    AdTool.this.onPause(activity);
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    --activityStartCount;
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {

                }
            });
        }
    }

    private void onResume(Activity activity) {
        if (AdInfoFactory.ready) {
            IronSource.onResume(activity);
        }
    }

    private void onPause(Activity activity) {
        if (AdInfoFactory.ready) {
            IronSource.onPause(activity);
        }
    }

    public void fetchFbAttr() {
        // mConfig must already be set; init calls this only after its null check passes. Both
        // branches make the same call.
        if (mConfig.isDebug) {
            Lorvivik.FbConfigRequest.fetch();
        } else {
            Lorvivik.FbConfigRequest.fetch();
        }
    }

    /**
     * Stores the given placement list in the ad cache under key 0.
     */
    public void preloadVideoAd(List<Long> placementList) {
        getAdManager().put(0, placementList);
    }

    /**
     * Each loaded native ad is destroyed through the loader registered for its ad unit id; ads
     * without a loader are skipped. After the list is cleared, every loader is destroyed too, but
     * the loader map keeps its entries.
     */
    public void destroyNativeAd() {
        for (MaxAd adPostback : (ArrayList<MaxAd>) MaxAdManager.loadedNativeAds) {
            HashMap adLoaderMap = MaxAdManager.nativeAdLoaders;
            if (adLoaderMap.get(adPostback.getAdUnitId()) != null) {
                ((MaxNativeAdLoader) adLoaderMap.get(adPostback.getAdUnitId())).destroy(adPostback);
                adPostback.getAdUnitId();
                adPostback.getCreativeId();
            }
        }
        MaxAdManager.loadedNativeAds.clear();
        for (Map.Entry adLoaderEntry : (Set<Map.Entry>) MaxAdManager.nativeAdLoaders.entrySet()) {
            ((MaxNativeAdLoader) adLoaderEntry.getValue()).destroy();
        }
    }

    /**
     * Returns true as soon as one valid ad for the placement is found in either cache, checking
     * rewardLists first and then adLists. A missing key, a null list or an empty list falls
     * through to false.
     */
    public boolean isCacheReady(long placementId) {
        //先检查adView缓存
        ConcurrentHashMap<Long, List<UnionRewardVideoAd>> pglAdViewCache = Calvario.AdCache.rewardLists;
        if (pglAdViewCache.size() > 0) {
            if (pglAdViewCache.containsKey(placementId)) {
                if (pglAdViewCache.get(placementId) != null) {
                    if (pglAdViewCache.get(placementId).size() > 0) {
                        for (UnionRewardVideoAd ad : pglAdViewCache.get(placementId)) {
                            if (ad.isValid()) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        //再检查另一组adView缓存
        ConcurrentHashMap<Long, List<UnionRewardVideoAd>> maxAdViewCache = Calvario.AdCache.adLists;
        // Same scan as above, run on the second cache only when the first one had no valid ad.
        if (maxAdViewCache.size() > 0) {
            if (maxAdViewCache.containsKey(placementId)) {
                if (maxAdViewCache.get(placementId) != null) {
                    if (maxAdViewCache.get(placementId).size() > 0) {
                        for (UnionRewardVideoAd ad : maxAdViewCache.get(placementId)) {
                            if (ad.isValid()) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Resolves a rewarded ad for one placement. A cached winner is delivered straight away;
     * otherwise the load falls through to a weighted SDK pick and a fresh load.
     */
    public void loadRewardVideoAd(long placementId, UnionRewardVideoAd.UnionRewardVideoAdListener listener) {
        Bratevel.UnionAdSlot adPostback = new Bratevel.UnionAdSlot();
        adPostback.slotId = placementId;
        adPostback.slotType = 0;
        adPostback.isForce = false;
        adPostback.unitId = null;
        // The tracking params start from an empty ad info and add only the slot id.
        HashMap<String, String> paramsMap = AdEventReporter.buildAdInfoParams((Bratevel.AdInfo) null);
        paramsMap.put("LocationTagPrincipalSignal", String.valueOf(adPostback.slotId));
        Solrelix.EventTracker.trackEvent("PromotionPerformParticipateExecute", paramsMap);
        /**
         * 读取当前代码位的Sdk配置
         */
        Calvario.AdManager netManager = Calvario.AdManagerHolder.instance;
        // A placement counts as configured only when its first source offer has a unit id.
        List<SourceOffer> structuredSdkSlotList = netManager.getSourceOffers(adPostback.slotId);
        // wfSwitch becomes "1" when this placement has no SDK slot config. It becomes "0" when
        // config exists but nothing is cached or the cache lookup throws.
        if (null == structuredSdkSlotList || structuredSdkSlotList.size() == 0 || TextUtils.isEmpty(structuredSdkSlotList.get(0).unitId)) {
            adPostback.wfSwitch = "1";
        } else {
            try {
                /**
                 * 获取缓存中该【广告位】上的【广告】
                 */
                Calvario.AdListCleaner.removeInvalid(adPostback);
                // Stale entries are removed first. The first valid cached ad for the slot is then
                // bid, and the resulting map is checked for a "win" entry below.
                HashMap currentAdMap = Calvario.AdBidder.bid(adPostback.slotId, Calvario.RewardAdHelper.firstValid(adPostback.slotId));
                Map targetAdMap = currentAdMap;
                try {
                    // For a mixed placement, only the first mixed scene is bid against the current
                    // slot, and selectWinner picks between the two maps. A failure here is ignored
                    // and the slot's own map is kept.
                    if (netManager.isMixed(adPostback.slotId)) {
                        List<Long> targetPidList = netManager.getMixedScenes(adPostback.slotId);
                        if (null != targetPidList && targetPidList.size() != 0) {
                            long targetPid = targetPidList.get(0);
                            HashMap targetPidAdMap = Calvario.AdBidder.bid(targetPid, Calvario.RewardAdHelper.firstValid(targetPid));
                            targetAdMap = Calvario.RewardAdHelper.selectWinner(adPostback.slotId, currentAdMap, targetPidAdMap);
                        }
                    }
                } catch (Exception err) {
                }
                /**
                 * 判断该广告集合是否有广告缓存
                 */
                if (null != targetAdMap && null != targetAdMap.get("win")) {
                    //有【广告缓存】
                    Calvario.RewardAdHelper.onRewardAdLoad(adPostback, targetAdMap, listener);
                    // Returning here skips the SDK pick and the network load, because the ad came
                    // from the cache.
                    return;
                } else {
                    //没有【广告缓存】
                    adPostback.wfSwitch = "0";
                }
            } catch (Exception err) {
                // A failure in the cache path is reported with code 60001, then the method
                // continues to a network load.
                AdEventReporter.reportLoadError(adPostback.slotId, adPostback.source, 60001, "show error");
                adPostback.wfSwitch = "0";
            }
        }
        Calvario.AdManager manager = Calvario.AdManagerHolder.instance;
        long slotId = adPostback.slotId;
        /**
         * 根据广告位下Sdk的id数组，随机筛选一个sdkid
         */
        String selectedSdkId = "mx";
        // Weighted pick. For weights mx=2 and pgl=3 the sum is 5; a draw of 3.1 minus 2 leaves
        // 1.1, and minus 3 leaves -1.9, so pgl is chosen. A sum below 1 is raised to 1: for
        // weights 0.2 and 0.3 a draw of 0.8 stays positive, so nothing is chosen.
        if (manager.getConfig() != null && manager.getConfig().result != null && manager.getConfig().result.data != null && manager.getConfig().result.data.sdkPlacements != null) {
            List<Bratevel.SdkPlacement> placementList = manager.getConfig().result.data.sdkPlacements;

            for (int i = 0; i < placementList.size(); i++) {
                Bratevel.SdkPlacement placement = placementList.get(i);
                if (placement != null && placement.slotId.longValue() == slotId) {
                    List<Bratevel.SdkWeight> sdkIdList = placement.sdkWeights;

                    Bratevel.SdkWeight selectedSdk = null;
                    if (null != sdkIdList && sdkIdList.size() != 0) {
                        double sum = 0;
                        for (Bratevel.SdkWeight adapterId : sdkIdList) {
                            sum += adapterId.weight;
                        }
                        if (sum < 1) sum = 1;
                        double randomNumber = Math.random() * sum;
                        int index = -1;
                        for (int j = 0; j < sdkIdList.size(); j++) {
                            randomNumber -= sdkIdList.get(j).weight;
                            if (randomNumber <= 0) {
                                index = j;
                                break;
                            }
                        }
                        if (index != -1) {
                            selectedSdk = sdkIdList.get(index);
                        }
                    }
                    if (null != selectedSdk) {
                        selectedSdkId = selectedSdk.id;
                        // The loop stops only after a successful pick. When nothing was picked, it
                        // moves on to any later placement with the same slot id, and if none picks
                        // an SDK, "mx" remains.
                        break;
                    }
                }
            }
        }
        adPostback.source = selectedSdkId;
        // The unit id is looked up for whichever SDK was chosen, including the "mx" default.
        adPostback.unitId = manager.getUnitId(adPostback.slotId, selectedSdkId);

        //当前代码位请求预算值
        Calvario.AdManager dataManager = Calvario.AdManagerHolder.instance;
        long platformId = adPostback.slotId;
        long budgetValue = 0;
        // The budget is 0 when no config object exists. It is 3000 when config exists but the
        // selected SDK id is not listed under this placement. Otherwise it is the matching entry's
        // waitTime. A fallback "mx" is looked up the same way.
        if (dataManager.getConfig() != null) {
            //未匹配到所选Sdk时的默认值
            budgetValue = 3000;
            if (dataManager.getConfig().result != null && dataManager.getConfig().result.data != null && dataManager.getConfig().result.data.sdkPlacements != null) {
                List<Bratevel.SdkPlacement> adPlacements = dataManager.getConfig().result.data.sdkPlacements;
                for (int i = 0; i < adPlacements.size(); i++) {
                    Bratevel.SdkPlacement adPlacement = adPlacements.get(i);
                    if (adPlacement != null && adPlacement.slotId.longValue() == platformId) {
                        for (int j = 0; adPlacement.sdkWeights != null && j < adPlacement.sdkWeights.size(); j++) {
                            if (((Bratevel.SdkWeight) adPlacement.sdkWeights.get(j)).id.equals(selectedSdkId)) {
                                budgetValue = ((Bratevel.SdkWeight) adPlacement.sdkWeights.get(j)).waitTime;
                                break;
                            }
                        }
                        // Only the first placement entry with this slot id is searched for a wait
                        // time, even though the pick above may have come from a later one.
                        break;
                    }
                }
            }
        }
        adPostback.waitTime = budgetValue;

        // The wrapper and the callback refer to each other. The callback needs the wrapper in its
        // constructor, so the wrapper's chain field is filled in afterwards, before the load
        // starts.
        Bratevel.AdLoadCallback localAdsWrapper = new Bratevel.AdLoadCallback(listener, false);
        Centered.BackupSdkChain customCallback = new Centered.BackupSdkChain(adPostback, selectedSdkId, localAdsWrapper);
        localAdsWrapper.chain = customCallback;
        // The load gets the wrapper, whose chain field is now set to the BackupSdkChain built with
        // the chosen SDK id.
        Draleza.AdLoader.load(adPostback, localAdsWrapper);
    }

    /**
     * Despite the name, this returns the ad cache holder's instance that both preload paths write
     * into.
     */
    private Calvario.AdCache getAdManager() {
        return Calvario.AdCacheHolder.instance;
    }

    /**
     * Prefers the config's context and falls back to the one stored by preInit. It is null when
     * neither has been set.
     */
    public Context getContext() {
        return mConfig != null && mConfig.context != null ? mConfig.context : mPreInitContext;
    }

    /**
     * Facebook控制字段
     */
    public boolean getFbControl() {
        if (mConfig != null) {
            return mConfig.fbControl;
        }
        return false;
    }

    /**
     * 获取SDK版本
     */
    public String getSdkVersionName() {
        // A fixed string; it does not come from the build or the config.
        return "5.7.3";
    }

    public void setTestDeviceId(String testDeviceId) {
        this.testDeviceId = testDeviceId;
    }

    /**
     * Null when no config or no controller is set, so callers must check before dispatching
     * events.
     */
    public Controller getSDKCusController() {
        return mConfig != null && mConfig.customController != null ? mConfig.customController : null;
    }

    // 广告ID
    public String getAdId() {
        // The string getters below share one pattern: a missing config or an empty value gives a
        // default. That default is "" for ad id, channel and device id, null for the URLs, file
        // and extra, and "ID" for region.
        return mConfig != null && !TextUtils.isEmpty(mConfig.adId) ? mConfig.adId : "";
    }

    // 渠道
    public String getChannel() {
        return mConfig != null && !TextUtils.isEmpty(mConfig.channel) ? mConfig.channel : "";
    }

    // 配置文件
    public String getConfigFile() {
        return mConfig != null && !TextUtils.isEmpty(mConfig.configFile) ? mConfig.configFile : null;
    }

    // 配置连接
    public String getConfigUrl() {
        return mConfig != null && !TextUtils.isEmpty(mConfig.configUrl) ? mConfig.configUrl : null;
    }

    // 控制连接
    public String getControlUrl() {
        return mConfig != null && !TextUtils.isEmpty(mConfig.controlUrl) ? mConfig.controlUrl : null;
    }

    // 设备id
    public String getDevId() {
        return mConfig != null && !TextUtils.isEmpty(mConfig.devId) ? mConfig.devId : "";
    }

    // 扩展信息
    public String getExtra() {
        return mConfig != null && !TextUtils.isEmpty(mConfig.extra) ? mConfig.extra : null;
    }

    // 地区
    public String getRegion() {
        return mConfig != null && !TextUtils.isEmpty(mConfig.region) ? mConfig.region : "ID";
    }

    // 初始化完成后首次预加载广告，并回调初始化结果
    private void preloadAd() {
        // Runs at most once. It needs the config step finished and MAX initialized, in either
        // order, because both completion paths call it. isFirstPreload is cleared before the work
        // so that a second caller falls through.
        if (isFirstPreload && isConfigInit && isMaxInitSuccess) {
            isFirstPreload = false;
            // The startup preload writes key 1000 with no list, unlike preloadVideoAd, which uses
            // key 0.
            getAdManager().put(1000, null);
            if (null != mConfig && null != mConfig.customController) {
                // The app's controller is told that startup is complete only here, after the first
                // preload has been queued.
                mConfig.customController.onInitializationCompleted();
            }
        }
    }

    /**
     * 自定义初始化回调
     */
    public static abstract class Controller {
        //SDK初始化完成回调
        public void onInitializationCompleted() {
        }

        //SDK事件回调通知
        public void onAdEventTracked(String eventName, Map<String, String> paramsMap) {
        }
    }

    /**
     * 初始化配置类
     */
    public static class BXConfig {
        /**
         * Values are copied in by Builder.build. Private fields are reachable from AdTool because
         * the class is nested; the public ones are read by the getters.
         */
        private boolean isDebug;
        private String channel;
        private Context context;
        private String maxSdkKey;
        private Controller customController;
        public String configUrl;
        public String configFile;
        public String controlUrl;
        public String devId;
        public String adId;
        public String region;
        public String extra;
        private boolean fbControl;

        /**
         * A private constructor, so instances come only from Builder.build.
         */
        private BXConfig() {
        }
    }

    /**
     * 广告SDK build
     */
    public static class Builder {
        /**
         * Collects settings for a BXConfig. Unset strings stay null and unset booleans stay false.
         */
        private boolean isDebug;
        private String channel;
        private Context context;
        private String maxSdkKey;
        private Controller customController;
        private String configUrl;
        private String configFile;
        private String controlUrl;
        private String devId;
        private String adId;
        private String region;
        private String extra;
        private boolean fbControl;

        /**
         * 是否开启debug模式（用于看log)
         */
        public Builder setDebug(boolean isDebug) {
            this.isDebug = isDebug;
            return this;
        }
        /**
         * 渠道名称
         */
        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }
        public Builder setContext(Context context) {
            // The context must not be null. Only its application context is kept, so the config
            // never holds an activity.
            this.context = context.getApplicationContext();
            return this;
        }
        public Builder setMaxKey(String maxSdkKey) {
            this.maxSdkKey = maxSdkKey;
            return this;
        }

        public Builder setController(Controller customController) {
            this.customController = customController;
            return this;
        }

        public Builder setConfigUrl(String configUrl) {
            this.configUrl = configUrl;
            return this;
        }

        public Builder setConfigFile(String configFile) {
            this.configFile = configFile;
            return this;
        }

        public Builder setControlUrl(String controlUrl) {
            this.controlUrl = controlUrl;
            return this;
        }

        public Builder setDevId(String devId) {
            this.devId = devId;
            return this;
        }

        public Builder setAdId(String adId) {
            this.adId = adId;
            return this;
        }

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        public Builder setFbControl(boolean fbControl) {
            this.fbControl = fbControl;
            return this;
        }

        /**
         * Each call makes a new BXConfig from the current builder values, so later setter calls do
         * not change configs that were already built.
         */
        public BXConfig build() {
            BXConfig config = new BXConfig();
            config.isDebug = isDebug;
            config.channel = channel;
            config.context = context;
            config.maxSdkKey = maxSdkKey;
            config.customController = customController;
            config.configUrl = configUrl;
            config.configFile = configFile;
            config.controlUrl = controlUrl;
            config.devId = devId;
            config.adId = adId;
            config.region = region;
            config.extra = extra;
            config.fbControl = fbControl;
            return config;
        }
    }
}
