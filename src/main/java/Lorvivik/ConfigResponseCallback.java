/*
 * Handles the ad config response by decrypting and parsing the body, logging a result code with
 * AdEventReporter, saving parts to Prefs and installing the parsed config on the shared AdManager.
 * The codes logged are -1 for a transport error, 1 for a parsed response and 2 for an unusable
 * one. The ResultCallback may be null and is checked before each call. It gets onSuccess only when
 * the response has code 1 and a non-empty soList, and onFailed on the other paths.
 */
package Lorvivik;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigResponseCallback extends Ellerix.ResponseCallback {
    public final ResultCallback resultCallback;

    public ConfigResponseCallback(ResultCallback listener) {
        this.resultCallback = listener;
    }

    @Override
    public final void onError(String error) {
        Solrelix.AdEventReporter.reportConfigResult(-1, error);
        if (this.resultCallback != null) {
            this.resultCallback.onFailed();
        }
    }

    @Override
    public final void onSuccess(String body) {
        try {
            // The body is passed through Draleza.CryptoUtils.decrypt before parsing; a failure
            // here goes to the catch, which reports code 2 with the raw body.
            JSONObject response = new JSONObject(Draleza.CryptoUtils.decrypt(body));
            response.toString();
            Solrelix.AdEventReporter.reportConfigResult(1, response.toString());

            // If code is 1 but data is missing, the listener gets onFailed.
            if (response.optInt("code") == 1) {
                JSONObject data = response.optJSONObject("data");
                if (data != null) {
                    // The value stored is the raw encrypted body, not the decrypted JSON. It is
                    // written before soList is checked, so a response without soList still
                    // replaces the saved config.
                    Draleza.Prefs.getInstance(
                            com.pririmex.lorvivik.AdTool
                                    .getAdTool()
                                    .getContext()
                    ).put("config", body);

                    JSONArray soList = data.optJSONArray("soList");
                    JSONArray appIds = data.optJSONArray("appIds");

                    // appIds is saved as its JSON array text, and only when non-empty; an empty or
                    // missing array leaves the previous "cache" value in place.
                    if (appIds != null && appIds.length() > 0) {
                        Draleza.Prefs.getInstance(
                                com.pririmex.lorvivik.AdTool
                                        .getAdTool()
                                        .getContext()
                        ).put("cache", appIds.toString());
                    }

                    if (soList != null && soList.length() > 0) {
                        Calvario.AdManager configHolder = Calvario.AdManagerHolder.instance;
                        String config = response.toString();
                        // The decrypted JSON, not the raw body, is parsed into the config. If the
                        // context is null the old config is kept, yet onSuccess is still called.
                        if (com.pririmex.lorvivik.AdTool.getAdTool().getContext() != null
                                && !TextUtils.isEmpty(config)) {
                            configHolder.config = Ellerix.ApiResponse.parse(config);
                        }

                        if (this.resultCallback != null) {
                            this.resultCallback.onSuccess();
                        }
                    } else {
                        if (this.resultCallback != null) {
                            this.resultCallback.onFailed();
                        }
                        Solrelix.AdEventReporter.reportConfigResult(2, response.toString());
                    }
                } else if (this.resultCallback != null) {
                    this.resultCallback.onFailed();
                }
            } else {
                if (this.resultCallback != null) {
                    this.resultCallback.onFailed();
                }
            }
        } catch (Exception e) {
            if (this.resultCallback != null) {
                this.resultCallback.onFailed();
            }
            // Decryption, JSON and config-parser failures all end here, and the raw body is logged
            // because decryption itself may be the step that failed.
            Solrelix.AdEventReporter.reportConfigResult(2, body);
        }
    }
}
