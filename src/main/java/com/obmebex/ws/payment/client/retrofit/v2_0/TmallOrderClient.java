/*
 * Forwards an order request to a TmallspeakerApi service and reports the result through
 * ResultCallback. Transport errors pass through, 2xx statuses deliver the parsed
 * TmallspeakerOrder, and other statuses become an Exception with the HTTP reason phrase.
 */
package com.obmebex.ws.payment.client.retrofit.v2_0;

import com.obmebex.ws.payment.data.v2_0.TmallspeakerOrder;

import callback.ResultCallback;
import app.payment.TmallspeakerOrderApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import payment.api.TmallspeakerApi;

public class TmallOrderClient extends BaseRetrofitClient implements TmallspeakerOrderApi {
    private TmallspeakerApi orderApi;

    public TmallOrderClient() {
        orderApi = createService(TmallspeakerApi.class);
    }

    @Override
    public void requestOrder(String payment_id, String user_id, String user_state, String user_code, String product_id, String channel, final ResultCallback<TmallspeakerOrder> callback) {
        // The six strings go to createOrder in the order they arrive, with no checks, so a null or
        // empty value reaches the service as given.
        orderApi.createOrder(payment_id, user_id, user_state, user_code, product_id, channel).enqueue(new Callback<TmallspeakerOrder>() {
            @Override
            public void onFailure(Call<TmallspeakerOrder> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<TmallspeakerOrder> call, Response<TmallspeakerOrder> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(new Exception(response.message()));
                }
            }
        });
    }
}
