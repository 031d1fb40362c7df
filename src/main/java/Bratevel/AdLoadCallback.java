package Bratevel;

public final class AdLoadCallback implements Cloneable {

    public Centered.AdLoadChain chain;

    public ForwardingRewardVideoAdListener delegate;


    public final boolean preload;

    public AdLoadCallback(com.pririmex.lorvivik.UnionRewardVideoAd.UnionRewardVideoAdListener listener, boolean preload) {
        this.delegate = new ForwardingRewardVideoAdListener(listener);
        this.preload = preload;
    }

    /**
     * This is a shallow copy except for delegate, which is cloned so copies don't share it; chain
     * stays shared.
     */
    @Override
    public AdLoadCallback clone() {
        try {
            final AdLoadCallback clone = (AdLoadCallback) super.clone();
            clone.delegate = delegate.clone();
            return clone;
        }
        catch (CloneNotSupportedException e) {
            // Unreachable, because the class implements Cloneable.
            throw new AssertionError("Clone not supported", e);
        }
    }

}
