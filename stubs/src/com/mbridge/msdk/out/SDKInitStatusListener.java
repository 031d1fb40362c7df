/** Stand-in for the Mintegral (MBridge) SDK (cannot be had here): init result callback. */
package com.mbridge.msdk.out;

public interface SDKInitStatusListener {
    void onInitSuccess();

    void onInitFail(String message);
}
