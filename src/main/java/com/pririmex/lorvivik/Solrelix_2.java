package com.pririmex.lorvivik;

import Lorvivik.MaxAdManager;
import Lorvivik.AdInfoTag;

import Draleza.KeyParts;

import Bratevel.AdInfo;
import Bratevel.ConfigData;
import Bratevel.ConfigResult;

import Solrelix.AdEventReporter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.library.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;

import java.util.HashMap;

public class Solrelix_2 extends Activity {
    private AdInfo adInfo;
    private UnionRewardVideoAd adapter;
    private CountDownTimer countDownTimer;
    private long exposureTime;
    private UnionRewardVideoAd.UnionRewardAdInteractionListener interactionListener;
    private View mCloseBtn;
    private View mCloseBtnWrapper;
    private TextView mCountdown;
    private View mJumpBtn;
    private boolean needJump;
    private long timeLeft;
    private String unitId;

    @Override
    public void onCreate(Bundle bundle) {
        long countdownMs;
        double jumpChance;
        super.onCreate(bundle);
        try {
            requestWindowFeature(1);
            getWindow().setFlags(1024, 1024);
            getWindow().addFlags(2621440);
        } catch (Throwable e) {
            // window setup is optional; continue without it
        }
        setContentView(R.layout.native_ad_fullscreen_activity);

        String adUnitId = getIntent().getStringExtra(KeyParts.keyPartSix());
        this.unitId = adUnitId;
        Calvario.AdManager configManager = Calvario.AdManagerHolder.instance;
        Context applicationContext = getApplicationContext();
        ConfigResult result;
        ConfigData configData;
        if (configManager.getConfig(applicationContext) != null
                && (result = configManager.getConfig(applicationContext).result) != null
                && (configData = result.data) != null) {
            countdownMs = configData.nativeFullScreenCountdown;
        } else {
            countdownMs = 10000;
        }
        this.timeLeft = countdownMs / 1000;
        double random = Math.random();
        Context applicationContext2 = getApplicationContext();
        ConfigResult result2;
        ConfigData configData2;
        if (configManager.getConfig(applicationContext2) != null
                && (result2 = configManager.getConfig(applicationContext2).result) != null
                && (configData2 = result2.data) != null) {
            jumpChance = configData2.nativeFullScreenJumpRate;
        } else {
            jumpChance = 0.3d;
        }
        this.needJump = random < jumpChance;
        initUI();

        ViewGroup viewGroup = (ViewGroup) findViewById(R.id.ad_container);
        UnionRewardVideoAd ad = MaxAdManager.fullScreenNativeAds.get(adUnitId);
        if (ad != null) {
            MaxAd maxNativeAd = ad.getMaxNativeAd();
            HashMap nativeAdLoaders = MaxAdManager.nativeAdLoaders;
            if (nativeAdLoaders.get(adUnitId) != null && maxNativeAd != null) {
                MaxNativeAdView maxNativeAdView = new MaxNativeAdView(
                        new MaxNativeAdViewBinder.Builder(R.layout.native_custom_ad_fullscreen)
                                .setTitleTextViewId(R.id.title_text_view)
                                .setBodyTextViewId(R.id.body_text_view)
                                .setStarRatingContentViewGroupId(R.id.star_rating_view)
                                .setAdvertiserTextViewId(R.id.advertiser_text_view)
                                .setIconImageViewId(R.id.icon_image_view)
                                .setMediaContentViewGroupId(R.id.media_view_container)
                                .setOptionsContentViewGroupId(R.id.options_view)
                                .setCallToActionButtonId(R.id.cta_button)
                                .build(), this);
                ((MaxNativeAdLoader) nativeAdLoaders.get(adUnitId)).render(maxNativeAdView, maxNativeAd);
                if (viewGroup != null) {
                    viewGroup.removeAllViews();
                    viewGroup.addView(maxNativeAdView);
                }
            }
        }
        this.adapter = ad;
        if (ad != null) {
            this.interactionListener = ad.getAdInteractionListener();
            this.adInfo = this.adapter.getAdInfo(AdInfoTag.tag);
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        String adUnitId = this.unitId;

        UnionRewardVideoAd ad = MaxAdManager.fullScreenNativeAds.remove(adUnitId);
        if (ad != null) {
            MaxAd maxAd = ad.getMaxNativeAd();
            AdInfo spaceAdInfo = ad.getAdInfo(AdInfoTag.tag);

            HashMap nativeAdLoaders = MaxAdManager.nativeAdLoaders;
            MaxNativeAdLoader nativeAdLoader = (MaxNativeAdLoader) nativeAdLoaders.get(adUnitId);
            if (nativeAdLoader != null && maxAd != null) {
                nativeAdLoader.destroy(maxAd);
            }
            Draleza.AdLoader.storeIds(500, spaceAdInfo);
        }
        this.interactionListener = null;
    }

    @Override
    public void finish() {
        try {
            UnionRewardVideoAd.UnionRewardAdInteractionListener listener = this.interactionListener;
            if (listener != null) {
                this.interactionListener.onRewardVerify(true, 0, "");
                listener.onAdClose();
                // Cleared with adInfo, so a second finish reports nothing again
                this.interactionListener = null;
            }

            AdInfo spaceAdInfo = this.adInfo;
            if (spaceAdInfo != null) {
                Solrelix.EventTracker.trackEvent("ProactiveConcludeLevelSegment",
                        Solrelix.AdEventReporter.buildAdInfoParams(spaceAdInfo));

                Solrelix.EventTracker.trackEvent("ProactiveIncentiveDistributeAward",
                        Solrelix.AdEventReporter.buildAdInfoParams(this.adInfo));
                Solrelix.AdEventReporter.reportShowDuration(System.currentTimeMillis() - this.exposureTime, this.adInfo);
                this.adInfo = null;
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        super.finish();
    }

    private void initUI() {
        {
            this.mCountdown = (TextView) findViewById(R.id.reward_ad_countdown);
        }
        this.mCountdown.setVisibility(View.VISIBLE);
        this.mCloseBtnWrapper = findViewById(R.id.reward_ad_close_wrapper);

        this.mCloseBtn = findViewById(R.id.reward_ad_close);

        this.mJumpBtn = findViewById(R.id.reward_ad_jump);

    }

    private void startTimer(long seconds) {
        this.countDownTimer = new CountDownTimer(seconds * 1000, 1000) {

            public void onFinish() {
                Solrelix_2.this.mCountdown.setVisibility(View.GONE);

                Solrelix_2.this.mJumpBtn.setVisibility(View.GONE);
                if (adapter.isMaxNativeAdClicked() || !needJump) {
                    mCloseBtn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Solrelix_2.this.finish();
                        }
                    });
                } else {
                    Solrelix.EventTracker.trackEvent("EnhanceInherentPropulsion",
                            Solrelix.AdEventReporter.buildAdInfoParams(adapter.getAdInfo(AdInfoTag.tag)));
                }
                Solrelix_2.this.mCloseBtnWrapper.setVisibility(View.VISIBLE);


            }

            public void onTick(long seconds) {
                Solrelix_2 activity = Solrelix_2.this;
                activity.timeLeft = seconds / 1000;
                activity.mCountdown.setText(String.format("%d s", activity.timeLeft));
                if (Solrelix_2.this.timeLeft == 5) {
                    Solrelix_2.this.mJumpBtn.setVisibility(View.VISIBLE);
                }
            }
        }.start();
    }

    public void onPause() {
        super.onPause();
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    public void onResume() {
        super.onResume();
        this.exposureTime = System.currentTimeMillis();
        UnionRewardVideoAd currentAdapter = this.adapter;

        if (currentAdapter != null && currentAdapter.isMaxNativeAdClicked()) {
            this.mCloseBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Solrelix_2.this.finish();
                }
            });
        }
        startTimer(this.timeLeft);
    }
}
