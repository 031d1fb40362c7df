package Bratevel;

import java.io.Serializable;

/**
 * Serializing needs data to be Serializable or null.
 */
public final class ConfigResult implements Serializable {

    public ConfigData data;
    public int code;
}
