package example;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: plays the game's part under Robolectric (Unity cannot run here). It initialises ads
 * against the config server stand-in, shows the reward ads of the placements in -Dplacements
 * (comma separated) and acknowledges every event that reaches the game. -Dconfig chooses the
 * server's settings file.
 */
@RunWith(RobolectricTestRunner.class)
public class GameHostExample {

    @Test
    public void run() throws Exception {
        System.out.println("== initAdSdk");
        GameHost.init(System.getProperty("config", "stubs/ad-config.json"));
        for (String placement : System.getProperty("placements", "11001,16001").split(",")) {
            System.out.println("== showRewardAd " + placement.trim());
            GameHost.showRewardAd(placement.trim());
        }
        GameHost.runFor(1000);
        System.out.println("== " + GameHost.acked + " events acknowledged");
        GameHost.server.close();
    }
}
