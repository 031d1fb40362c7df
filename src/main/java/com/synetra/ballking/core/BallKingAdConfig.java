/*
 * Holds a list of ad display control entries. FbControlConfig.fromJson builds one entry from a
 * JSON object, reading each key with org.json opt getters, so missing numbers become 0 and a
 * missing ftype becomes an empty string. Nothing here checks the values or fills the list: setFbcg
 * stores the caller's list as given, and getFbcg returns that same reference.
 */
package com.synetra.ballking.core;

import java.util.List;

import org.json.JSONObject;

/**
 * 广告展示控制配置，fbcg 为控制项列表。
 */

public class BallKingAdConfig {
    // 广告展示控制配置列表，对应 JSON 的 fbcg 字段
    private List<FbControlConfig> fbcg;
    public BallKingAdConfig() {
    }

    public List<FbControlConfig> getFbcg() {
        // May be null until setFbcg is called; the caller and this object share the same list, so
        // changes made through either one show in both.
        return fbcg;
    }

    public void setFbcg(List<FbControlConfig> fbcg) {
        this.fbcg = fbcg;
    }

    @Override
    public String toString() {
        return "PuzzleAdStats{" +
                "fbcg=" + fbcg +
                '}';
    }

    /**
     * 单条广告展示控制配置，对应 fbcg 数组中的一项。
     */
    public static class FbControlConfig {
        private String ftype;
        private long fstg;
        private long fsmt;
        private int fsmc;
        private long fbmt;
        private int fbmc;

        public FbControlConfig() {
        }

        /**
         * Returns null only for null input. Otherwise it returns a config whose fields are 0 or
         * empty where keys are missing or cannot be converted; for example, {"fsmc":"3"} gives
         * fsmc 3, because optInt converts numeric strings.
         */
        public static FbControlConfig fromJson(JSONObject json) {
            FbControlConfig config = null;
            if (json == null) {
                return null;
            }
            try {
                config = new FbControlConfig();
                config.setFsmc(json.optInt("fsmc"));
                config.setFsmt(json.optLong("fsmt"));
                config.setFbmc(json.optInt("fbmc"));
                config.setFbmt(json.optLong("fbmt"));
                config.setFstg(json.optLong("fstg"));
                config.setFtype(json.optString("ftype"));
            } catch (Exception ignored) {
            }
            return config;
        }

        public long getFbmt() {
            return fbmt;
        }

        public void setFbmt(long fbmt) {
            this.fbmt = fbmt;
        }

        public int getFbmc() {
            return fbmc;
        }

        public void setFbmc(int fbmc) {
            this.fbmc = fbmc;
        }

        public String getFtype() {
            return ftype;
        }

        public void setFtype(String ftype) {
            this.ftype = ftype;
        }

        public long getFstg() {
            return fstg;
        }

        public void setFstg(long fstg) {
            this.fstg = fstg;
        }

        public long getFsmt() {
            return fsmt;
        }

        public void setFsmt(long fsmt) {
            this.fsmt = fsmt;
        }

        public int getFsmc() {
            return fsmc;
        }

        public void setFsmc(int fsmc) {
            this.fsmc = fsmc;
        }

        @Override
        public String toString() {
            return "FbControlConfig{" +
                    "ftype='" + ftype + "'" +
                    ", fstg=" + fstg +
                    ", fsmt=" + fsmt +
                    ", fsmc=" + fsmc +
                    ", fbmt=" + fbmt +
                    ", fbmc=" + fbmc +
                    '}';
        }
    }
}
