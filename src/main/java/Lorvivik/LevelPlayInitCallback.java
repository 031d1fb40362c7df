/*
 * Receives the LevelPlay SDK's init result: success sets the shared AdInfoFactory.ready flag, and
 * the constructor's app key is not kept.
 */
package Lorvivik;

import com.unity3d.mediation.LevelPlayConfiguration;
import com.unity3d.mediation.LevelPlayInitError;
import com.unity3d.mediation.LevelPlayInitListener;

public final class LevelPlayInitCallback implements LevelPlayInitListener {

    public LevelPlayInitCallback(String appKey) {
    }

    @Override
    public final void onInitSuccess(LevelPlayConfiguration levelPlayConfiguration) {
        // A failed init leaves this flag unchanged, and nothing here resets it.
        AdInfoFactory.ready = true;
    }

    @Override
    public final void onInitFailed(LevelPlayInitError levelPlayInitError) {
        String TAG = levelPlayInitError.getErrorCode() + ", " +
                levelPlayInitError.getErrorMessage();
    }
}
