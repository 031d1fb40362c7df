/*
 * Reads ad frequency limits from a JSON object into public fields; a null object gives null.
 */
package Bratevel;

import org.json.JSONObject;

public final class FrequencyConfig {
    /// 全屏日最大可请求次数
    public int fullScreenCount;
    /// 全屏广告后，延迟可请求时长
    public long fullScreenTime;
    /// 横幅日最大可请求次数
    public int bannerCount;
    /// 横幅广告后，延迟可请求时长
    public long bannerTime;
    /// 全屏广告播放策略
    public long fullScreenStrategy;
    public String frequencyType;

    /**
     * Any exception while reading still returns the partly filled object rather than null.
     */
    public static FrequencyConfig parse(JSONObject json) {
        if (null == json) {
            return null;
        }
        FrequencyConfig bean = null;
        try {
            bean = new FrequencyConfig();
            try {
                // opt getters never throw on missing keys: absent numbers become 0 and an absent
                // "ftype" becomes an empty string.
                bean.fullScreenCount = json.optInt("fsmc");
                bean.fullScreenTime = json.optLong("fsmt");
                bean.bannerCount = json.optInt("fbmc");
                bean.bannerTime = json.optLong("fbmt");
                bean.fullScreenStrategy = json.optLong("fstg");
                bean.frequencyType = json.optString("ftype");
            } catch (Exception e) {
            }
            return bean;
        } catch (Exception ignore) {
        }
        return bean;
    }
}
