/*
 * Sets PangleHelper.initialized when Pangle SDK init succeeds; a failure leaves it unchanged.
 */
package Lorvivik;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public final class PangleInitCallback implements PAGSdk.PAGInitCallback
{
  @Override
  public final void success() {
    PangleHelper.initialized = true;
  }

  @Override
  public final void fail(int code, String message) {
  }
}
