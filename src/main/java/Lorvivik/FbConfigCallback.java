/*
 * Handles the reply to FbConfigRequest.fetch. It logs a "fb_config" tracking event whose
 * ArrangementCompletedVictoryYes value is 1 for a decoded response, 2 for one that could not be
 * decoded and -1 for a transport error. It then copies the limit and flag into FbConfigRequest's
 * statics and saves the flag. The request side sends the same event with value 0 when it starts a
 * fetch.
 */
package Lorvivik;

import java.util.HashMap;

import org.json.JSONObject;

public final class FbConfigCallback extends Ellerix.ResponseCallback {
    @Override
    public final void onSuccess(String body) {
        try {
            JSONObject response = new JSONObject(Draleza.CryptoUtils.decrypt(body));
            String responseText = response.toString();
            HashMap params = Solrelix.AdEventReporter.buildAdInfoParams((Bratevel.AdInfo) null);
            params.put("ArrangementCompletedVictoryYes", String.valueOf(1));
            // the event key is assembled from string table pieces
            StringBuilder builder = new StringBuilder();
            String[] pieces = Draleza.KeyParts.ALNUM;
            builder.append(pieces[2]).append(pieces[14]).append(pieces[13]).append(pieces[5]).append(pieces[8]).append(pieces[6]);
            // The decrypted JSON text goes under the assembled key; the failure paths put the raw
            // body or the error message under that same key.
            params.put(builder.toString(), responseText);
            Solrelix.EventTracker.trackEvent("fb_config", params);
            response.toString();
            // Absent keys, or an absent "data" object, yield 0 and false.
            JSONObject data = response.optJSONObject("data");
            if (data == null) {
                data = new JSONObject();
            }
            // These overwrite the values from any earlier response, so a response without data
            // resets the limit to 0 and turns fetching back on.
            FbConfigRequest.fbAdLimit = data.optInt("fb_ad_limit");
            FbConfigRequest.fbFlag = data.optBoolean("fb_flag");
            String fbFlagText = String.valueOf(FbConfigRequest.fbFlag);
            Draleza.Prefs.getInstance(com.pririmex.lorvivik.AdTool.getAdTool().getContext()).getClass();
            // The flag is saved as the text "true" or "false".
            Draleza.Prefs.put("fb_config", fbFlagText);
        } catch (Exception e) {
            HashMap params = Solrelix.AdEventReporter.buildAdInfoParams((Bratevel.AdInfo) null);
            params.put("ArrangementCompletedVictoryYes", String.valueOf(2));
            StringBuilder builder2 = new StringBuilder();
            String[] pieces = Draleza.KeyParts.ALNUM;
            builder2.append(pieces[2]).append(pieces[14]).append(pieces[13]).append(pieces[5]).append(pieces[8]).append(pieces[6]);
            params.put(builder2.toString(), body);
            Solrelix.EventTracker.trackEvent("fb_config", params);
        }
    }

    @Override
    public final void onError(String message) {
        HashMap params = Solrelix.AdEventReporter.buildAdInfoParams((Bratevel.AdInfo) null);
        params.put("ArrangementCompletedVictoryYes", String.valueOf(-1));
        StringBuilder keyBuilder = new StringBuilder();
        String[] pieces = Draleza.KeyParts.ALNUM;
        keyBuilder.append(pieces[2]).append(pieces[14]).append(pieces[13]).append(pieces[5]).append(pieces[8]).append(pieces[6]);
        params.put(keyBuilder.toString(), message);
        Solrelix.EventTracker.trackEvent("fb_config", params);
    }
}
