/*
 * Declares three backend data fetches: the data under one key, a single field under a key as a
 * string, and everything at once.
 */
package app.payment;

import com.obmebex.lib.gdx.core.data.web.StringResponse;

import callback.ResultCallback;

/**
 * 后台数据获取
 */
public interface DataFetchApi {

    void fetchData(
            String key,
            ResultCallback<StringResponse> callback);

    void fetchValue(
            String key,
            String field,
            ResultCallback<String> callback);

    void fetchAll(
            ResultCallback<StringResponse> callback);

}
