package Ellerix;

import Bratevel.ConfigData;
import Bratevel.ConfigResult;

import org.json.JSONObject;

public final class ApiResponse {
    public final ConfigResult result;

    public ApiResponse(ConfigResult superbious) {
        this.result = superbious;
    }

    /**
     * Returns null unless the body parses as JSON and its "code" is 1; parse errors are printed,
     * never thrown.
     */
    public static ApiResponse parse(String str) {
        ApiResponse apiResponse = null;
        try {
            JSONObject jSONObject = new JSONObject(str);
            ConfigResult superbious = null;
            try {
                superbious = new ConfigResult();
                superbious.code = jSONObject.optInt("code", 0);
                // If reading "data" throws, the code already read still decides whether a response
                // is returned.
                superbious.data = ConfigData.parse(jSONObject.optJSONObject("data"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (superbious != null && superbious.code == 1) {
                apiResponse = new ApiResponse(superbious);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return apiResponse;
    }
}
