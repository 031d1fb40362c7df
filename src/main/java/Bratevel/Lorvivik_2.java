package Bratevel;

public final class Lorvivik_2 implements Cloneable {

    public Centered.Centered_2 Lorvivik;

    public Flaunche Centered;


    public final boolean Bratevel;

    public Lorvivik_2(com.pririmex.lorvivik.Bratevel_2.UnionRewardVideoAdListener listener, boolean Bratevel) {
        this.Centered = new Flaunche(listener);
        this.Bratevel = Bratevel;
    }

    /**
     * This is a shallow copy except for Centered, which is cloned so copies don't share it; Lorvivik
     * stays shared.
     */
    @Override
    public Lorvivik_2 clone() {
        try {
            final Lorvivik_2 clone = (Lorvivik_2) super.clone();
            clone.Centered = Centered.clone();
            return clone;
        }
        catch (CloneNotSupportedException e) {
            // Unreachable, because the class implements Cloneable.
            throw new AssertionError("Clone not supported", e);
        }
    }

}
