/*
 * Builds OkHttp clients whose TLS setup validates server certificate chains through the platform's
 * default X509 trust manager and checks hostnames with OkHttp's own verifier. There is one
 * exception: two fixed hosts also accept a peer whose principal name matches one of two fixed
 * names. createTrustedBuilder puts the SSL socket factory, trust manager and hostname verifier on
 * a fresh builder. createClient calls it, optionally attaches a cache and builds the client. Any
 * setup failure is rethrown as a RuntimeException rather than a checked security exception.
 */
package com.obmebex.gdx.net.security;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Cache;
import okhttp3.internal.tls.OkHostnameVerifier;

public class TrustedHttpClients {

    private static final String DEV_CERT_NAME = "CN=test.example";
    private static final String STAGING_CERT_NAME = "CN=preview.example";

    private static final String SERVICE_HOST = "service.example";
    private static final String ANALYTICS_HOST = "metrics.example";

    /**
     * Initialising the factory with a null KeyStore loads the platform's default trust anchors.
     * The first X509TrustManager returned is used, and if there is none the method throws
     * IllegalStateException.
     */
    private static X509TrustManager defaultTrustManager() throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new IllegalStateException("No default X509TrustManager");
    }


    public static OkHttpClient.Builder createTrustedBuilder() {
        try {
            final X509TrustManager platformTrust = defaultTrustManager();
            // Every check in this trust manager forwards to the platform manager, so chains are
            // validated as the default would validate them. The same instance goes to the SSL
            // context and to the builder, because OkHttp takes the trust manager alongside the
            // socket factory.
            final TrustManager[] trustAllCerts = new TrustManager[]{
                    new X509TrustManager() {
                        @Override
                        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                            platformTrust.checkClientTrusted(chain, authType);
                        }

                        @Override
                        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                            platformTrust.checkServerTrusted(chain, authType);
                        }

                        @Override
                        public X509Certificate[] getAcceptedIssuers() {
                            return platformTrust.getAcceptedIssuers();
                        }
                    }
            };

            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustAllCerts, new SecureRandom());
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustAllCerts[0]);
            builder.hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    try {
                        // The peer principal name is compared exactly, as a whole string. The
                        // service host accepts either fixed name, while the analytics host accepts
                        // only one of them.
                        String issuer = session.getPeerPrincipal().getName();
                        if (hostname.equals(SERVICE_HOST) && (issuer.equals(STAGING_CERT_NAME) || issuer.equals(DEV_CERT_NAME))) {
                            return true;
                        }

                        if (hostname.equals(ANALYTICS_HOST) && issuer.equals(DEV_CERT_NAME)) {
                            return true;
                        }
                        return OkHostnameVerifier.INSTANCE.verify(hostname, session);
                    } catch (Throwable ignore) {
                        return OkHostnameVerifier.INSTANCE.verify(hostname, session);
                    }
                }
            });
            return builder;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static OkHttpClient createClient() {
        return createClient(null);
    }

    /**
     * A null cache leaves the builder without a cache set here. Each call creates a new builder,
     * SSL context and client.
     */
    public static OkHttpClient createClient(Cache interceptor) {
        try {
            OkHttpClient.Builder builder = createTrustedBuilder();
            if (interceptor != null) {
                builder.cache(interceptor);
            }
            return builder.build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
