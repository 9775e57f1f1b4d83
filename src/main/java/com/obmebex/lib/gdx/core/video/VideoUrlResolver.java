/*
 * Finds a playable stream address for a video id by downloading a list of request templates and
 * trying them in order. Each template gets the client IP and current time filled in, is fetched,
 * and its JSON reply is searched for a stream segment; the first hit wins. Network and parse
 * failures are swallowed, printed only when debugging is on, and become null.
 */
package com.obmebex.lib.gdx.core.video;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

import java.io.IOException;

import app.config.DebugFlags;

import app.config2.Environment2;

import com.obmebex.gdx.plugin.Plugins;

public class VideoUrlResolver {

    static final String EMPTY = "";

    static final String LIST_URL = Environment2.ossUrl + "/video/v2.1/data/youku-1.1.txt";

    private String fetchText(String url) {
        // Returns the response body, or null when the request throws IOException.
        try {
            return Plugins.httpService.get(url).readString();
        }
        catch (IOException e) {
            if (DebugFlags.ENABLED) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private String fetchListText() {
        try {
            return Plugins.httpService.get(LIST_URL).readString();
        }
        catch (IOException e) {
            if (DebugFlags.ENABLED) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private String parseStreamUrl(String responseText) {
        // Walks data.stream[i].segs[j] and returns the first segment string that passes the check;
        // missing keys or malformed text end in the catch and give null.
        try {
            JsonValue json = new JsonReader().parse(responseText);
            json = json.get("data").get("stream");
            for (int i = 0; i < json.size; i++) {
                JsonValue segs = json.get(i).get("segs");
                for (int j = 0; j < segs.size; j++) {
                    String url = segs.get(j).getString(EMPTY);
                    if (url.contains(EMPTY)) {
                        return url;
                    }
                }
            }
        }
        catch (Exception e) {
            if (DebugFlags.ENABLED) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public String resolveUrl(String id) {
        String listText = fetchListText();
        if (listText == null) {
            return null;
        }

        // Entries are split on semicolons and trimmed, so a list such as "u1; u2" tries u1 and
        // then u2.
        String[] linkList = listText.split(";");
        for (int i = 0; i < linkList.length; i++) {
            String url = linkList[i];
            if (url == null) {
                continue;
            }
            url = url.trim();
            // 获取客户端IP地址
            String clientIp = Plugins.webSocketClient.getClientIp();
            // A missing IP is replaced rather than left null, because String.replace throws on a
            // null replacement.
            if (clientIp == null) {
                clientIp = EMPTY;
            }

            // 获取本地当前时间戳
            long time = System.currentTimeMillis();
            String responseText = fetchText(url.replace("$CLIENT_IP", clientIp).replace("$CLIENT_TS", String.valueOf(time)).replace("", id));
            // A failed fetch, or a reply without a usable stream, moves on to the next entry
            // instead of giving up.
            if (responseText != null) {
                String streamUrl = parseStreamUrl(responseText);
                if (streamUrl != null) {
                    return streamUrl;
                }
            }
        }

        return null;
    }
}
