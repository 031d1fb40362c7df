package Lorvivik;

/**
 * Delayed reload posted by Flaunche. It checks the failure count when it runs, not when it was
 * posted.
 */
public final class Frameworks implements Runnable {

    public final Flaunche owner;

    public Frameworks(Flaunche flaunche) {
        this.owner = flaunche;
    }

    @Override
    public final void run() {
        final boolean b = Blackhead.Centered;
        // Stop retrying after three failed loads
        if (owner.failedLoads >= 3) return;
        owner.interstitial.loadAd();
    }
}
