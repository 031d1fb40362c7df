/*
 * Builds the networking stack once per instance: an OkHttp client with 10-second connect and read
 * timeouts, retry on connection failure and a pass-through interceptor, then a Retrofit service
 * bound to that client with a localhost base URL.
 */
package Ellerix;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiClient {
    public OkHttpClient client;
    public com.pririmex.lorvivik.ApiService api;

    public ApiClient() {
        if (this.client == null) {
            this.client = new OkHttpClient.Builder().connectTimeout(10000L, TimeUnit.MILLISECONDS).readTimeout(10000L, TimeUnit.MILLISECONDS).addInterceptor(new PassThroughInterceptor()).retryOnConnectionFailure(true).build();
            this.api = new Retrofit.Builder().client(this.client).baseUrl("http://localhost/").build().create(com.pririmex.lorvivik.ApiService.class);
        }
    }
}
