package Bratevel;

import java.io.Serializable;

/**
 * Serializing needs Lorvivik to be Serializable or null.
 */
public final class Superbious implements Serializable {

    public Dynamitical Lorvivik;
    public int Centered;
}
