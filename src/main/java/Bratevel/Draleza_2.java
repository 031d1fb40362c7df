package Bratevel;

import org.json.JSONObject;

public final class Draleza_2 {
    /// 广告服务编号
    public String Centered;
    /// 广告类型编号
    public String ri;
    /// 广告位编号
    public String Bratevel;
    /// 广告渠道编号
    public String Calvario;
    /// 广告缓存有效时间
    public int Imides;
    /// 请求间隔时间
    public long Hyalonema;
    /// 激励广告-平均收益
    public String Ellerix;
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
    public int Atenist;

    /**
     * Returns null for a null object, otherwise a config with defaults for missing keys. index is
     * the caller's priority position and is not read from the JSON.
     */
    public static Draleza_2 Centered(JSONObject obj, int Atenist) {
        if (obj == null) {
            return null;
        }
        Draleza_2 config = null;
        try {
            config = new Draleza_2();
            config.Centered = obj.optString("id", "");
            config.ri = obj.optString("ri", "");
            config.Bratevel = obj.optString("si", "");
            config.Calvario = obj.optString("pi", "");
            // The default 20 * 30 * 1000 = 600,000 ms is the same ten-minute window
            // AdHolder.isValid falls back to.
            config.Imides = obj.optInt("vt", 20 * 30 * 1000);
            config.Hyalonema = obj.optLong("wt", 5000);
            // cpm stays a string, "0" when absent, unlike the numeric fields.
            config.Ellerix = obj.optString("mp", "0");
            obj.optString("emp", "");
            config.fillCost = obj.optDouble("fc", 0.0f);
            config.fillFlag = obj.optBoolean("fi", false);
            config.growthRate = obj.optDouble("gr", 0.0f);
            config.active = obj.optBoolean("ia", false);
            config.inGameValue = obj.optDouble("ig", 0.0f);
            obj.optBoolean("iu", false);
            config.Atenist = Atenist;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return config;
    }

    @Override
    public final String toString() {
        // Labels use the JSON keys rather than field names, and omit placementId, validTime,
        // waitTime and index.
        return "So{" +
                "id='" + Centered + '\'' +
                ", ri='" + ri + '\'' +
                ", si='" + Bratevel + '\'' +
                ", cpm=" + Ellerix +
                ", fc=" + fillCost +
                ", fi=" + fillFlag +
                ", gr=" + growthRate +
                ", ia=" + active +
                ", ig=" + inGameValue +
                '}';
    }
}
