/*
 * Gives every payment client its own Retrofit instance, built in the constructor, from which
 * createService makes the HTTP proxy interfaces.
 */
package com.obmebex.ws.payment.client.retrofit.v2_0;

import com.obmebex.gdx.net.security.TrustedHttpClients;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class BaseRetrofitClient {

    private Retrofit retrofit;

    public BaseRetrofitClient() {
        retrofit = new Retrofit.Builder()
                .baseUrl(PaymentBaseUrl.getBaseUrl())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(TrustedHttpClients.createClient())
                .build();
    }

    public <T> T createService(Class<T> service) {
        return retrofit.create(service);
    }
}
