/** Stand-in for the Bigo Ads SDK (cannot be had here): the SDK settings, kept but unused. */
package sg.bigo.ads.api;

import java.util.HashMap;
import java.util.Map;

public class AdConfig {
    final String appId;
    final boolean debug;
    final String channel;
    final Map<String, String> extras;

    AdConfig(Builder b) {
        this.appId = b.appId;
        this.debug = b.debug;
        this.channel = b.channel;
        this.extras = new HashMap<>(b.extras);
    }

    public static class Builder {
        private String appId;
        private boolean debug;
        private String channel;
        private final Map<String, String> extras = new HashMap<>();

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        /** The value may be null. */
        public Builder addExtra(String key, String value) {
            extras.put(key, value);
            return this;
        }

        public AdConfig build() {
            return new AdConfig(this);
        }
    }
}
