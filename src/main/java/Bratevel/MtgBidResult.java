/*
 * Plain holder that pairs a Mintegral bid response with its unit id, placement id and price text.
 */
package Bratevel;

import com.mbridge.msdk.mbbid.out.BidResponsed;

public final class MtgBidResult {

    public String unitId;
    public BidResponsed bidResponsed;
    public String price;

    public String placementId;
}
