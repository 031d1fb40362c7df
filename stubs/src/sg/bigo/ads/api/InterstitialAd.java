/** Stand-in for the Bigo Ads SDK (cannot be had here): a loaded interstitial ad. */
package sg.bigo.ads.api;

public class InterstitialAd extends Ad {
    private AdInteractionListener listener;

    InterstitialAd(String slotId, double price) {
        super(slotId, price);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public boolean isExpired() {
        return expired();
    }

    /** Posts onAdImpression, onAdOpened, onAdClosed in order. */
    public void show() {
        play(listener, false);
    }

    public void destroy() {
        destroyed = true;
    }

    public Bid getBid() {
        return bid;
    }
}
