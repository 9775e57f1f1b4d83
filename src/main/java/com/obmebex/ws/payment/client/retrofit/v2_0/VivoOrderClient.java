/*
 * Sends an order request through a VivoApi service and hands the outcome to ResultCallback.
 * Network failures pass through unchanged, 2xx responses deliver the VivoOrder body, which may be
 * null, and other statuses fail with the reason phrase.
 */
package com.obmebex.ws.payment.client.retrofit.v2_0;

import com.obmebex.ws.payment.data.v2_0.VivoOrder;

import callback.ResultCallback;
import app.payment.VivoOrderApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import payment.api.VivoApi;

public class VivoOrderClient extends BaseRetrofitClient implements VivoOrderApi {
    private VivoApi vivoApi;

    public VivoOrderClient() {
        vivoApi = createService(VivoApi.class);
    }

    @Override
    public void requestOrder(String payment_id, String user_id, String user_state, String user_code, String product_id, String channel, final ResultCallback<VivoOrder> callback) {
        // Parameters are forwarded positionally to createOrder; swapping two string arguments
        // would compile and silently send the wrong fields.
        vivoApi.createOrder(payment_id, user_id, user_state, user_code, product_id, channel).enqueue(new Callback<VivoOrder>() {
            @Override
            public void onFailure(Call<VivoOrder> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<VivoOrder> call, Response<VivoOrder> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(new Exception(response.message()));
                }
            }
        });
    }
}
