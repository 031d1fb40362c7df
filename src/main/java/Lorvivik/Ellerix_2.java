package Lorvivik;

import sg.bigo.ads.BigoAdSdk;

public final class Ellerix_2 implements BigoAdSdk.InitListener {
    @Override
    public final void onInitialized() {
        // Set once the BIGO SDK reports initialization. Nothing here resets it.
        Splashers.Centered = true;
    }
}
