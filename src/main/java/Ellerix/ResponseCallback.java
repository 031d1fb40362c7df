/*
 * Adapts Retrofit's callback into two string hooks: onError gets a message and onSuccess gets the
 * raw body text. A transport failure passes the throwable's message, while a missing body or any
 * read error passes an empty message. A body reaches onSuccess when it is non-empty or the status
 * is successful, so a non-empty body from an error status also goes there.
 */
package Ellerix;

import android.text.TextUtils;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ResponseCallback implements Callback {
    public abstract void onError(String error);

    public abstract void onSuccess(String body);

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable error) {
        error.printStackTrace();
        onError(error.getMessage());
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        response.code();
        try {
            ResponseBody responseBody = (ResponseBody) response.body();
            if (responseBody == null) {
                onError("");
                return;
            }
            // string() reads the whole body and closes it, so it can be read only once.
            String string = responseBody.string();
            if (!TextUtils.isEmpty(string) || response.isSuccessful()) {
                onSuccess(string);
            } else {
                onError("");
            }
        } catch (Exception e) {
            e.printStackTrace();
            onError("");
        }
    }
}
