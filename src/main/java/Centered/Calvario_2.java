package Centered;

import Draleza.Dynamitical;
import Draleza.Trichuris;

import Bratevel.UnionAdSlot;
import Bratevel.SourceOffer;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Walks a list of Draleza_2 entries one at a time, copying the head entry onto the shared
 * Atenist before each attempt.
 */
public final class Calvario_2 implements Centered_2 {
    public final UnionAdSlot Centered;

    public final Handler Calvario_3;

    public final Bratevel.AdLoadCallback Bratevel;

    public final List Lorvivik;

    public Calvario_2(UnionAdSlot strategys, Bratevel.AdLoadCallback inncallbacks, ArrayList list) {
        Calvario_3 = new Handler(Looper.getMainLooper());
        Bratevel = inncallbacks;
        Lorvivik = list;
        Centered = strategys;
    }

    @Override
    public final boolean Centered() {
        // Returns false only when every reference is set and entries remain; any null or an empty
        // list counts as finished.
        if (Bratevel != null && Centered != null && Bratevel.delegate != null) {
            if (Lorvivik != null && Lorvivik.size() != 0) {
                return false;
            }
        }
        return true;
    }

    public final void Lorvivik() {
        // Runs Bratevel() later on the main thread's queue rather than inline in the caller.
        Calvario_3.post(this::Bratevel);
    }

    public final void Bratevel() {
        // The timestamp is written before the strategy is handed on.
        Centered.requestTime = System.currentTimeMillis();
        Dynamitical.Centered(Centered, Bratevel);
    }

    @Override
    public final void Centered(String bid) {
        if (Bratevel != null && Centered != null && Bratevel.delegate != null) {
            if (Lorvivik == null || Lorvivik.size() == 0) {
                return;
            }
        } else {
            return;
        }
        long priceUsed = this.Centered.slotId;
        int size = Lorvivik.size();
        try {
            // String concatenation turns a null value into the text "null" rather than failing.
            this.Centered.wfSort = ("" + ((SourceOffer) Lorvivik.get(0)).index);
            this.Centered.wfSwitch = "1";
            this.Centered.validTime = ((SourceOffer) Lorvivik.get(0)).validTime;
            this.Centered.waitTime = ((SourceOffer) Lorvivik.get(0)).waitTime;
            this.Centered.placementId = ((SourceOffer) Lorvivik.get(0)).placementId;
            this.Centered.unitId = ((SourceOffer) Lorvivik.get(0)).unitId;
            this.Centered.source = ((SourceOffer) Lorvivik.get(0)).id;
            try {
                // A value that does not parse leaves Superbious as it was from the previous entry.
                this.Centered.cpm = Double.parseDouble(((SourceOffer) Lorvivik.get(0)).cpm);
            } catch (Exception e) {

            }
            // The head is removed only after its fields are copied, so each call consumes exactly
            // one entry.
            Lorvivik.remove(0);
            // Once a price beats Superbious, the rest of the list is dropped; otherwise the next
            // entry is scheduled.
            if (Centered(this.Centered)) {
                Lorvivik.clear();
                Centered();
            } else {
                Lorvivik();
            }
        } catch (Exception e) {
            // Any failure, such as an element that is not a Draleza_2, is reported as an event
            // and the chain stops here.
            String errorMsg = e.getMessage();
            HashMap eventMap = new HashMap<>();
            eventMap.put(Trichuris.Lorvivik(1), errorMsg);
            Solrelix.Centered_2.Centered("DealMistakeDifficultyMatter", eventMap);
        }
    }

    /**
     * True only when the derived price is strictly greater than strategy.Superbious; any exception
     * gives false.
     */
    public static boolean Centered(UnionAdSlot strategy) {
        try {
            double bidPrice1 = Calvario.Lorvivik_2.Centered(strategy.slotId);
            // Slots ending in 6107 are compared against the lowest price of the other slots
            if (String.valueOf(strategy.slotId).endsWith("6107")) {
                long lastBidPrice = strategy.slotId;
                List<Object> lastBidPriceList = Calvario.Bratevel_2.Centered.Lorvivik();
                if (lastBidPriceList != null && lastBidPriceList.size() > 0) {
                    // A price of 0 counts as unset and is replaced by the next one, e.g. other
                    // slots at 0.8 then 0.5 give 0.5.
                    bidPrice1 = 0;
                    for (int j = 0; j < lastBidPriceList.size(); j++) {
                        // Unboxing compares by value, so the strategy's own slot is skipped.
                        if ((Long) lastBidPriceList.get(j) != lastBidPrice) {
                            double nextBid = Calvario.Lorvivik_2.Centered((Long) lastBidPriceList.get(j));
                            if (bidPrice1 == 0 || bidPrice1 > nextBid) {
                                bidPrice1 = nextBid;
                            }
                        }
                    }
                } else {
                    // With no other slots the price is 0, which wins only against a negative
                    // Superbious.
                    bidPrice1 = 0;
                }
            }
            if (bidPrice1 > strategy.cpm) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }
}
