package Calvario;

/**
 * 广告管理器单例
 */
public abstract class Bratevel_2 {
    /**
     * The one shared manager, created when this class loads.
     */
    public static final Calvario_2 Centered = new Calvario_2();
}
