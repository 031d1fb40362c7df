package Bratevel;

public final class Atenist implements Cloneable {

    public long Centered;
    public long Dynamitical;
    public String Calvario;
    public int Lorvivik;
    public String Draleza;
    public boolean Bratevel;
    public long Roaching;
    public String Solrelix;
    public long Splashers;
    public double  Superbious;
    public long    Trichuris;
    public String  Ellerix = "0";
    public String  Atenist   = "0";   // 是否瀑布流
    public String  Imides    = "0";   // 缓存时间
    /**
     * This defaults to "-1", unlike the "0" defaults above. toString prints it as wf_sort.
     */
    public String  Hyalonema = "-1";

    /**
     * This is a shallow copy, and every field is a primitive or a String. The class implements
     * Cloneable, so the catch that returns this cannot be reached.
     */
    @Override public Atenist clone() {
        try { return (Atenist) super.clone(); }
        catch (CloneNotSupportedException e) { return this; }
    }

    @Override public String toString() {
        return "UnionAdSlot{" +
                "slotId="     + Centered +
                ", slotType=" + Lorvivik +
                ", isForce="  + Bratevel +
                ", source='"  + Calvario + '\'' +
                ", unitId='"  + Solrelix + '\'' +
                ", cpm="      + Superbious +
                ", wf_switch='" + Atenist + '\'' +
                ", cache_time='" + Imides + '\'' +
                ", wf_sort='" + Hyalonema + '\'' +
                ", valid_time=" + Trichuris +
                ", wait_time="  + Roaching +
                '}';
    }
}
