package Ellerix;

import android.text.TextUtils;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class Bratevel_2 implements Callback {
    public abstract void Centered(String str);

    public abstract void Lorvivik(String str);

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        th.printStackTrace();
        Centered(th.getMessage());
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        response.code();
        try {
            ResponseBody responseBody = (ResponseBody) response.body();
            if (responseBody == null) {
                Centered("");
                return;
            }
            // string() consumes the body, so it can be read only once.
            String string = responseBody.string();
            // A non-empty body counts as success even for a non-2xx status; an empty body only
            // when the status is 2xx.
            if (!TextUtils.isEmpty(string) || response.isSuccessful()) {
                Lorvivik(string);
            } else {
                Centered("");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Centered("");
        }
    }
}
