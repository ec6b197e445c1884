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

import m.g0.a.a;
import retrofit2.Retrofit;

public class Retrofit2Client {

    public static Retrofit2Client instance = null;
    public Retrofit retrofit;
    public OkHttpClient httpClient;
    public ConnectionSpec modernTlsSpec;
    public ConnectionSpec compatibleTlsSpec;
    public ApiService apiService;

    public Retrofit2Client() {

        final ConnectionSpec.Builder specBuilder = new ConnectionSpec.Builder(ConnectionSpec.g)
                .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0, TlsVersion.TLS_1_3)
                .cipherSuites(CipherSuite.e, CipherSuite.d,
                        CipherSuite.s, CipherSuite.u, CipherSuite.l, CipherSuite.o,
                        CipherSuite.n, CipherSuite.q, CipherSuite.r,
                        CipherSuite.m, CipherSuite.p,
                        CipherSuite.g, CipherSuite.f, CipherSuite.i_3);
        modernTlsSpec = specBuilder.build();

        final ConnectionSpec.Builder compatibleSpecBuilder = new ConnectionSpec.Builder(ConnectionSpec.h)
                .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0, TlsVersion.TLS_1_3)
                .cipherSuites(CipherSuite.e, CipherSuite.d,
                        CipherSuite.s, CipherSuite.u, CipherSuite.l, CipherSuite.o,
                        CipherSuite.n, CipherSuite.q, CipherSuite.r,
                        CipherSuite.m, CipherSuite.p,
                        CipherSuite.g, CipherSuite.f, CipherSuite.i_3);
        compatibleTlsSpec = compatibleSpecBuilder.build();

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.b(60, TimeUnit.SECONDS);
        builder.e(60, TimeUnit.SECONDS);
        builder.f(60, TimeUnit.SECONDS);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            builder.connectionSpecs(Collections.singletonList(modernTlsSpec));
            builder.protocols(Arrays.asList(Protocol.HTTP_1_1));
        }

        OkHttpClient client = builder.build();
        httpClient = client;

        Retrofit.Builder builder1 = new Retrofit.Builder();
        builder1.baseUrl("https://admin.transit-portal.example/");
        builder1.a(a.c());
        builder1.d(httpClient);
        retrofit = builder1.build();
        apiService = retrofit.create(ApiService.class);
    }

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
        final ConnectionSpec.Builder specBuilder = new ConnectionSpec.Builder(ConnectionSpec.g)
                .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0, TlsVersion.TLS_1_3)
                .cipherSuites(CipherSuite.e, CipherSuite.d,
                        CipherSuite.s, CipherSuite.u, CipherSuite.l, CipherSuite.o,
                        CipherSuite.n, CipherSuite.q, CipherSuite.r,
                        CipherSuite.m, CipherSuite.p,
                        CipherSuite.g, CipherSuite.f, CipherSuite.i_3);
        modernTlsSpec = specBuilder.build();

        final ConnectionSpec.Builder compatibleSpecBuilder = new ConnectionSpec.Builder(ConnectionSpec.h)
                .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0, TlsVersion.TLS_1_3)
                .cipherSuites(CipherSuite.e, CipherSuite.d,
                        CipherSuite.s, CipherSuite.u, CipherSuite.l, CipherSuite.o,
                        CipherSuite.n, CipherSuite.q, CipherSuite.r,
                        CipherSuite.m, CipherSuite.p,
                        CipherSuite.g, CipherSuite.f, CipherSuite.i_3);
        compatibleTlsSpec = compatibleSpecBuilder.build();

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.e(30, TimeUnit.SECONDS);
        builder.f(30, TimeUnit.SECONDS);
        builder.connectionSpecs(Collections.singletonList(compatibleTlsSpec));
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            builder.connectionSpecs(Arrays.asList(ConnectionSpec.g, ConnectionSpec.i_3));
            builder.protocols(Arrays.asList(Protocol.HTTP_1_1));
        }

        OkHttpClient client = builder.build();
        httpClient = client;

        Retrofit.Builder builder1 = new Retrofit.Builder();
        builder1.baseUrl("http://eta.realtime-feed.example/rest/");
        builder1.a(a.c());
        builder1.d(httpClient);
        retrofit = builder1.build();
        apiService = retrofit.create(ApiService.class);
    }

    // The parameter only selects this overload; its value is unused.
    public Retrofit2Client(double temp) {
        final ConnectionSpec.Builder specBuilder = new ConnectionSpec.Builder(ConnectionSpec.g)
                .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0, TlsVersion.TLS_1_3)
                .cipherSuites(CipherSuite.e, CipherSuite.d,
                        CipherSuite.s, CipherSuite.u, CipherSuite.l, CipherSuite.o,
                        CipherSuite.n, CipherSuite.q, CipherSuite.r,
                        CipherSuite.m, CipherSuite.p,
                        CipherSuite.g, CipherSuite.f, CipherSuite.i_3);
        modernTlsSpec = specBuilder.build();

        final ConnectionSpec.Builder compatibleSpecBuilder = new ConnectionSpec.Builder(ConnectionSpec.h)
                .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0, TlsVersion.TLS_1_3)
                .cipherSuites(CipherSuite.e, CipherSuite.d,
                        CipherSuite.s, CipherSuite.u, CipherSuite.l, CipherSuite.o,
                        CipherSuite.n, CipherSuite.q, CipherSuite.r,
                        CipherSuite.m, CipherSuite.p,
                        CipherSuite.g, CipherSuite.f, CipherSuite.i_3);
        compatibleTlsSpec = compatibleSpecBuilder.build();

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.e(30, TimeUnit.SECONDS);
        builder.f(30, TimeUnit.SECONDS);
        builder.connectionSpecs(Collections.singletonList(compatibleTlsSpec));

        builder.connectionSpecs(Arrays.asList(ConnectionSpec.g, ConnectionSpec.i_3));
        builder.protocols(Arrays.asList(Protocol.HTTP_1_1));

        OkHttpClient client = builder.build();
        httpClient = client;

        Retrofit.Builder builder1 = new Retrofit.Builder();
        builder1.baseUrl("http://203.0.113.10:8080/");
        builder1.a(a.c());
        builder1.d(httpClient);
        retrofit = builder1.build();
        apiService = retrofit.create(ApiService.class);
    }

}
