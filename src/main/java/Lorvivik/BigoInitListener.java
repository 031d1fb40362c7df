/*
 * Sets BigoHelper.enabled once the Bigo SDK reports it has initialized.
 */
package Lorvivik;

import sg.bigo.ads.BigoAdSdk;

public final class BigoInitListener implements BigoAdSdk.InitListener {
    @Override
    public final void onInitialized() {
        BigoHelper.enabled = true;
    }
}
