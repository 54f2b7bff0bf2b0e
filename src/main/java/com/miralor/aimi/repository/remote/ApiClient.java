/*
 * Builds and caches Retrofit service proxies on top of two OkHttp clients that both add
 * HeaderInterceptor to their requests. getInstance supplies one shared instance. Each getter
 * creates its object lazily, once per instance, under the ApiClient.class lock; setBaseUrl takes
 * the same lock, so a base URL change and a service build never interleave. Services bound to
 * baseUrl capture its value when they are built, while getConfigService targets
 * AppConstants.customApiUrl. Gson proxies parse JSON bodies, and the raw proxy returns plain
 * strings and primitives through the scalars converter.
 */
package com.miralor.aimi.repository.remote;

import com.miralor.aimi.network.ApiService;
import com.miralor.aimi.network.LockRepository;
import com.miralor.aimi.utils.AppConstants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiClient {

    /**
     * Base URL of every service except getConfigService. Tests and the start point it at the
     * backend stand-in through setBaseUrl.
     */
    private static String baseUrl = "https://api.backend.example";

    private OkHttpClient defaultClient;
    private OkHttpClient shortTimeoutClient;
    private ApiService apiService;
    private ApiService defaultService;
    private ApiService rawService;
    private ApiService configService;
    private ApiService legacyService;

    private LockRepository lockRepository;
    private static ApiClient instance;

    public ApiClient() {

        // The default client allows 10 s to connect and 20 s per read, and keeps OkHttp's default
        // write timeout.
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
                .addInterceptor(new HeaderInterceptor());
        defaultClient = builder
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();

        // The short client gets its own HeaderInterceptor and 5 s for connect, read and write.
        // Only getApiService uses it, so a stalled read there fails after 5 s instead of 20 s.
        shortTimeoutClient = new OkHttpClient().newBuilder()
                .addInterceptor(new HeaderInterceptor())
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Creates the shared instance lazily under the class lock. After setBaseUrl has cleared it,
     * the next call builds a fresh client whose services use the new base.
     */
    public static ApiClient getInstance() {
        synchronized (ApiClient.class) {
            if (instance == null) {
                instance = new ApiClient();
            }
        }
        return instance;
    }

    /**
     * Changes the base URL and drops the services built so far, so the next request builds them
     * with the new base. Holders of an earlier service (AimiRemoteRepository) keep the old one.
     */
    public static void setBaseUrl(String url) {
        synchronized (ApiClient.class) {
            baseUrl = url;
            instance = null;
        }
    }

    public ApiService getApiService() {
        synchronized (ApiClient.class) {
            if (apiService == null) {
                // Built on the short-timeout client against the baseUrl value in force at the
                // first call on this instance.
                apiService = createGsonService(shortTimeoutClient, baseUrl, ApiService.class);
            }
        }
        return apiService;
    }

    public ApiService getConfigService() {
        synchronized (ApiClient.class) {
            if (configService == null) {
                // customApiUrl is read only once, here. A later change to it reaches this service
                // only after setBaseUrl discards the instance.
                configService = createGsonService(defaultClient, AppConstants.customApiUrl, ApiService.class);
            }
        }
        return configService;
    }

    public LockRepository getLockRepository() {
        synchronized (ApiClient.class) {
            if (lockRepository == null) {
                // The shown LockRepository has no fields, so a single instance per ApiClient
                // serves every caller of this getter.
                lockRepository = new LockRepository();
            }
        }
        return lockRepository;
    }

    public ApiService getDefaultService() {
        synchronized (ApiClient.class) {
            if (defaultService == null) {
                defaultService = createGsonService(defaultClient, baseUrl, ApiService.class);
            }
        }
        return defaultService;
    }

    public ApiService getRawService() {
        synchronized (ApiClient.class) {
            if (rawService == null) {
                rawService = createScalarService(defaultClient, baseUrl, ApiService.class);
            }
        }
        return rawService;
    }


    public <T> T createScalarService(OkHttpClient client, String baseUrl, Class<T> tClass) {
        // Each call builds a new Retrofit, so the getters' caching is what keeps one proxy per
        // service. Retrofit rejects a base URL whose path doesn't end in "/", so baseUrl values
        // must keep that shape.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(tClass);
    }

    public <T> T createGsonService(OkHttpClient client, String baseUrl, Class<T> tClass) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(tClass);
    }
}
