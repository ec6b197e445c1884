/*
 * Builds and holds the TLS settings, OkHttp client, Retrofit instance and ApiService proxy for one
 * of three servers, chosen by which constructor runs: the base URL comes from the tbs.api.url,
 * tbs.realtime.url or tbs.chat.url system property, each with a built-in fallback. Every
 * constructor fills the instance fields in the same order, TLS specs first, then the HTTP client,
 * then Retrofit, then the proxy, so getApiService is ready once construction returns. getInstance
 * caches only the no-argument client in a static field; the int and double overloads build a fresh
 * client each time they are invoked.
 */
package com.ixletix.tbsdriver.data.api;

import android.os.Build;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.TlsVersion;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Retrofit;

public class Retrofit2Client {

    /**
     * Filled lazily by getInstance. The field is public and non-final, so any code can replace or
     * clear it, and once it is null the next getInstance call builds a new client.
     */
    public static Retrofit2Client instance = null;
    public Retrofit retrofit;
    public OkHttpClient httpClient;
    /**
     * Both specs are built by every constructor: modernTlsSpec starts from OkHttp's MODERN_TLS
     * preset and compatibleTlsSpec from COMPATIBLE_TLS, and both are narrowed to the same TLS
     * versions and cipher list.
     */
    public ConnectionSpec modernTlsSpec;
    public ConnectionSpec compatibleTlsSpec;
    public ApiService apiService;

    public Retrofit2Client() {

        // Overrides the preset's versions and ciphers; OkHttp negotiates only the entries that
        // both this list and the device's SSL socket support.
        final ConnectionSpec.Builder specBuilder = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0, TlsVersion.TLS_1_3)
                .cipherSuites(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA, CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_RSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_RSA_WITH_AES_256_CBC_SHA, CipherSuite.TLS_AES_128_GCM_SHA256, CipherSuite.TLS_AES_256_GCM_SHA384);
        modernTlsSpec = specBuilder.build();

        final ConnectionSpec.Builder compatibleSpecBuilder = new ConnectionSpec.Builder(ConnectionSpec.COMPATIBLE_TLS)
                .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0, TlsVersion.TLS_1_3)
                .cipherSuites(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA, CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_RSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_RSA_WITH_AES_256_CBC_SHA, CipherSuite.TLS_AES_128_GCM_SHA256, CipherSuite.TLS_AES_256_GCM_SHA384);
        compatibleTlsSpec = compatibleSpecBuilder.build();

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connecting gets up to 60 seconds, and each individual read or write gets up to 60
        // seconds of inactivity rather than 60 seconds for the whole exchange.
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        // On Android 9 (API 28) and below, only modernTlsSpec is allowed, which excludes plain
        // HTTP, and only HTTP/1.1 is offered; newer versions keep OkHttp's default specs and
        // protocols.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            builder.connectionSpecs(Collections.singletonList(modernTlsSpec));
            builder.protocols(Arrays.asList(Protocol.HTTP_1_1));
        }

        OkHttpClient client = builder.build();
        httpClient = client;

        Retrofit.Builder builder1 = new Retrofit.Builder();
        // Retrofit requires the base URL to end with a slash so that the relative api/ paths in
        // ApiService append to it instead of replacing its last segment.
        builder1.baseUrl(System.getProperty("tbs.api.url", "https://admin.transit-portal.example/"));
        builder1.addConverterFactory(GsonConverterFactory.create());
        builder1.client(httpClient);
        retrofit = builder1.build();
        // The proxy is created last so that it is bound to this Retrofit's base URL and to the
        // client with the timeouts and TLS rules set above.
        apiService = retrofit.create(ApiService.class);
    }

    /**
     * Returns the cached default client and builds it on first use; the int and double
     * constructors are never reached through here.
     */
    public static Retrofit2Client getInstance() {
        if (instance == null) {
            instance = new Retrofit2Client();
        }
        return instance;
    }

    public ApiService getApiService() {
        return apiService;
    }

    // The parameter only selects this overload; its value is unused.
    public Retrofit2Client(int temp) {
        final ConnectionSpec.Builder specBuilder = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0, TlsVersion.TLS_1_3)
                .cipherSuites(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA, CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_RSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_RSA_WITH_AES_256_CBC_SHA, CipherSuite.TLS_AES_128_GCM_SHA256, CipherSuite.TLS_AES_256_GCM_SHA384);
        modernTlsSpec = specBuilder.build();

        final ConnectionSpec.Builder compatibleSpecBuilder = new ConnectionSpec.Builder(ConnectionSpec.COMPATIBLE_TLS)
                .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0, TlsVersion.TLS_1_3)
                .cipherSuites(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA, CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_RSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_RSA_WITH_AES_256_CBC_SHA, CipherSuite.TLS_AES_128_GCM_SHA256, CipherSuite.TLS_AES_256_GCM_SHA384);
        compatibleTlsSpec = compatibleSpecBuilder.build();

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // No connect timeout is set here, so OkHttp's default applies, while reads and writes each
        // get 30 seconds.
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        // Allows the narrowed COMPATIBLE_TLS spec as well as cleartext, since the fallback address
        // for this constructor uses plain http.
        builder.connectionSpecs(Arrays.asList(compatibleTlsSpec, ConnectionSpec.CLEARTEXT));
        // On Android 9 and below, the list set just above is replaced by OkHttp's stock MODERN_TLS
        // spec plus cleartext, and only HTTP/1.1 is offered.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            builder.connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT));
            builder.protocols(Arrays.asList(Protocol.HTTP_1_1));
        }

        OkHttpClient client = builder.build();
        httpClient = client;

        Retrofit.Builder builder1 = new Retrofit.Builder();
        builder1.baseUrl(System.getProperty("tbs.realtime.url", "http://eta.realtime-feed.example/rest/"));
        builder1.addConverterFactory(GsonConverterFactory.create());
        builder1.client(httpClient);
        retrofit = builder1.build();
        // Relative paths in calls made through this proxy resolve against the tbs.realtime.url
        // base, not the main API host.
        apiService = retrofit.create(ApiService.class);
    }

    // The parameter only selects this overload; its value is unused.
    public Retrofit2Client(double temp) {
        final ConnectionSpec.Builder specBuilder = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0, TlsVersion.TLS_1_3)
                .cipherSuites(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA, CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_RSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_RSA_WITH_AES_256_CBC_SHA, CipherSuite.TLS_AES_128_GCM_SHA256, CipherSuite.TLS_AES_256_GCM_SHA384);
        modernTlsSpec = specBuilder.build();

        final ConnectionSpec.Builder compatibleSpecBuilder = new ConnectionSpec.Builder(ConnectionSpec.COMPATIBLE_TLS)
                .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0, TlsVersion.TLS_1_3)
                .cipherSuites(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA, CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_RSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_RSA_WITH_AES_256_CBC_SHA, CipherSuite.TLS_AES_128_GCM_SHA256, CipherSuite.TLS_AES_256_GCM_SHA384);
        compatibleTlsSpec = compatibleSpecBuilder.build();

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        builder.connectionSpecs(Collections.singletonList(compatibleTlsSpec));

        // This call replaces the list set on the line above, so on every Android version the
        // client accepts OkHttp's stock MODERN_TLS spec or cleartext, and protocols are limited to
        // HTTP/1.1.
        builder.connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT));
        builder.protocols(Arrays.asList(Protocol.HTTP_1_1));

        OkHttpClient client = builder.build();
        httpClient = client;

        Retrofit.Builder builder1 = new Retrofit.Builder();
        // The fallback base URL is plain http on an explicit port, which works only because the
        // cleartext spec above is allowed.
        builder1.baseUrl(System.getProperty("tbs.chat.url", "http://203.0.113.10:8080/"));
        builder1.addConverterFactory(GsonConverterFactory.create());
        builder1.client(httpClient);
        retrofit = builder1.build();
        // Relative paths in calls made through this proxy resolve against the tbs.chat.url base
        // instead of the other two hosts.
        apiService = retrofit.create(ApiService.class);
    }

}
