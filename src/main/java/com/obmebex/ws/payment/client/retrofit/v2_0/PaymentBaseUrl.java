/*
 * Holds a process-wide base URL that must be set before it is read.
 */
package com.obmebex.ws.payment.client.retrofit.v2_0;

public class PaymentBaseUrl {
    public static String baseUrl;

    public static String getBaseUrl() {
        if (baseUrl == null) {
            throw new RuntimeException("payment base url is not set");
        }

        return baseUrl;
    }

    public static void setBaseUrl(String baseUrl) {
        // Adds a missing trailing slash: "v2" is stored as "v2/", and "v2/" is kept unchanged.
        PaymentBaseUrl.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }
}
