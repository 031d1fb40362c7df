package Calvario;

public abstract class AdCacheHolder {

    /**
     * One Solrelix_2 instance, created when the class loads and shared through this static field.
     */
    public static final AdCache instance = new AdCache();

}
