package Lorvivik;

import com.unity3d.mediation.LevelPlayConfiguration;
import com.unity3d.mediation.LevelPlayInitError;
import com.unity3d.mediation.LevelPlayInitListener;

public final class Aurir implements LevelPlayInitListener {

    /**
     * The tag argument is not kept.
     */
    public Aurir(String TAG) {
    }

    @Override
    public final void onInitSuccess(LevelPlayConfiguration levelPlayConfiguration) {
        // Only success changes this flag; a failed init leaves it as it was.
        Oxybenzaldehyde.Centered = true;
    }

    @Override
    public final void onInitFailed(LevelPlayInitError levelPlayInitError) {
        String TAG = levelPlayInitError.getErrorCode() + ", " +
                levelPlayInitError.getErrorMessage();
    }
}
