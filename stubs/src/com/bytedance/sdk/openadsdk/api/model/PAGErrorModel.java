package com.bytedance.sdk.openadsdk.api.model;

/** Stand-in for the Pangle PAG / PAGM SDK (cannot be had here): an error code and message. */
public class PAGErrorModel {
    private final int code;
    private final String message;

    public PAGErrorModel(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }
}
