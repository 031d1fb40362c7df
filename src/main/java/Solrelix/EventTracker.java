/*
 * Forwards named events to the SDK's custom controller when one is set, adding a fixed entry;
 * without a controller, the event is dropped.
 */
package Solrelix;

import com.pririmex.lorvivik.AdTool;

import java.util.HashMap;
import java.util.Map;

public abstract class EventTracker  {

    public static void trackEvent(String eventName, Map eventData) {

        if (AdTool.getAdTool().getSDKCusController() != null) {

            if (eventData == null)
                eventData = new HashMap<String, String>();
            // Writes into the caller's map, so a reused map keeps this key afterwards.
            eventData.put("TransferMethodDesignApproach", String.valueOf(0));
            AdTool.getAdTool().getSDKCusController().onAdEventTracked(eventName, eventData);

        }

    }

}
