package Calvario;

public abstract class AdCacheHolder {

    /**
     * One AdCache instance, created when the class loads and shared through this static field.
     */
    public static final AdCache instance = new AdCache();

}
