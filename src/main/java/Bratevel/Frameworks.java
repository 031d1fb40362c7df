package Bratevel;

import com.mbridge.msdk.mbbid.out.BidResponsed;

/**
 * A plain holder with no logic; all of its fields start as null.
 */
public final class Frameworks {

    public String Centered;
    public BidResponsed Bratevel;
    public String Calvario;

    public String Lorvivik;
}
