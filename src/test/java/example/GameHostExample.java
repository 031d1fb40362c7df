package example;

import com.synetra.ballking.core.BallKingPreferences;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: plays the game's part under Robolectric (Unity cannot run here). It initialises ads
 * against the config server stand-in, shows the reward ads of the placements in -Dplacements
 * (comma separated) and acknowledges every event that reaches the game (-Dack=false leaves them
 * unacknowledged; the run then goes on until their retries are over). -Dconfig chooses the
 * server's settings file. -Dstore names a file that stands for the device's storage between runs:
 * the stored event queue is read from it before the start and written to it at the end, 1 s after
 * the last show.
 */
@RunWith(RobolectricTestRunner.class)
public class GameHostExample {
    private static final String QUEUE_KEY = "ad_event_pending_queue";

    @Test
    public void run() throws Exception {
        Path store = System.getProperty("store") == null ? null : Paths.get(System.getProperty("store"));
        if (store != null && Files.exists(store)) {
            System.out.println("== stored events from the last run: " + Files.readString(store));
            BallKingPreferences.putString(RuntimeEnvironment.getApplication(), QUEUE_KEY, Files.readString(store));
        }
        GameHost.ack = !"false".equals(System.getProperty("ack"));
        System.out.println("== initAdSdk");
        GameHost.init(System.getProperty("config", "stubs/ad-config.json"));
        System.out.println("== initialised: pgl=" + Lorvivik.PangleHelper.initialized + " pgm=" + Lorvivik.PagmSdkState.initialized
                + " bigo=" + Lorvivik.BigoHelper.enabled + " mtg=" + Lorvivik.MintegralHelper.initialized
                + " lvp=" + Lorvivik.AdInfoFactory.ready + " kw=" + Lorvivik.KwaiHelper.initialized);
        for (String placement : System.getProperty("placements", "11001,16001").split(",")) {
            System.out.println("== showRewardAd " + placement.trim() + ", cache ready: "
                    + com.pririmex.lorvivik.AdTool.getAdTool().isCacheReady(Long.parseLong(placement.trim())));
            GameHost.showRewardAd(placement.trim());
        }
        GameHost.runFor(GameHost.ack || store != null ? 1000 : 1000 + 4 * 5000 + 3 * 1000);
        System.out.println("== " + GameHost.acked + " events acknowledged");
        if (store != null) {
            Files.writeString(store, BallKingPreferences.getString(RuntimeEnvironment.getApplication(), QUEUE_KEY, "[]"));
        }
        GameHost.server.close();
    }
}
