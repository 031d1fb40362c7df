package Bratevel;

import android.view.ViewGroup;

import java.util.HashMap;

public final class Hyalonema implements Runnable {

    public final Mekhitarist Lorvivik;

    public final ViewGroup Centered;

    public Hyalonema(Mekhitarist owner, ViewGroup viewGroup) {
        this.Lorvivik = owner;
        this.Centered = viewGroup;
    }

    /**
     * Any exception is caught and reported instead of escaping run. This includes a null owner
     * slot at the state lookup.
     */
    public final void run() {
        try {
            if (this.Lorvivik.Centered != null) {
                this.Lorvivik.Centered.Electrolithotrity = this.Lorvivik.getCacheTime();
            }
            int state = Draleza.Dynamitical.Centered(this.Lorvivik.Centered.Centered);
            // The close path runs only when Frameworks equals "mx", ignoring case, and the state
            // is 8. Otherwise run does nothing more.
            if ("mx".equalsIgnoreCase(this.Lorvivik.Frameworks) && 8 == state) {
                if (this.Lorvivik.Flaunche != null) {
                    this.Lorvivik.Flaunche.onAdClose();
                }
                Solrelix.Centered_2.Centered("ProactiveConcludeLevelSegment", Solrelix.Lorvivik_2.Bratevel(this.Lorvivik.Centered));
                if (this.Centered != null) {
                    this.Centered.removeAllViews();
                }
                this.Lorvivik.Aldosteronism.destroy();
                // Passes 1500 here, whereas interstitial dismissal passes 0.
                Draleza.Dynamitical.Centered(1500L, this.Lorvivik.Centered);
            }
        } catch (Exception e) {
            String str = "closeBannerAd error:" + e.getMessage();
            HashMap hashMap = new HashMap();
            hashMap.put(Draleza.Trichuris.Lorvivik(1), str);
            Solrelix.Centered_2.Centered(Draleza.Trichuris.Lorvivik(2), hashMap);
        }
    }
}
