/*
 * Turns a JSON response body into an ApiResponse, returning null unless the text parses as JSON
 * and its "code" is 1. A missing code defaults to 0 and so gives null, and malformed text is
 * caught and gives null. An error while reading "data" is only printed, so the code check still
 * runs on the code already read.
 */
package Ellerix;

import Bratevel.ConfigData;
import Bratevel.ConfigResult;

import org.json.JSONObject;

public final class ApiResponse {
    public final ConfigResult result;

    public ApiResponse(ConfigResult result) {
        this.result = result;
    }

    public static ApiResponse parse(String body) {
        ApiResponse apiResponse = null;
        try {
            JSONObject json = new JSONObject(body);
            ConfigResult result = null;
            try {
                result = new ConfigResult();
                result.code = json.optInt("code", 0);
                result.data = ConfigData.parse(json.optJSONObject("data"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (result != null && result.code == 1) {
                apiResponse = new ApiResponse(result);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return apiResponse;
    }
}
