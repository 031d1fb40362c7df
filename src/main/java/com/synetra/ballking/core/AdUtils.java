/*
 * Bridges an ad SDK and the Unity game. initAdSdk sets consent and initializes AdTool, and each ad
 * event the SDK reports becomes a JSON message sent to Unity through UnitySendMessage. Each sent
 * message gets a msgId and a five-second timeout on a main-thread handler. Unity confirms it by
 * calling onAdEventAck with that msgId; if it does not, the message is queued again with a higher
 * retryCount, up to three times. Queued and unconfirmed messages are written, debounced, to
 * preferences so that a later process restores them. setUnityForeground decides whether sends go
 * out at once or wait in the queue, and showRewardAd reports reward videos through
 * OnRewardAdListener.
 */
package com.synetra.ballking.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.pririmex.lorvivik.AdTool;
import com.pririmex.lorvivik.UnionRewardVideoAd;
import com.unity3d.player.UnityPlayer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告功能桥接工具类
 * 提供广告SDK初始化和广告展示功能
 */
public class AdUtils {

    private static final String TAG = "AdUtils";
    /**
     * Shared by every reward show. It is cleared before each load, set by onRewardVerify, and
     * copied into the close and finish JSON, so it holds whatever the latest verification
     * reported.
     */
    private static volatile boolean isReward;
    /**
     * Starts true, so events that arrive before any lifecycle call go straight to Unity.
     * setUnityForeground(false) clears it, and it turns true again only when a scheduled flush
     * runs, not when setUnityForeground(true) is called.
     */
    private static volatile boolean isUnityInForeground = true;

    // 待发送给 Unity 的消息队列
    private static final ConcurrentLinkedDeque<String> pendingMessages = new ConcurrentLinkedDeque<>();

    // 主线程 Handler，用于调度队列冲刷
    private static final Handler flushHandler = new Handler(Looper.getMainLooper());

    // 为 eventId 和 msgId 分配递增编号
    private static final AtomicInteger msgIdCounter = new AtomicInteger(0);

    // 已发送、等待 Unity 确认的消息：msgId -> 原始 JSON 字符串（不含 msgId 字段）
    private static final ConcurrentHashMap<String, String> pendingAcks = new ConcurrentHashMap<>();

    // 每条待确认消息的超时任务，收到 ACK 后取消
    private static final ConcurrentHashMap<String, Runnable> ackTimeouts = new ConcurrentHashMap<>();
    private static final Handler ackHandler = new Handler(Looper.getMainLooper());
    /**
     * Counted from dispatch. An ack that arrives later finds the message already queued again, so
     * Unity may receive the same eventId a second time under a new msgId.
     */
    private static final long ACK_TIMEOUT_MS = 5000L;

    // 防止重复调度队列冲刷
    private static volatile boolean isFlushScheduled = false;

    // ACK 超时后的最大重试次数，超过后丢弃
    private static final int MAX_RETRY_COUNT = 3;

    // 单次冲刷的消息上限
    private static final int FLUSH_BATCH_SIZE = 50;

    // 待发送队列最大长度，超出时丢弃最旧消息
    private static final int MAX_PENDING_SIZE = 500;


    // 持久化队列所用的 SharedPreferences 键
    private static final String SP_KEY_QUEUE = "ad_event_pending_queue";

    // 持久化写入的防抖延迟
    private static final long SP_PERSIST_DEBOUNCE_MS = 500L;
    /**
     * Runs on the main looper like the flush and ack handlers, so a write never overlaps a flush
     * or a timeout task.
     */
    private static final Handler spHandler = new Handler(Looper.getMainLooper());
    /**
     * A single shared Runnable instance lets schedulePersist cancel the earlier pending write by
     * identity before posting a new one.
     */
    private static final Runnable spPersistRunnable = AdUtils::persistQueueToSpNow;

    // Unity 回到前台后延迟冲刷的时间
    private static final long UNITY_RESUME_DELAY_MS = 600L;
    // 本进程内是否已从 SP 恢复过队列
    private static volatile boolean spLoaded = false;


    /**
     * 开屏广告回调
     */
    public interface SplashAdCallback {
        void onSplashShow(String data);

        void onSplashError(String data);

        void onSplashClose(String data);

        void onSplashClick(String data);
    }
    /**
     * Receives reward-video outcomes from showRewardAd. OnVideoFinish and onVideoClose get JSON
     * with cpm, source, currentSlotId and isReward. onVideoError gets the SDK message, "error"
     * when that message is null, or "ad not fill" when no ad is returned.
     */
    public interface OnRewardAdListener {
        void onVideoOpenSuccess();

        void OnVideoFinish(String data);

        void onVideoClose(String data);

        void onVideoError(String data);
    }

    /**
     * Set by initAdSdk; while it is null, loading and saving the queue both return at once.
     */
    private static Context appContext;

    /**
     * 初始化广告SDK
     *
     * @param activity        当前Activity
     * @param configUrl       广告配置地址
     * @param controlUrl      广告控制地址
     * @param maxKey          MAX SDK key
     * @param devId           设备ID
     * @param adId            广告ID
     * @param region          地区
     * @param hasUserConsent  用户是否同意隐私授权
     */
    public static void initAdSdk(Activity activity,
                                 String configUrl,
                                 String controlUrl,
                                 String maxKey,
                                 String devId,
                                 String adId,
                                 String region,
                                 boolean hasUserConsent) {
        // Must be set before loadQueueFromSp, which returns early without a context.
        appContext = activity.getApplicationContext();

        // Restores stored events once per process, before the SDK can report new ones.
        loadQueueFromSp();

        // Consent is applied before AdTool is initialized.
        AppLovinPrivacySettings.setHasUserConsent(hasUserConsent, activity);
        AdTool.initialize(new AdTool.Builder().setDebug(false)
                .setContext(activity)
                .setConfigUrl(configUrl)
                .setControlUrl(controlUrl)
                .setConfigFile("ad.txt")
                .setController(new AdTool.Controller() {
                    @Override
                    public void onAdEventTracked(String eventName, Map<String, String> eventData) {
                        // Copies every event field into one flat object beside eventName. An
                        // eventData key named eventName overwrites it, and keys named eventId or
                        // retryCount are kept as they are by sendToUnity.
                        try {
                            JSONObject json = new JSONObject();
                            json.put("eventName", eventName);
                            if (eventData != null) {
                                for (Map.Entry<String, String> entry : eventData.entrySet()) {
                                    json.put(entry.getKey(), entry.getValue());
                                }
                            }
                            String data = json.toString();
                            Log.d(TAG, "Ad Event Tracked: " + eventName + ", data: " + data);
                            sendToUnity(data);
                        } catch (Exception e) {
                            Log.e(TAG, "Error tracking ad event: " + e.getMessage(), e);
                        }
                    }
                })
                .setMaxKey(maxKey)
                .setDevId(devId)
                .setAdId(adId)
                .setRegion(region)
                .setExtra(BallKingDeviceManager.collectDeviceStatus(activity))
                .setChannel("google")
                .build());
    }


    /**
     * 开屏广告入口，目前只记录日志
     *
     * @param activity         触发广告展示的Activity
     * @param configKey        广告位ID
     * @param splashAdCallback 开屏广告回调
     */
    public static void showSplashAd(Activity activity, String configKey, SplashAdCallback splashAdCallback) {
        Log.d(TAG, "showSplashAd - slotId: " + configKey);
    }

    public static void showRewardAd(Activity activity, String configKey, OnRewardAdListener listener) {
        // A null listener stops the call before any load starts, so no ad is shown without a
        // receiver for its outcome.
        if (listener == null) {
            Log.e(TAG, "showRewardAd: listener is null");
            return;
        }

        // Cleared before each load so that an earlier ad's verification cannot carry into this
        // ad's close or finish JSON.
        isReward = false;
        // configKey must be a decimal long; a key that is not numeric throws NumberFormatException
        // back to the caller before any load.
        AdTool.getAdTool()
                .loadRewardVideoAd(Long.parseLong(configKey),

                new UnionRewardVideoAd.UnionRewardVideoAdListener() {
                     @Override
                     public void onError(int code, String msg) {
                         Log.e(TAG, "loadRewardVideoAd onError: code=" + code + ", msg=" + msg);
                         if (listener != null) {
                             listener.onVideoError(msg != null ? msg : "error");
                         }
                     }

                     @Override
                     public void onLoad(UnionRewardVideoAd rewardAd) {
                         if (rewardAd != null) {
                             rewardAd.setUnionRewardAdInteractionListener(new UnionRewardVideoAd.UnionRewardAdInteractionListener() {
                                 @Override
                                 public void onAdShow() {
                                     Log.d(TAG, "onAdShow: success");
                                     if (listener != null) {
                                         listener.onVideoOpenSuccess();
                                     }
                                 }

                                 @Override
                                 public void onAdVideoBarClick() {
                                     Log.d(TAG, "onAdVideoBarClick: click");
                                 }

                                 @Override
                                 public void onAdClose() {
                                     Log.d(TAG, "onAdClose: close");
                                     if (listener != null) {
                                         // Parsing configKey again cannot fail here because the
                                         // load already parsed it. Any JSON failure is only
                                         // logged, and in that case onVideoClose is never called.
                                         try {
                                             JSONObject json = new JSONObject();
                                             json.put("cpm", getCpm(rewardAd));
                                             json.put("source", getSource(rewardAd));
                                             json.put("currentSlotId", Long.parseLong(configKey));
                                             json.put("isReward", isReward);
                                             listener.onVideoClose(json.toString());
                                         } catch (Exception e) {
                                             Log.e(TAG, "onAdClose error: " + e.getMessage());
                                         }
                                     }
                                 }

                                 /**
                                  * 视频播放完成
                                  */
                                 @Override
                                 public void onVideoComplete() {
                                     Log.d(TAG, "onVideoComplete: finish");
                                     if (listener != null) {
                                         try {
                                             JSONObject json = new JSONObject();
                                             json.put("cpm", getCpm(rewardAd));
                                             json.put("source", getSource(rewardAd));
                                             json.put("currentSlotId", Long.parseLong(configKey));
                                             json.put("isReward", isReward);

                                             listener.OnVideoFinish(json.toString());
                                         } catch (Exception e) {
                                             Log.e(TAG, "onVideoComplete error: " + e.getMessage());
                                         }
                                     }
                                 }

                                 /**
                                  * 播放错误：处理在加载成功后但播放失败的情况
                                  */
                                 @Override
                                 public void onVideoError(int code, String msg) {
                                     // A playback failure after a successful load reaches the same
                                     // onVideoError as a load failure, so the listener cannot tell
                                     // the two apart.
                                     Log.e(TAG, "onVideoError: code=" + code + ", msg=" + msg);
                                     if (listener != null) {
                                         listener.onVideoError(msg != null ? msg : "error");
                                     }
                                 }

                                 @Override
                                 public void onRewardVerify(boolean isRewardValid, int rewardAmount, String rewardName) {
                                     // Only stored here; Unity sees it when onAdClose or
                                     // onVideoComplete later builds its JSON.
                                     AdUtils.isReward = isRewardValid;
                                     Log.d(TAG, "onRewardVerify: verified=" + isRewardValid + ", rewardAmount=" + rewardAmount + ", rewardName=" + rewardName);

                                }

                                 @Override
                                 public void onSkippedVideo() {
                                     Log.d(TAG, "onSkippedVideo: skip");
                                 }
                            });

                             // 使用 Activity 展示广告
                             rewardAd.showRewardVideoAd(activity, null);
                         } else {
                             Log.e(TAG, "onLoad: bratevel is null");
                             // A null ad from a successful load is reported the same way as a load
                             // error.
                             listener.onVideoError("ad not fill");
                         }


                     }
        });
    }

    /**
     * 辅助方法：安全获取 CPM
     */
    private static double getCpm(UnionRewardVideoAd ad) {
        if (ad != null) {
            try {
                // An exception from the SDK getter becomes 0.0, so the close or finish report is
                // still sent.
                return ad.getCpm();
            } catch (Exception e) {
                Log.e(TAG, "getCpm error: " + e.getMessage());
            }
        }
        return 0.0;
    }

    /**
     * 辅助方法：安全获取 Source
     */
    private static String getSource(UnionRewardVideoAd ad) {
        if (ad != null) {
            try {
                String source = ad.source();
                // A null source and a getter exception both come back as "unknown".
                return source != null ? source : "unknown";
            } catch (Exception e) {
                Log.e(TAG, "getSource error: " + e.getMessage());
            }
        }
        return "unknown";
    }



    /**
     * Tags the event, then sends it now or queues it. Example: with the counter at 7,
     * {"eventName":"show"} gains eventId "8" and retryCount 0. In foreground it is dispatched at
     * once; if dispatch throws, or Unity is in the background, it waits in pendingMessages.
     */
    private static void sendToUnity(String data) {
        // 为消息注入 eventId 和 retryCount（已有则保留）
        String enriched = data;
        String originalEventId = null;
        try {
            JSONObject json = new JSONObject(data);
            // An eventId that is already present, for instance from the SDK's event fields, is
            // kept and no number is drawn from the counter.
            if (!json.has("eventId")) {
                // 首次产生的事件，分配新 ID
                originalEventId = String.valueOf(msgIdCounter.incrementAndGet());
                json.put("eventId", originalEventId);
            }
            if (!json.has("retryCount")) {
                json.put("retryCount", 0);
            }
            enriched = json.toString();
        } catch (Exception e) {
            Log.e(TAG, "sendToUnity: inject eventId failed", e);
        }

        // Direct sends skip the queue, so a new event can reach Unity before older queued ones
        // that are still waiting for a flush.
        if (isUnityInForeground) {
            // 发送失败时消息回落队列，稍后重试
            try {
                dispatchToUnity(enriched);
                Log.d(TAG, "sendToUnity: sent directly");
            } catch (Exception e) {
                Log.e(TAG, "sendToUnity failed, queuing message", e);
                enqueueMessage(enriched);
                // Retries in one second; scheduleFlush ignores this request if a flush is already
                // pending.
                scheduleFlush(1000L);
            }
        } else {
            // Unity 不在前台时先入队
            enqueueMessage(enriched);
            Log.d(TAG, "sendToUnity: Unity not in foreground, message queued. queue size=" + pendingMessages.size());
        }
    }


    // 消息加入队头；队列满时从队尾丢弃最旧消息
    private static void enqueueMessage(String enrichedJson) {
        // Evicts from the tail, which holds the oldest entries. With 500 queued, a new message
        // first evicts one old message and then goes in.
        while (pendingMessages.size() >= MAX_PENDING_SIZE) {
            String dropped = pendingMessages.pollLast();
            Log.w(TAG, "pendingMessages full, dropped oldest message: " + dropped);
        }
        // flushPendingMessages polls from this same head, so the newest queued message is sent
        // first and the oldest last.
        pendingMessages.offerFirst(enrichedJson);
        schedulePersist();
    }


    // 附加 msgId 后发送给 Unity，并记录到待确认表
    private static void dispatchToUnity(String originalJson) throws Exception {
        // A fresh msgId is taken on every send, including resends, so one event can carry several
        // msgIds while its eventId stays fixed. eventId and msgId share one counter, which starts
        // again in each process, past the highest eventId restored from storage.
        String msgId = String.valueOf(msgIdCounter.incrementAndGet());
        // The copy kept in pendingAcks has no msgId, so a restored copy gets a fresh msgId at its
        // next dispatch.
        JSONObject json = new JSONObject(originalJson);
        json.put("msgId", msgId);
        String payload = json.toString();

        // 记录到待确认表，等待 AdUtils.onAdEventAck(msgId) 被调用后移除
        pendingAcks.put(msgId, originalJson);
        // Saved as soon as it is recorded, so a message still awaiting its ack survives a process
        // exit and is restored at the next launch.
        schedulePersist();

        // 超时未收到确认时重新入队，超过 MAX_RETRY_COUNT 次后丢弃
        Runnable timeoutTask = () -> {
            // The remove also acts as a guard: if onAdEventAck already took the entry, this task
            // does nothing even when it was not cancelled in time.
            if (pendingAcks.remove(msgId) != null) {
                ackTimeouts.remove(msgId);
                try {
                    JSONObject timeoutJson = new JSONObject(payload);
                    int retryCount = timeoutJson.optInt("retryCount", 0);
                    // retryCount counts resends already made, so one event is dispatched at most
                    // four times. Timeouts that see 0, 1 and 2 queue it again, and the timeout
                    // that sees 3 drops it.
                    if (retryCount >= MAX_RETRY_COUNT) {
                        Log.e(TAG, "ACK timeout msgId=" + msgId + ", exceeded max retries (" + MAX_RETRY_COUNT + "), dropping");
                        // The rewrite leaves this event out of storage, since it is no longer in
                        // pendingAcks or the queue.
                        schedulePersist();
                        return;
                    }
                    timeoutJson.put("retryCount", retryCount + 1);
                    String retryPayload = timeoutJson.toString();
                    Log.w(TAG, "ACK timeout msgId=" + msgId + ", retry " + (retryCount + 1) + "/" + MAX_RETRY_COUNT);
                    enqueueMessage(retryPayload);
                } catch (Exception ex) {
                    Log.e(TAG, "ACK timeout: failed to parse retryCount, dropping", ex);
                    schedulePersist();
                    return;
                }
                // In the background, the requeued message waits for the flush that
                // setUnityForeground(true) schedules.
                if (isUnityInForeground) {
                    scheduleFlush(1000L);
                }
            }
        };
        ackTimeouts.put(msgId, timeoutTask);
        ackHandler.postDelayed(timeoutTask, ACK_TIMEOUT_MS);

        // Sent only once the entry and its timeout are recorded, so an ACK that comes back at once
        // finds them; a failed send records nothing, as the caller queues the message again.
        try {
            UnityPlayer.UnitySendMessage("GTUCSdkMgr", "OnAdEventTracked", payload);
        } catch (Exception e) {
            pendingAcks.remove(msgId);
            // removeCallbacks gets the task that was just stored under this msgId, so the timeout
            // is cancelled before the exception goes up to sendToUnity or the flush loop, which
            // queue the message again.
            ackHandler.removeCallbacks(ackTimeouts.remove(msgId));
            throw e;
        }

        Log.d(TAG, "dispatchToUnity: msgId=" + msgId);
    }

    // 收到确认后从待确认表移除，并取消超时任务
    public static void onAdEventAck(String msgId) {
        Log.d(TAG, "onAdEventAck: " + msgId);
        // An unknown or repeated msgId does no harm: both removes find nothing, and only a save is
        // scheduled.
        pendingAcks.remove(msgId);
        Runnable timeout = ackTimeouts.remove(msgId);
        if (timeout != null) {
            ackHandler.removeCallbacks(timeout);
        }
        schedulePersist();
    }

    // Unity 前后台切换：进入前台时延迟冲刷队列，进入后台时取消待执行的冲刷
    public static void setUnityForeground(boolean isForeground) {
        Log.d(TAG, "setUnityForeground: " + isForeground);

        if (isForeground) {
            // Foreground is marked only when this delayed flush runs, so events arriving during
            // the 600 ms wait are still queued rather than sent directly.
            scheduleFlush(UNITY_RESUME_DELAY_MS);
        } else {
            // 取消待执行的冲刷任务，回到前台时重新调度
            flushHandler.removeCallbacksAndMessages(null);
            isFlushScheduled = false;
            isUnityInForeground = false;
        }
    }

    // 若当前无待冲刷任务，delayMs 毫秒后执行一次冲刷
    private static void scheduleFlush(long delayMs) {
        // Only the first request while a flush is pending counts; a later, shorter delay does not
        // bring the flush forward.
        if (isFlushScheduled) return;
        isFlushScheduled = true;
        flushHandler.postDelayed(() -> {
            isFlushScheduled = false;
            // Running the flush is what marks Unity as being in the foreground again.
            isUnityInForeground = true;
            flushPendingMessages();
        }, delayMs);
    }

    // 逐条冲刷待发队列，每次最多处理 FLUSH_BATCH_SIZE 条
    // 发送失败时消息回落队列并延迟重试
    private static void flushPendingMessages() {
        // Handles at most 50 messages per turn so that the main thread is not held for the whole
        // queue; what remains continues in a later posted turn.
        int flushed = 0;
        while (flushed < FLUSH_BATCH_SIZE) {
            String message = pendingMessages.poll();
            if (message == null) break;
            try {
                dispatchToUnity(message);
                flushed++;
            } catch (Exception e) {
                Log.e(TAG, "flushPendingMessages: failed to send, re-queuing", e);
                // The failed message goes back to the head, where the next poll takes it first.
                enqueueMessage(message);
                scheduleFlush(1000L);
                break;
            }
        }
        if (flushed > 0) {
            Log.d(TAG, "flushPendingMessages: flushed " + flushed + " messages");
        }
        // 仍有积压消息时，在下一轮消息循环中继续冲刷
        if (!pendingMessages.isEmpty()) {
            // The continuation checks the flag again because setUnityForeground(false) may have
            // cleared it in the meantime.
            flushHandler.post(() -> { if (isUnityInForeground) flushPendingMessages(); });
        }
    }

    // ==================== SharedPreferences 持久化 ====================
    // 使用 BallKingPreferences 存储待发广告事件队列。
    // 存储格式：JSON 数组字符串，每个元素是一条广告事件消息。

    // 从 SP 恢复持久化的队列数据
    private static void loadQueueFromSp() {
        if (appContext == null) return;
        if (spLoaded) return;
        // Marked before reading, so a failed or partial parse is not tried again in this process,
        // and messages added before a parse error stay queued.
        spLoaded = true;

        try {
            String saved = BallKingPreferences.getString(appContext, SP_KEY_QUEUE, null);
            if (saved == null || saved.isEmpty()) return;

            JSONArray array = new JSONArray(saved);
            int count = array.length();
            for (int i = 0; i < count; i++) {
                String message = array.optString(i, null);
                if (message != null && !message.isEmpty()) {
                    // offerLast keeps the stored order, which was written head first. Restored
                    // messages go behind anything already queued in this process and keep their
                    // eventId and retryCount. New ids are numbered past the restored ones.
                    pendingMessages.offerLast(message);
                    // optInt reads the eventId string as a number. With restored ids 12 and 40 and
                    // the counter at 3, the counter becomes 40, so the next id is 41. An id that
                    // is not numeric gives 0 and leaves the counter unchanged.
                    msgIdCounter.accumulateAndGet(new JSONObject(message).optInt("eventId"), Math::max);
                }
            }
            Log.d(TAG, "loadQueueFromSp: restored " + count + " messages");
            // Outside the foreground, no flush is posted here; setUnityForeground(true) schedules
            // it later.
            if (count > 0 && isUnityInForeground) {
                scheduleFlush(UNITY_RESUME_DELAY_MS);
            }
        } catch (Exception e) {
            Log.e(TAG, "loadQueueFromSp error", e);
        }
    }

    // 防抖：最后一次调用后 SP_PERSIST_DEBOUNCE_MS 毫秒执行一次实际写入
    private static void schedulePersist() {
        // Each call pushes the write back by 500 ms, so a steady run of events, acks and timeouts
        // delays the write until the run pauses.
        spHandler.removeCallbacks(spPersistRunnable);
        spHandler.postDelayed(spPersistRunnable, SP_PERSIST_DEBOUNCE_MS);
    }

    // 全量覆写：合并待发送队列与待确认消息，按 eventId 去重，待发送队列中的版本优先
    private static void persistQueueToSpNow() {
        if (appContext == null) return;

        try {
            // Queue entries go in first, so their copy of an event wins over the unconfirmed copy.
            // Order is queue head to tail, then unconfirmed messages, and loadQueueFromSp appends
            // them in that order. Messages without an eventId are not saved.
            LinkedHashMap<String, String> allPending = new LinkedHashMap<>();
            for (String msg : pendingMessages) {
                String eid = extractEventId(msg);
                if (eid != null) allPending.put(eid, msg);
            }
            for (String msg : pendingAcks.values()) {
                String eid = extractEventId(msg);
                if (eid != null && !allPending.containsKey(eid)) {
                    allPending.put(eid, msg);
                }
            }
            JSONArray array = new JSONArray();
            for (String msg : allPending.values()) {
                array.put(msg);
            }
            // Overwrites the whole stored array each time, so with nothing queued or unconfirmed
            // the stored value becomes an empty array and earlier entries are gone.
            BallKingPreferences.putString(appContext, SP_KEY_QUEUE, array.toString());
            Log.d(TAG, "persistQueueToSpNow: saved " + array.length() + " messages (queued=" + pendingMessages.size()
                    + ", inFlight=" + pendingAcks.size() + ")");
        } catch (Exception e) {
            Log.e(TAG, "persistQueueToSpNow error", e);
        }
    }

    // 从 JSON 消息中提取 eventId，缺失或解析失败时返回 null
    private static String extractEventId(String json) {
        try {
            String id = new JSONObject(json).optString("eventId", "");
            // A missing or blank eventId yields null, which persistQueueToSpNow takes as a reason
            // to skip the message.
            return id.isEmpty() ? null : id;
        } catch (Exception e) {
            return null;
        }
    }


}
