/** Stand-in for the Kwai ad SDK (cannot be had here): init settings and their builder. */
package com.kwai.network.sdk.api;

public class SdkConfig {
    private final KwaiInitCallback initCallback;

    private SdkConfig(Builder builder) {
        this.initCallback = builder.initCallback;
    }

    /** Read by the stand-in KwaiAdSDK.init. */
    public KwaiInitCallback getInitCallback() {
        return initCallback;
    }

    public static class Builder {
        private String appId;
        private String token;
        private boolean debug;
        private KwaiInitCallback initCallback;

        public Builder() {
        }

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setInitCallback(KwaiInitCallback callback) {
            this.initCallback = callback;
            return this;
        }

        /**
         * Only the init callback survives the build; appId, token and debug are dropped, though
         * the Kwai SDK needs appId and token.
         */
        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
