package com.bytedance.sdk.openadsdk.api;

/** Stand-in for the Pangle PAG / PAGM SDK (cannot be had here): what PAGMSdk.init hands its callback on success. */
public class PAGMInitSuccessModel {
}
