package Lorvivik;

public abstract class AdInfoTag {
    /**
     * Key passed to every getAdInfo call in BigoHelper. It is a shared static, so all callers read
     * the same value.
     */
    public static String tag = "";
}
