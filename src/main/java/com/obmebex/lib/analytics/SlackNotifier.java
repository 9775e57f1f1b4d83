/*
 * Posts a chat message to the Slack Web API with OkHttp, fire-and-forget. sendSlackMessage builds
 * a form-encoded body from the fixed token and bot name plus the caller's channel and text. It
 * enqueues the request on a new client, so the call returns before the request is sent.
 */
package com.obmebex.lib.analytics;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.FormBody;

/**
 * Notify on Slack with some message
 */
public class SlackNotifier {

    public static final String SLACK_API_URL = "https://slack.com/api/chat.postMessage";
    public static final String SLACK_TOKEN = "YOUR_SLACK_TOKEN";
    public static final String SLACK_USERNAME = "notifier.bot";

    public static void sendSlackMessage(String message, String channel) {
        try {
            OkHttpClient okHttpClient = new OkHttpClient();
            FormBody requestBody = new FormBody.Builder()
                    .add("token", SLACK_TOKEN)
                    .add("channel", channel)
                    .add("text", message)
                    .add("as_user", SLACK_USERNAME)
                    .add("pretty", "1")
                    .build();
            Request request = new Request.Builder()
                    .url(SLACK_API_URL)
                    .header("Content-Type", "application/x-www-form-urlencoded")
                    .header("Accept", "text/plain")
                    .post(requestBody)
                    .build();
            // Both callbacks are empty, so the response and any network error are discarded;
            // exceptions thrown while building the request are also swallowed below.
            okHttpClient.newCall(request).enqueue(new Callback() {

                @Override
                public void onFailure(Call call, IOException e) {}

                @Override
                public void onResponse(Call call, Response response) throws IOException {}
            });
        } catch (Exception ignored) {}
    }
}
