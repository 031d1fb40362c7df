/** Stand-in for the Bigo Ads SDK (cannot be had here): a loaded rewarded video ad. */
package sg.bigo.ads.api;

public class RewardVideoAd extends Ad {
    private RewardAdInteractionListener listener;

    RewardVideoAd(String slotId, double price) {
        super(slotId, price);
    }

    public void setAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public boolean isExpired() {
        return expired();
    }

    /** Posts onAdImpression, onAdOpened, onAdRewarded, onAdClosed in order. */
    public void show() {
        play(listener, true);
    }

    public void destroy() {
        destroyed = true;
    }

    public Bid getBid() {
        return bid;
    }
}
