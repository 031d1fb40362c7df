/*
 * Closes a banner ad from the "mx" source when this task runs. It first copies the holder's cache
 * time into the ad info. For a matching source and ad type it then notifies the listener, tracks a
 * close event, empties the container, destroys the ad view and stores ids with a value of 1500.
 * Any Exception raised along the way is caught and reported as a tracked error event, so no
 * Exception leaves run.
 */
package Bratevel;

import android.view.ViewGroup;

import java.util.HashMap;

public final class CloseBannerTask implements Runnable {

    public final AdHolder holder;

    public final ViewGroup container;

    public CloseBannerTask(AdHolder holder, ViewGroup container) {
        this.holder = holder;
        this.container = container;
    }

    public final void run() {
        try {
            if (this.holder.adInfo != null) {
                // The cache time is copied before the source and type check, so it is refreshed
                // even when the close path is skipped.
                this.holder.adInfo.cacheTime = this.holder.getCacheTime();
            }
            int adType = Draleza.AdLoader.getAdType(this.holder.adInfo.slotId);
            // The close path runs only when source equals "mx", ignoring case, and the state
            // is 8. Otherwise run does nothing more.
            if ("mx".equalsIgnoreCase(this.holder.source) && 8 == adType) {
                if (this.holder.adListener != null) {
                    this.holder.adListener.onAdClose();
                }
                Solrelix.EventTracker.trackEvent("ProactiveConcludeLevelSegment", Solrelix.AdEventReporter.buildAdInfoParams(this.holder.adInfo));
                if (this.container != null) {
                    // The container is emptied before maxAdView is destroyed; a null container
                    // skips only this step.
                    this.container.removeAllViews();
                }
                this.holder.maxAdView.destroy();
                // The close path passes 1500L to storeIds, while the Pangle dismissal callbacks
                // pass 0L.
                Draleza.AdLoader.storeIds(1500L, this.holder.adInfo);
            }
        } catch (Exception e) {
            String errorMessage = "closeBannerAd error:" + e.getMessage();
            // The error parameters hold the message under a key taken from KeyParts, and the event
            // name comes from KeyParts as well.
            HashMap errorParams = new HashMap();
            errorParams.put(Draleza.KeyParts.keyPartThree(1), errorMessage);
            Solrelix.EventTracker.trackEvent(Draleza.KeyParts.keyPartThree(2), errorParams);
        }
    }
}
