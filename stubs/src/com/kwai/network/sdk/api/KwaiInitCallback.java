/** Stand-in for the Kwai ad SDK (cannot be had here): init result callback. */
package com.kwai.network.sdk.api;

public interface KwaiInitCallback {
    void onSuccess();

    void onFail(int code, String message);
}
