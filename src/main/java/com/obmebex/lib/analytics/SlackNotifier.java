package com.obmebex.lib.analytics;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.s_2;

/**
 * Notify on Slack with some message
 */
public class SlackNotifier {

    public static final String SLACK_API_URL = "https://slack.com/api/chat.postMessage";
    public static final String SLACK_TOKEN = "YOUR_SLACK_TOKEN";
    public static final String SLACK_USERNAME = "notifier.bot";

    /**
     * Fire-and-forget. The request is queued on the OkHttp dispatcher and the method returns at
     * once. Failures, responses and any exception thrown while building the request are all
     * dropped, so the caller never learns the outcome.
     */
    public static void sendSlackMessage(String message, String channel) {
        try {
            OkHttpClient okHttpClient = new OkHttpClient();
            s_2 requestBody = new s_2.a_2()
                    .a("token", SLACK_TOKEN)
                    .a("channel", channel)
                    .a("text", message)
                    .a("as_user", SLACK_USERNAME)
                    .a("pretty", "1")
                    .c();
            Request request = new Request.Builder()
                    .q(SLACK_API_URL)
                    .h("Content-Type", "application/x-www-form-urlencoded")
                    .h("Accept", "text/plain")
                    .l(requestBody)
                    .build();
            okHttpClient.newCall(request).enqueue(new Callback() {

                @Override
                public void onFailure(Call call, IOException e) {}

                @Override
                public void onResponse(Call call, Response response) throws IOException {}
            });
        } catch (Exception ignored) {}
    }
}
