/** Stand-in for the Bigo Ads SDK (cannot be had here): show callbacks of an ad. */
package sg.bigo.ads.api;

public interface AdInteractionListener {
    void onAdError(AdError error);

    void onAdImpression();

    void onAdClicked();

    void onAdOpened();

    void onAdClosed();
}
