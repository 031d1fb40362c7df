/** Stand-in for the Bigo Ads SDK (cannot be had here): show callbacks of a rewarded video ad. */
package sg.bigo.ads.api;

public interface RewardAdInteractionListener extends AdInteractionListener {
    void onAdRewarded();
}
