/*
 * Static entry point for AppLovin MAX. init starts the SDK and sets initialized once it completes.
 * The load methods attach a per-load listener and revenue listener to a MAX native loader or
 * banner view and start loading. showAd places a loaded banner or native ad into a container, or
 * hands a type 43 native to a full-screen activity. Native loaders are cached by unit id in
 * nativeAdLoaders and reused both for later loads and for rendering in showAd, so a native ad
 * renders only if its unit's loader was created here. fillAdInfo copies network, price and
 * creative fields from a MaxAd into an AdInfo.
 */
package Lorvivik;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.android.library.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Class to handle all Max related Max logic.
 */
public abstract class MaxAdManager {

    /**
     * Written only in the SDK completion callback; while false, load failure reports use code
     * 60006 instead of 60001.
     */
    public static boolean initialized;

    // native ad loaders keyed by ad unit id
    public static final HashMap nativeAdLoaders = new HashMap();
    public static final ArrayList loadedNativeAds = new ArrayList();
    // native ads handed to the full screen native activity, keyed by ad unit id
    public static final HashMap<String, Bratevel.AdHolder> fullScreenNativeAds = new HashMap<>();

    /**
     * Does nothing when ad is null. cpm is revenue times 1000, e.g. revenue 0.0025 gives 2.5.
     */
    public static void fillAdInfo(Bratevel.AdInfo info, MaxAd ad) {

        if (ad != null) {
            info.networkName = ad.getNetworkName();
            info.dspName = ad.getDspName();
            // Stays 0 when the config, its nested lists or a waterfall entry for info.slotId is
            // absent.
            double configuredEcpm = 0.0d;
            int adType = Draleza.AdLoader.getAdType(info.slotId);
            Calvario.AdManager configHolder = Calvario.AdManagerHolder.instance;

            long placementId = info.slotId;

            if (configHolder.getConfig() != null) {
                Ellerix.ApiResponse config = configHolder.getConfig();
                if (config.result != null && config.result.data != null && config.result.data.waterfalls != null && config.result.data.waterfalls.size() > 0) {
                    for (int i = 0; i < config.result.data.waterfalls.size(); i++) {
                        // The first waterfall entry with a matching slotId wins; later duplicates
                        // are not read.
                        if (((Bratevel.WaterfallConfig) config.result.data.waterfalls.get(i)).slotId.longValue() == placementId) {
                            configuredEcpm = ((Bratevel.WaterfallConfig) config.result.data.waterfalls.get(i)).mixedFbAvg;
                            break;
                        }
                    }
                }
            }
            double revenue = ad.getRevenue();
            double revenueEcpm = revenue * 1000.0d;

            // The configured eCPM is used only when all three hold: ad type 43, that exact network
            // name, and a reported eCPM of 0; every other case keeps revenueEcpm.
            if (adType != 43
                    ||
                    !"Facebook Native".equals(info.networkName) || revenueEcpm != 0.0) {

                info.cpm = revenueEcpm;
            } else {
                // a Facebook native ad of type 43 without reported revenue uses the configured eCPM
                info.cpm = configuredEcpm;
            }



            info.revenue = ad.getRevenue();
            info.networkPlacement = ad.getNetworkPlacement();
            info.unitId = ad.getAdUnitId();
            // Always the reported eCPM, even when cpm took the configured value.
            info.rawPrice = ad.getRevenue() * 1000.0d;
            info.creativeId = ad.getCreativeId();
        }
    }

    public static void loadNativeAd(
            Bratevel.UnionAdSlot request,
            final Bratevel.AdLoadCallback callbacks
    ) {

        Bratevel.UnionAdSlot param = request.clone();
        final Bratevel.AdLoadCallback callback = callbacks.clone();

        // Only a null clone takes this path; the delegate gets 60001 either way, while the report
        // uses 60006 before init completes.
        if (param == null) {

            if (callback.delegate != null) {
                callback.delegate.listener.onError(60001, "fetch max native failed");
            }

            // param is null on this path, so the reported slot id is 0.
            Solrelix.AdEventReporter.reportLoadError(param == null ? 0 : param.slotId, request.source, !initialized ? 60006 : 60001, "");
            return;
        }

        try {
            MaxNativeAdLoader loader;
            // One loader per unit id is kept; a reused loader gets new listeners bound to this
            // load's holder.
            if (nativeAdLoaders.get(param.unitId) != null) {
                loader = (MaxNativeAdLoader) nativeAdLoaders.get(param.unitId);
            } else {
                loader = new MaxNativeAdLoader(param.unitId);
                nativeAdLoaders.put(param.unitId, loader);
            }

            Bratevel.AdHolder ad = new Bratevel.AdHolder(param.source);
            loader.setNativeAdListener(new MaxNativeListener(ad, param, callback, loader));
            loader.setRevenueListener(new MaxNativeRevenueListener(ad, param));

            // Both stamps are taken just before loadAd; the listeners subtract them to get load
            // and request durations.
            param.loadStartTime = System.currentTimeMillis();
            param.requestTime = System.currentTimeMillis();
            loader.loadAd();

        } catch (Exception e) {
            // Any exception ends here with nothing passed to the callback.
            e.getMessage();
        }
    }

    public static void loadBannerAd(
            Bratevel.UnionAdSlot request,
            final Bratevel.AdLoadCallback callbacks
    ) {

        Bratevel.UnionAdSlot param = request.clone();
        final Bratevel.AdLoadCallback callback = callbacks.clone();

        if (param == null) {

            if (callback.delegate != null) {
                callback.delegate.listener.onError(60001, "fetch max banner failed");
            }

            Solrelix.AdEventReporter.reportLoadError(param == null ? 0 : param.slotId, request.source, !initialized ? 60006 : 60001, "");
            return;
        }

        try {
            MaxAdView adView = new MaxAdView(param.unitId);
            Bratevel.AdHolder ad = new Bratevel.AdHolder(param.source, adView);
            adView.setListener(new MaxBannerListener(param, ad, callback, adView));
            adView.setRevenueListener(new MaxBannerRevenueListener(ad, param));

            param.loadStartTime = System.currentTimeMillis();
            param.requestTime = System.currentTimeMillis();

            // Auto-refresh is stopped before the first load; showAd restarts it when the view is
            // placed in a container.
            adView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
            adView.stopAutoRefresh();
            adView.loadAd();

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Initialize the ad SDK with the given settings.
     *
     * @param context      The context used to initialize the SDK
     * @param sdkKey       The SDK key assigned for the app
     * @param testDeviceId advertising id registered as test device, may be empty
     * @param callback     notified once the SDK is initialized, may be null
     */
    public static void init(
            Context context,
            String sdkKey,
            String testDeviceId,
            Centered.SdkInitCallback callback
    ) {
        // A blank key, a null context or a completed init makes this a no-op. Because initialized
        // is set only on completion, a second call made before then also passes this check.
        if (!TextUtils.isEmpty(sdkKey) && !initialized && context != null) {
            try {
                HashMap params = new HashMap();
                params.put("CommencementPointTextNote", "mx");
                // The same map is tracked twice: with "0" under keyPartTwo here, and with "1"
                // after completion.
                params.put(Draleza.KeyParts.keyPartTwo(), String.valueOf(0));
                Solrelix.EventTracker.trackEvent("PromotionLaunchStageCommence", params);

                AppLovinSdkInitializationConfiguration.Builder builder = AppLovinSdkInitializationConfiguration.builder(sdkKey, context).setMediationProvider("max");
                if (!TextUtils.isEmpty(testDeviceId)) {
                    builder.setTestDeviceAdvertisingIds(Arrays.asList(testDeviceId));
                }

                AppLovinSdkInitializationConfiguration initConfig = builder.build();

                AppLovinSdk.getInstance(context).initialize(initConfig, sdkConfig -> {
                    // Set before the callback runs, so code in onInitialized already sees the SDK
                    // as initialized.
                    initialized = true;

                    if (callback != null) {
                        callback.onInitialized();
                    }

                    params.put(Draleza.KeyParts.keyPartTwo(), String.valueOf(1));
                    Solrelix.EventTracker.trackEvent("PromotionLaunchStageCommence", params);

                });

            } catch (Exception ignored) {
            }
        }
    }

    /**
     * ad is either a MaxAdView banner or an AdHolder for a native ad; other objects are ignored. A
     * null container skips placement for banners and non-43 natives.
     */
    public static void showAd(Object ad, Activity activity, ViewGroup container, int adType) {


        if (ad instanceof MaxAdView) {

            MaxAdView maxAdView = (MaxAdView) ad;

            if (container != null) {
                // Refresh resumes only when the banner is actually placed.
                maxAdView.startAutoRefresh();
                container.removeAllViews();
                container.addView(maxAdView);
            }
        } else if (ad instanceof Bratevel.AdHolder) {

            Bratevel.AdHolder nativeAd = (Bratevel.AdHolder) ad;

            // type 43 is shown full screen in its own activity
            if (adType == 43) {
                if (nativeAd != null) {
                    MaxAd maxAd = nativeAd.maxNativeAd;

                    if (maxAd != null) {
                        String unitId = maxAd.getAdUnitId();
                        // The holder is parked under its unit id and that id is passed to the
                        // activity as an extra under keyPartSix.
                        fullScreenNativeAds.put(unitId, nativeAd);
                        Intent intent = new Intent(activity, com.pririmex.lorvivik.Solrelix_2.class);
                        intent.putExtra(Draleza.KeyParts.keyPartSix(), unitId);
                        activity.startActivity(intent);
                    }
                }
            } else {
                // Non-43 natives are reported ready at show time, before rendering, and render
                // only when a loader for the ad's unit id is cached.
                Solrelix.AdEventReporter.reportReady(nativeAd.adInfo);
                MaxAd maxAd = nativeAd.maxNativeAd;
                if (nativeAdLoaders.get(maxAd.getAdUnitId()) != null) {
                    MaxNativeAdViewBinder binder =
                            new MaxNativeAdViewBinder.Builder(R.layout.native_custom_ad_view)
                                    .setTitleTextViewId(R.id.title_text_view)
                                    .setBodyTextViewId(R.id.body_text_view)
                                    .setStarRatingContentViewGroupId(R.id.star_rating_view)
                                    .setAdvertiserTextViewId(R.id.advertiser_text_view)
                                    .setIconImageViewId(R.id.icon_image_view)
                                    .setMediaContentViewGroupId(R.id.media_view_container)
                                    .setOptionsContentViewGroupId(R.id.options_view)
                                    .setCallToActionButtonId(R.id.cta_button)
                                    .build();
                    MaxNativeAdView nativeAdView = new MaxNativeAdView(binder, activity);
                    ((MaxNativeAdLoader) nativeAdLoaders.get(maxAd.getAdUnitId()))
                            .render(nativeAdView, maxAd);
                    if (container != null) {
                        container.removeAllViews();
                        container.addView(nativeAdView);
                    }
                }
            }


        }
    }
}
