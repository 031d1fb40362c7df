package Lorvivik;

public final class MaxAdViewRetryTask implements Runnable {
    public final MaxBannerListener target;

    public MaxAdViewRetryTask(MaxBannerListener listener) {
        this.target = listener;
    }

    public final void run() {
        MaxBannerListener listener = this.target;
        // Loads only while target.failedLoads is below 3; at 3 or more this run does nothing.
        if (listener.failedLoads < 3) {
            this.target.adView.loadAd();
        }
    }
}
