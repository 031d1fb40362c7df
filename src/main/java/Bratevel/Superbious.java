package Bratevel;

import java.io.Serializable;

/**
 * Serializing needs superb to be Serializable or null.
 */
public final class Superbious implements Serializable {

    public Dynamitical superb;
    public int index;
}
