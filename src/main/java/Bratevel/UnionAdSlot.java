/*
 * Mutable description of one ad slot request: ids, source, type, timing, price and waterfall
 * settings. The waterfall settings are stored as strings defaulting to "0", or "-1" for the sort.
 */
package Bratevel;

public final class UnionAdSlot implements Cloneable {

    public long slotId;
    public long requestTime;
    public String source;
    public int slotType;
    public String placementId;
    public boolean isForce;
    public long waitTime;
    public String unitId;
    public long loadStartTime;
    public double  cpm;
    public long    validTime;
    public String  interstitialFlag = "0";
    public String  wfSwitch   = "0";   // 是否瀑布流
    public String  cacheTime    = "0";   // 缓存时间
    public String  wfSort = "-1";

    @Override public UnionAdSlot clone() {
        // The fields are primitives or String references, so super.clone gives a copy whose fields
        // can be reassigned independently. If cloning fails, the same instance is returned.
        try { return (UnionAdSlot) super.clone(); }
        catch (CloneNotSupportedException e) { return this; }
    }

    @Override public String toString() {
        // requestTime, placementId, interstitialFlag and loadStartTime are left out of this text.
        return "UnionAdSlot{" +
                "slotId="     + slotId +
                ", slotType=" + slotType +
                ", isForce="  + isForce +
                ", source='"  + source + '\'' +
                ", unitId='"  + unitId + '\'' +
                ", cpm="      + cpm +
                ", wf_switch='" + wfSwitch + '\'' +
                ", cache_time='" + cacheTime + '\'' +
                ", wf_sort='" + wfSort + '\'' +
                ", valid_time=" + validTime +
                ", wait_time="  + waitTime +
                '}';
    }
}
