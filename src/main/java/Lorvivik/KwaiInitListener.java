/*
 * Kwai SDK init callback: failure does nothing, while success sets KwaiHelper.initialized, puts
 * "1" under keyPartTwo in the event map given at construction, and tracks the launch event with
 * that map.
 */
package Lorvivik;

import com.kwai.network.sdk.api.KwaiInitCallback;

import java.util.HashMap;

public final class KwaiInitListener implements KwaiInitCallback {
    public final HashMap eventParams;

    public KwaiInitListener(HashMap eventParams) {
        this.eventParams = eventParams;
    }


    @Override
    public final void onFail(int code, String message) {
    }


    @Override
    public final void onSuccess() {
        KwaiHelper.initialized = true;
        this.eventParams.put(Draleza.KeyParts.keyPartTwo(), String.valueOf(1));
        Solrelix.EventTracker.trackEvent(
                "PromotionLaunchStageCommence",
                this.eventParams
        );
    }
}
