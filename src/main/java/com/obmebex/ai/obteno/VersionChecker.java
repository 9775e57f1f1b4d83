/*
 * Gates the app on a remote version policy. fetchVersionInfo downloads the policy JSON while
 * online and caches it in Plugins.keyValueStore. isAppAllowed reads only that cached copy, so it
 * judges by whatever was last stored. forceUpgrade shows the blocking dialog that ends the app.
 */
package com.obmebex.ai.obteno;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.obmebex.gdx.game.type.ConfirmGame;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.log.LogField;
import com.obmebex.gdx.plugin.HttpService;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;

import app.config.GameDialogs;
import app.config.ScreenConfig;
import app.config2.Environment2;

public class VersionChecker {

    /**
     * Cache key in Plugins.keyValueStore shared by the fetch and the check.
     */
    private static final String VERSION_FILE = AppConfig.APP_NAME + ".version.json";

    public VersionChecker() {
    }

    public void fetchVersionInfo() {
        // Offline, nothing is fetched and the cached policy stays as it was.
        if (!Plugins.webSocketClient.isConnected()) {
            return;
        }
        String url = Environment2.ossUrl + "/" + ScreenConfig.title + "/version/v1.json";
        Plugins.httpService.fetchAsync(url, new HttpService.ErrorCallback() {
            @Override
            public void onResponse(HttpService.HttpResponse response) {
                if (response.isSuccessful()) {
                    String body = response.readString();
                    // Only bodies that look like a JSON object replace the cache, so an empty or
                    // non-JSON reply keeps the previous policy.
                    if (body != null && body.startsWith("{")) {
                        Plugins.keyValueStore.put(VERSION_FILE, body);
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Network errors are only reported; the cached policy is kept.
                ExceptionHandler.reportException(t);
            }
        });
    }

    /**
     * Returns true if the current app version may be used: it has to match an entry of a
     * non-empty allow list and no entry of the deny list. Missing or unreadable data allows it.
     */
    public boolean isAppAllowed() {
        if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
            return true;
        }
        String currentVersion = Plugins.cloudService.getVersionName();
        String json = Plugins.keyValueStore.get(VERSION_FILE, String.class);
        try {
            if (json != null) {
                JsonValue root = new JsonReader().parse(json);
                // If the JSON lacks an allow array, get returns null and the size read throws, so
                // the catch below lets the version through without reaching the deny list.
                JsonValue allow = root.get("allow");
                if (allow.size > 0) {
                    boolean matchAllow = false;
                    for (JsonValue v : allow) {
                        String pattern = v.asString();
                        if (pattern.endsWith("*")) {
                            if (currentVersion.startsWith(pattern.substring(0, pattern.length() - 1))) {
                                matchAllow = true;
                                break;
                            }
                        } else if (currentVersion.equals(pattern)) {
                            matchAllow = true;
                            break;
                        }
                    }
                    if (!matchAllow) {
                        return false;
                    }
                }
                JsonValue deny = root.get("deny");
                if (deny.size > 0) {
                    boolean matchDeny = false;
                    for (JsonValue v : deny) {
                        String pattern = v.asString();
                        if (pattern.endsWith("*")) {
                            if (currentVersion.startsWith(pattern.substring(0, pattern.length() - 1))) {
                                matchDeny = true;
                                break;
                            }
                        } else if (currentVersion.equals(pattern)) {
                            matchDeny = true;
                            break;
                        }
                    }
                    if (matchDeny) {
                        return false;
                    }
                }
            }
        } catch (Throwable ex) {
            // Any parse error, missing key or null version name ends here and the method returns
            // true.
            ExceptionHandler.reportException(ex);
        }
        return true;
    }

    /**
     * Show a blocking confirm dialog that forces the user to upgrade, then exits the app.
     */
    public void forceUpgrade() {
        // Not cancelable, so the confirm button is the only way out and it always exits.
        GameDialogs.confirmGame.setCancelable(false);
        GameDialogs.confirmGame.showConfirm(new String[] { "version_expired" }, new ConfirmGame.ConfirmCallback() {
            @Override
            public void onConfirm() {
                String versionName = Plugins.cloudService.getVersionName();
                PluginBase.logPlugin.log(ScreenConfig.title, "app-exit",
                        new LogField("cause", "Triggered by forced app version upgrade, version:" + versionName));
                Gdx.app.exit();
            }

            @Override
            public void onCancel() {
            }
        });
    }
}
