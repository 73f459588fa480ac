/*
 * Builds one shared OkHttp client and the Retrofit services that use it. The static initializer
 * asks getClient for the client during class loading, so every service shares its timeouts, header
 * interceptor and body logging, including each pay service. getApi caches one service over the
 * static Retrofit instance. getPayApi builds a fresh Retrofit against a second base URL on every
 * call.
 */
package com.raldenor.liandianyi.retrfit;

import com.raldenor.liandianyi.utils.Logger;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static Retrofit retrofit;
    private static OkHttpClient client;
    private static RetrofitApi api;

    static {
        // The base URL can be overridden through a JVM system property, and Retrofit rejects a
        // base URL that does not end with a slash.
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("liandianyi.api.url", "http://app.example/"))
                .client(getClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * 添加设备id
     */
    public static Request.Builder addDeviceId(Request.Builder builder) {
        // addHeader appends rather than replaces, so a request that already carries device_id ends
        // up with two values.
        return builder.addHeader("device_id", "");
    }

    /**
     * It is registered as a network interceptor, so it runs after the application-level logging
     * interceptor, and the logged request does not yet show this header.
     */
    static class HeaderInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = addDeviceId(chain.request().newBuilder()).build();
            return chain.proceed(request);
        }
    }

    /**
     * 使用统一的拦截器
     */
    public static OkHttpClient getClient() {
        // The static initializer calls this during class loading, so the client exists before any
        // other static method of the class can run.
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(300, TimeUnit.SECONDS)
                    .writeTimeout(300, TimeUnit.SECONDS)
                    .readTimeout(300, TimeUnit.SECONDS)
                    .addNetworkInterceptor(new HeaderInterceptor())
                    .addInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                        @Override
                        public void log(String message) {
                            Logger.logTagged("RetrofitInit", "retrofit_log----:" + message);
                        }
                    }).setLevel(HttpLoggingInterceptor.Level.BODY))
                    .build();
        }
        return client;
    }

    /**
     * 普通api
     */
    public static RetrofitApi getApi() {
        // retrofit is assigned in the static block, so it is already non-null on the first call
        // here.
        if (api == null) {
            api = retrofit.create(RetrofitApi.class);
        }
        return api;
    }

    public static RetrofitApi getPayApi() {
        // Each call builds a new Retrofit and service proxy, and only the OkHttpClient is shared
        // with getApi.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("liandianyi.pay.url", "http://pay.example/"))
                .client(getClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(RetrofitApi.class);
    }

}
