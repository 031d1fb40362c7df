package com.bytedance.sdk.openadsdk.api.init;

/** Stand-in for the Pangle PAG / PAGM SDK (cannot be had here): PAGMSdk settings. */
public class PAGMConfig {
    final String appId;

    PAGMConfig(String appId) {
        this.appId = appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder debugLog(boolean debug) {
            return this;
        }

        public PAGMConfig build() {
            return new PAGMConfig(appId);
        }
    }
}
