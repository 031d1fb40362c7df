/*
 * Holds one waterfall offer for an ad source, parsed from a JSON object plus the caller's position
 * index. Defaults apply when keys are missing: validTime 600000, waitTime 5000, cpm "0", and zero
 * or false for the factors. cpm is kept as text, while the other numeric fields are parsed as
 * numbers.
 */
package Bratevel;

import org.json.JSONObject;

public final class SourceOffer {
    /// 广告服务编号
    public String id;
    /// 广告类型编号
    public String ri;
    /// 广告位编号
    public String unitId;
    /// 广告渠道编号
    public String placementId;
    /// 广告缓存有效时间
    public int validTime;
    /// 请求间隔时间
    public long waitTime;
    /// 激励广告-平均收益
    public String cpm;
    /// 广告填充成本
    public double fillCost;
    /// 广告填充因子
    public boolean fillFlag;
    /// 成长因子
    public double growthRate;
    /// 折扣因子
    public double inGameValue;
    /// 广告活动状态
    public boolean active;
    /// 配置优先级
    public int index;

    public static SourceOffer parse(JSONObject json, int index) {
        // A null object gives null rather than an empty offer.
        if (json == null) {
            return null;
        }
        SourceOffer offer = null;
        try {
            offer = new SourceOffer();
            offer.id = json.optString("id", "");
            offer.ri = json.optString("ri", "");
            offer.unitId = json.optString("si", "");
            offer.placementId = json.optString("pi", "");
            // The default is 20 * 30 * 1000 = 600000 when "vt" is absent or not a number.
            offer.validTime = json.optInt("vt", 20 * 30 * 1000);
            offer.waitTime = json.optLong("wt", 5000);
            // cpm is kept as a string from "mp", so callers must parse it themselves.
            offer.cpm = json.optString("mp", "0");
            json.optString("emp", "");
            offer.fillCost = json.optDouble("fc", 0.0f);
            offer.fillFlag = json.optBoolean("fi", false);
            offer.growthRate = json.optDouble("gr", 0.0f);
            offer.active = json.optBoolean("ia", false);
            offer.inGameValue = json.optDouble("ig", 0.0f);
            json.optBoolean("iu", false);
            // index comes from the argument, not the JSON, so it records the position the caller
            // assigns.
            offer.index = index;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If an exception occurs after construction, the partly filled offer is still returned.
        return offer;
    }

    @Override
    public final String toString() {
        // placementId, validTime, waitTime and index are left out of this text.
        return "So{" +
                "id='" + id + '\'' +
                ", ri='" + ri + '\'' +
                ", si='" + unitId + '\'' +
                ", cpm=" + cpm +
                ", fc=" + fillCost +
                ", fi=" + fillFlag +
                ", gr=" + growthRate +
                ", ia=" + active +
                ", ig=" + inGameValue +
                '}';
    }
}
