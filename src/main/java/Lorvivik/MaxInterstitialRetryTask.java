package Lorvivik;

/**
 * Delayed reload posted by MaxInterstitialListener. It checks the failure count when it runs, not when it was
 * posted.
 */
public final class MaxInterstitialRetryTask implements Runnable {

    public final MaxInterstitialListener owner;

    public MaxInterstitialRetryTask(MaxInterstitialListener listener) {
        this.owner = listener;
    }

    @Override
    public final void run() {
        // Stop retrying after three failed loads
        if (owner.failedLoads >= 3) return;
        owner.interstitial.loadAd();
    }
}
