/** Stand-in for the Bigo Ads SDK (cannot be had here): initialisation, reported as done on the main looper. */
package sg.bigo.ads;

import android.content.Context;

import sg.bigo.ads.api.AdConfig;

import stubs.AdNetworkStandIn;

public class BigoAdSdk {
    public interface InitListener {
        void onInitialized();
    }

    public static void initialize(Context context, AdConfig config, InitListener listener) {
        if (listener != null) {
            AdNetworkStandIn.post(listener::onInitialized);
        }
    }
}
