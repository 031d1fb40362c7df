package Lorvivik;

public final class MaxNativeAdRetryTask implements Runnable {
    public final MaxNativeListener target;

    public MaxNativeAdRetryTask(MaxNativeListener listener) {
        this.target = listener;
    }

    public final void run() {
        MaxNativeListener listener = this.target;
        // Loads only while target.failedLoads is below 3; otherwise it is a no-op.
        if (listener.failedLoads < 3) {
            this.target.nativeAdLoader.loadAd();
        }
    }
}
