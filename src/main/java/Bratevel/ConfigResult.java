package Bratevel;

import java.io.Serializable;

/**
 * Serializing needs Lorvivik to be Serializable or null.
 */
public final class ConfigResult implements Serializable {

    public ConfigData data;
    public int code;
}
