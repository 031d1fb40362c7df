package Calvario;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告缓存类
 * （负责保存、管理广告数据以及相关的缓存操作）
 */
public final class Solrelix_2 {

    /**
     * 激励广告列表
     */
    public final static ConcurrentHashMap<Long, List<com.pririmex.lorvivik.Bratevel_2>>
            Bratevel = new ConcurrentHashMap<>();

    /**
     * 广告缓冲池
     */
    public final static ConcurrentHashMap<Long, List<com.pririmex.lorvivik.Bratevel_2>>
            Calvario_3 = new ConcurrentHashMap<>();

    public final static ConcurrentHashMap
            Solrelix = new ConcurrentHashMap<>();

    public final static ConcurrentHashMap
            Ellerix = new ConcurrentHashMap<>();

    public final Draleza.Splashers modelCache = new Draleza.Splashers();

    public final Draleza.Ellerix_2 delayedLoader = new Draleza.Ellerix_2();

    /**
     * 延迟处理广告列表
     *
     * @param autoCacheTime 延迟时间，小于0时按0处理
     * @param adModels      广告列表，为空时使用管理器中的列表
     */
    public final void Centered(long autoCacheTime, List adModels) {
        // A negative delay is clamped to 0.
        if (autoCacheTime < 0) {
            autoCacheTime = 0;
        }

        List models;
        // A null or empty argument falls back to the manager's list. If both are empty, nothing is
        // posted.
        if (adModels != null && adModels.size() != 0) {
            models = adModels;
        } else {
            models = Bratevel_2.Centered.Lorvivik();
        }
        if (models != null && models.size() != 0) {
            delayedLoader.Centered.postDelayed(new Draleza.Calvario_2(delayedLoader, models), autoCacheTime);
        }

        // This receives the original argument, which may be null or empty, not the fallback list.
        modelCache.Centered(autoCacheTime, adModels);
    }
}
