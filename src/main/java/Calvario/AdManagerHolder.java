/*
 * Holds the single shared AdManager that the other classes reach through instance.
 */
package Calvario;

/**
 * 广告管理器单例
 */
public abstract class AdManagerHolder {
    public static final AdManager instance = new AdManager();
}
