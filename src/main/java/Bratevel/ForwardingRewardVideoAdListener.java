/*
 * Wraps a reward video ad listener and forwards onError and onLoad to it unchanged. clone makes a
 * shallow copy that shares the same wrapped listener.
 */
package Bratevel;

public final class ForwardingRewardVideoAdListener implements com.pririmex.lorvivik.UnionRewardVideoAd.UnionRewardVideoAdListener, Cloneable {

    public final com.pririmex.lorvivik.UnionRewardVideoAd.UnionRewardVideoAdListener listener;

    public ForwardingRewardVideoAdListener(com.pririmex.lorvivik.UnionRewardVideoAd.UnionRewardVideoAdListener rewardVideoAdListener) {
        // There is no null check here, so a null listener makes each callback throw
        // NullPointerException.
        this.listener = rewardVideoAdListener;
    }

    public final void onError(int code, String message) {
        this.listener.onError(code, message);
    }

    public final void onLoad(com.pririmex.lorvivik.UnionRewardVideoAd ad) {
        this.listener.onLoad(ad);
    }

    public final ForwardingRewardVideoAdListener clone() {
        try {
            return (ForwardingRewardVideoAdListener) super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot happen, since the class implements Cloneable.
            throw new AssertionError("Clone not supported", e);
        }
    }
}
