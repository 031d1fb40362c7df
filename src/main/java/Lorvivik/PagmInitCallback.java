package Lorvivik;

import com.bytedance.sdk.openadsdk.api.PAGMInitSuccessModel;
import com.bytedance.sdk.openadsdk.api.init.PAGMSdk;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

/**
 * Pangle init callback. Success sets PagmSdkState.initialized. Failure only reads the message and
 * leaves the flag as it was.
 */
public final class PagmInitCallback implements PAGMSdk.PAGMInitCallback {
    @Override // com.bytedance.sdk.openadsdk.api.init.PAGMSdk.PAGMInitCallback
    public final void fail(PAGErrorModel error) {
        error.getErrorMessage();
    }

    @Override // com.bytedance.sdk.openadsdk.api.init.PAGMSdk.PAGMInitCallback
    public final void success(PAGMInitSuccessModel result) {
        PagmSdkState.initialized = true;
    }
}
