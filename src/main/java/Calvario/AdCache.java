/*
 * Holds the shared per-placement ad lists, keyed by placement id, that AdBidder, AdListCleaner and
 * RewardAdHelper read and prune. It also holds helpers that schedule loading work: put posts a
 * delayed load task and passes the same request to the preloader.
 */
package Calvario;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告缓存类
 * （负责保存、管理广告数据以及相关的缓存操作）
 */
public final class AdCache {

    /**
     * 激励广告列表
     */
    public final static ConcurrentHashMap<Long, List<com.pririmex.lorvivik.UnionRewardVideoAd>>
            rewardLists = new ConcurrentHashMap<>();

    /**
     * 广告缓冲池
     */
    public final static ConcurrentHashMap<Long, List<com.pririmex.lorvivik.UnionRewardVideoAd>>
            adLists = new ConcurrentHashMap<>();

    public final static ConcurrentHashMap
            pendingLists = new ConcurrentHashMap<>();

    public final static ConcurrentHashMap
            loadedLists = new ConcurrentHashMap<>();

    public final Draleza.AdPreloader modelCache = new Draleza.AdPreloader();

    public final Draleza.MainHandlerHolder delayedLoader = new Draleza.MainHandlerHolder();

    /**
     * 延迟处理广告列表
     *
     * @param autoCacheTime 延迟时间，小于0时按0处理
     * @param adModels      广告列表，为空时使用管理器中的列表
     */
    public final void put(long autoCacheTime, List adModels) {
        if (autoCacheTime < 0) {
            autoCacheTime = 0;
        }

        List models;
        // A null or empty adModels falls back to AdManager's buffer slot ids. If those are empty
        // too, no task is posted.
        if (adModels != null && adModels.size() != 0) {
            models = adModels;
        } else {
            models = AdManagerHolder.instance.getBufferSlotIds();
        }
        if (models != null && models.size() != 0) {
            delayedLoader.handler.postDelayed(new Draleza.LoadIdsTask(delayedLoader, models), autoCacheTime);
        }

        // The preloader receives the caller's adModels unchanged, even when it is null or empty,
        // not the fallback list.
        modelCache.postLoad(autoCacheTime, adModels);
    }
}
