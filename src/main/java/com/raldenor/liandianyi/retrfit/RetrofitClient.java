package com.raldenor.liandianyi.retrfit;

import com.b.a.a.a.g;
import com.raldenor.liandianyi.utils.LogUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static Retrofit retrofit;
    private static OkHttpClient client;
    private static RetrofitApi api;

    static {
        retrofit = new Retrofit.Builder()
                .baseUrl("http://app.example/")
                .client(getClient())
                .addCallAdapterFactory(g.a())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * 添加设备id
     */
    public static Request.Builder addDeviceId(Request.Builder builder) {
        return builder.addHeader("device_id", "");
    }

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
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(300, TimeUnit.SECONDS)
                    .writeTimeout(300, TimeUnit.SECONDS)
                    .readTimeout(300, TimeUnit.SECONDS)
                    .addNetworkInterceptor(new HeaderInterceptor())
                    .addInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                        @Override
                        public void log(String message) {
                            LogUtils.d("RetrofitInit", "retrofit_log----:" + message);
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
        if (api == null) {
            api = retrofit.create(RetrofitApi.class);
        }
        return api;
    }

    public static RetrofitApi getPayApi() {
        return new Retrofit.Builder()
                .baseUrl("http://pay.example/")
                .client(getClient())
                .addCallAdapterFactory(g.a())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(RetrofitApi.class);
    }

}
