/*
 * Marks MintegralHelper as initialized when the MTG SDK reports success. A failure leaves the flag
 * unchanged.
 */
package Lorvivik;

import com.mbridge.msdk.out.SDKInitStatusListener;

public final class MintegralInitListener implements SDKInitStatusListener {

    @Override
    public final void onInitSuccess() {
        MintegralHelper.initialized = true;
    }

    @Override
    public final void onInitFail(String message) {
    }
}
