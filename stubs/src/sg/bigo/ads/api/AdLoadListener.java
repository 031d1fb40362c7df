/** Stand-in for the Bigo Ads SDK (cannot be had here): load result callbacks (not generic: onAdLoaded(Ad)). */
package sg.bigo.ads.api;

public interface AdLoadListener {
    void onAdLoaded(Ad ad);

    void onError(AdError error);
}
