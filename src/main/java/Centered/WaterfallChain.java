package Centered;

import Draleza.AdLoader;
import Draleza.KeyParts;

import Bratevel.UnionAdSlot;
import Bratevel.SourceOffer;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Walks a list of SourceOffer entries one at a time, copying the head entry onto the shared
 * UnionAdSlot before each attempt.
 */
public final class WaterfallChain implements AdLoadChain {
    public final UnionAdSlot request;

    public final Handler mainHandler;

    public final Bratevel.AdLoadCallback callback;

    public final List offers;

    public WaterfallChain(UnionAdSlot strategys, Bratevel.AdLoadCallback inncallbacks, ArrayList list) {
        mainHandler = new Handler(Looper.getMainLooper());
        callback = inncallbacks;
        offers = list;
        request = strategys;
    }

    @Override
    public final boolean isFinished() {
        // Returns false only when every reference is set and entries remain; any null or an empty
        // list counts as finished.
        if (callback != null && request != null && callback.delegate != null) {
            if (offers != null && offers.size() != 0) {
                return false;
            }
        }
        return true;
    }

    public final void scheduleLoad() {
        // Runs loadCurrent() later on the main thread's queue rather than inline in the caller.
        mainHandler.post(this::loadCurrent);
    }

    public final void loadCurrent() {
        // The timestamp is written before the strategy is handed on.
        request.requestTime = System.currentTimeMillis();
        AdLoader.load(request, callback);
    }

    @Override
    public final void loadNext(String bid) {
        if (callback != null && request != null && callback.delegate != null) {
            if (offers == null || offers.size() == 0) {
                return;
            }
        } else {
            return;
        }
        long priceUsed = this.request.slotId;
        int size = offers.size();
        try {
            // String concatenation turns a null value into the text "null" rather than failing.
            this.request.wfSort = ("" + ((SourceOffer) offers.get(0)).index);
            this.request.wfSwitch = "1";
            this.request.validTime = ((SourceOffer) offers.get(0)).validTime;
            this.request.waitTime = ((SourceOffer) offers.get(0)).waitTime;
            this.request.placementId = ((SourceOffer) offers.get(0)).placementId;
            this.request.unitId = ((SourceOffer) offers.get(0)).unitId;
            this.request.source = ((SourceOffer) offers.get(0)).id;
            try {
                // A value that does not parse leaves cpm as it was from the previous entry.
                this.request.cpm = Double.parseDouble(((SourceOffer) offers.get(0)).cpm);
            } catch (Exception e) {

            }
            // The head is removed only after its fields are copied, so each call consumes exactly
            // one entry.
            offers.remove(0);
            // Once a price beats cpm, the rest of the list is dropped; otherwise the next
            // entry is scheduled.
            if (isOutbidByCache(this.request)) {
                offers.clear();
                isFinished();
            } else {
                scheduleLoad();
            }
        } catch (Exception e) {
            // Any failure, such as an element that is not a SourceOffer, is reported as an event
            // and the chain stops here.
            String errorMsg = e.getMessage();
            HashMap eventMap = new HashMap<>();
            eventMap.put(KeyParts.keyPartThree(1), errorMsg);
            Solrelix.EventTracker.trackEvent("DealMistakeDifficultyMatter", eventMap);
        }
    }

    /**
     * True only when the derived price is strictly greater than strategy.cpm; any exception
     * gives false.
     */
    public static boolean isOutbidByCache(UnionAdSlot strategy) {
        try {
            double cachedCpm = Calvario.AdListCleaner.bestCpm(strategy.slotId);
            // Slots ending in 6107 are compared against the lowest price of the other slots
            if (String.valueOf(strategy.slotId).endsWith("6107")) {
                long ownSlotId = strategy.slotId;
                List<Object> bufferSlotIds = Calvario.AdManagerHolder.instance.getBufferSlotIds();
                if (bufferSlotIds != null && bufferSlotIds.size() > 0) {
                    // A price of 0 counts as unset and is replaced by the next one, e.g. other
                    // slots at 0.8 then 0.5 give 0.5.
                    cachedCpm = 0;
                    for (int j = 0; j < bufferSlotIds.size(); j++) {
                        // Unboxing compares by value, so the strategy's own slot is skipped.
                        if ((Long) bufferSlotIds.get(j) != ownSlotId) {
                            double otherCpm = Calvario.AdListCleaner.bestCpm((Long) bufferSlotIds.get(j));
                            if (cachedCpm == 0 || cachedCpm > otherCpm) {
                                cachedCpm = otherCpm;
                            }
                        }
                    }
                } else {
                    // With no other slots the price is 0, which wins only against a negative
                    // cpm.
                    cachedCpm = 0;
                }
            }
            if (cachedCpm > strategy.cpm) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }
}
