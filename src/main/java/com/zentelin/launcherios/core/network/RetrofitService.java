package com.zentelin.launcherios.core.network;

import okhttp3.HttpUrl;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients of the suggestion services. The system property
 * "suggestions.server" (such as http://127.0.0.1:8080) replaces the scheme, host and port of
 * every base URL, so that runs and tests reach a server on this machine.
 */
public class RetrofitService {
    public static final String SERVER_PROPERTY = "suggestions.server";

    public static Retrofit getInstance(String baseUrl) {
        HttpUrl url = HttpUrl.get(baseUrl);
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null) {
            HttpUrl replacement = HttpUrl.get(server);
            url = url.newBuilder().scheme(replacement.scheme()).host(replacement.host())
                    .port(replacement.port()).build();
        }
        return new Retrofit.Builder()
                .baseUrl(url)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
