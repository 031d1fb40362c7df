package Bratevel;

public final class Lorvivik_2 implements Cloneable {

    public Centered.Centered_2 config;

    public Flaunche delegate;


    public final boolean enabled;

    public Lorvivik_2(com.pririmex.lorvivik.Bratevel_2.UnionRewardVideoAdListener listener, boolean enabled) {
        this.delegate = new Flaunche(listener);
        this.enabled = enabled;
    }

    /**
     * This is a shallow copy except for delegate, which is cloned so copies don't share it; config
     * stays shared.
     */
    @Override
    public Lorvivik_2 clone() {
        try {
            final Lorvivik_2 clone = (Lorvivik_2) super.clone();
            clone.delegate = delegate.clone();
            return clone;
        }
        catch (CloneNotSupportedException e) {
            // Unreachable, because the class implements Cloneable.
            throw new AssertionError("Clone not supported", e);
        }
    }

}
