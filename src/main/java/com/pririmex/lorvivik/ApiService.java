/*
 * Retrofit interface for two POST calls: each takes its full URL per call, sends a raw body and
 * returns the raw response.
 */
package com.pririmex.lorvivik;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiService {
    @POST
    Call<ResponseBody> fetch(@Url String url, @Body RequestBody body);
    @POST
    Call<ResponseBody> control(@Url String url, @Body RequestBody body);

}
