/*
 * Runnable that creates and starts one MTG ad load for a slot config, picking an interstitial or a
 * rewarded-video handler by adType. Each handler is bound to the activity from
 * Draleza.ActivityHolder and to the config's placement and unit ids. It then gets a listener
 * holding the config, loader and handler, and loads. A null loader makes run do nothing.
 */
package Lorvivik;

import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.mbridge.msdk.out.MBRewardVideoHandler;

public final class MintegralLoadTask implements Runnable {
    public final int adType;
    public final Bratevel.UnionAdSlot config;
    public final Bratevel.AdLoadCallback loader;

    public MintegralLoadTask(int adType, Bratevel.UnionAdSlot config, Bratevel.AdLoadCallback loader) {
        this.adType = adType;
        this.config = config;
        this.loader = loader;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // type 6 loads an interstitial, anything else a rewarded video
        if (6 == this.adType) {
            Bratevel.UnionAdSlot currentConfig = this.config;
            Bratevel.AdLoadCallback currentLoader = this.loader;
            if (currentLoader != null) {
                // The listener gets its own handler so it can read the request id and wrap the
                // handler on success.
                MBNewInterstitialHandler newInterstitialHandler = new MBNewInterstitialHandler(Draleza.ActivityHolder.INSTANCE.getActivity(), currentConfig.placementId, currentConfig.unitId);
                newInterstitialHandler.setInterstitialVideoListener(new MintegralInterstitialListener(currentConfig, currentLoader, newInterstitialHandler));
                newInterstitialHandler.load();
                return;
            }
            return;
        }
        Bratevel.UnionAdSlot currentConfig2 = this.config;
        Bratevel.AdLoadCallback currentLoader2 = this.loader;
        if (currentLoader2 != null) {
            MBRewardVideoHandler rewardVideoHandler = new MBRewardVideoHandler(Draleza.ActivityHolder.INSTANCE.getActivity(), currentConfig2.placementId, currentConfig2.unitId);
            // Reward-plus mode is turned on only for the rewarded handler, before the listener is
            // set and loading starts.
            rewardVideoHandler.setRewardPlus(true);
            rewardVideoHandler.setRewardVideoListener(new MintegralRewardVideoListener(currentConfig2, currentLoader2, rewardVideoHandler));
            rewardVideoHandler.load();
        }
    }
}
