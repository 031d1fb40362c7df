/** Stand-in for the Mintegral (MBridge) SDK (cannot be had here): bid result callback (SDK spelling). */
package com.mbridge.msdk.mbbid.out;

public interface BidListennning {
    void onSuccessed(BidResponsed response);

    void onFailed(String message);
}
