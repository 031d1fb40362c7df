/**
 * Stand-in for the Bigo Ads SDK (cannot be had here): the base of a loaded ad. It exists only
 * for a filled load, so it is loaded; it expires once shown or destroyed.
 */
package sg.bigo.ads.api;

import stubs.AdNetworkStandIn;

public abstract class Ad {
    final String slotId;
    final Bid bid;
    boolean shown;
    boolean destroyed;

    Ad(String slotId, double price) {
        this.slotId = slotId;
        this.bid = new Bid(slotId, price);
    }

    boolean expired() {
        return shown || destroyed;
    }

    /** Plays impression, opened, (rewarded,) closed on the listener, posted in that order. */
    void play(AdInteractionListener listener, boolean rewarded) {
        if (expired()) {
            System.out.println("[bigo stand-in] show ignored, ad expired: " + slotId);
            return;
        }
        shown = true;
        if (listener == null) {
            return;
        }
        AdNetworkStandIn.post(listener::onAdImpression);
        AdNetworkStandIn.post(listener::onAdOpened);
        if (rewarded) {
            AdNetworkStandIn.post(((RewardAdInteractionListener) listener)::onAdRewarded);
        }
        AdNetworkStandIn.post(listener::onAdClosed);
    }
}
