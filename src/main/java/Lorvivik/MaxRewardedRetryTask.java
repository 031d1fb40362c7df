/*
 * Reloads the rewarded ad once its delay ends, unless the listener has reached three failed loads
 * by then.
 */
package Lorvivik;

public final class MaxRewardedRetryTask implements Runnable {
    public final MaxRewardedListener listener;

    public MaxRewardedRetryTask(MaxRewardedListener task) {
        this.listener = task;
    }


    @Override
    public final void run() {
        if (this.listener.failedLoads >= 3) {
            return;
        }
        this.listener.rewardedAd.loadAd();
    }
}
