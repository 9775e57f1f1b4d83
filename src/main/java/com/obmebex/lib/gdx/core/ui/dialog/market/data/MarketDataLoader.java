/*
 * Fetches recommended-app lists as JSON through Plugins.httpService and parses them into
 * MarketData with the object store. Each public load first tries a file named after the current
 * package. On any failure it reports the error and retries once with default.json under the same
 * base; only a second failure reaches the caller's onFailure. No thread switch happens here, so UI
 * work must be posted by the caller, as the world does.
 */
package com.obmebex.lib.gdx.core.ui.dialog.market.data;

import com.badlogic.gdx.Gdx;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.plugin.HttpService;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;

import java.util.List;

import app.config.DebugFlags;
import app.config.ScreenConfig;
import app.config2.Environment2;

public class MarketDataLoader {

    public static final String EMPTY = "";
    private static final String BLANK = "";
    /**
     * Every URL is built from Environment2.ossUrl when the class loads. The icon bases are joined
     * with "/<module>.png" in MarketData.
     */
    private static final String MORE_APPS_URL = Environment2.ossUrl + "/core/market/v1.8/more_apps";
    private static final String HOME_APPS_URL = Environment2.ossUrl + "/core/market/v1.8/home_apps";
    public static final String ICON_URL_BASE = Environment2.ossUrl + "/core/market/v1.8/image";
    public static final String HOME_ICON_URL_BASE = Environment2.ossUrl + "/core/market/v1.8/home_image";
    public static final String IOS_ICON_URL_BASE = Environment2.ossUrl + "/core/market/v1.8/image_ios";
    public static final String IOS_HOME_ICON_URL_BASE = Environment2.ossUrl + "/core/market/v1.8/home_image_ios";
    /**
     * Fixed overlay image drawn on tiles whose app is installed.
     */
    public static final String INSTALLED_ICON_URL = ICON_URL_BASE + "/installed.png";


    // 先加载包名对应的配置，失败时回退到默认配置
    private void loadWithFallback(final String urlBase, final LoadCallback callback) {
        // Example: base B and package p give B/p.json, with B/default.json as the fallback.
        final String packageJsonUrl = urlBase + "/" + ScreenConfig.packageName + ".json";
        final String defaultUrl = urlBase + "/default.json";
        fetch(packageJsonUrl, new LoadCallback() {
            @Override
            public void onLoaded(List<MarketData> list) {
                callback.onLoaded(list);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Only the first failure is reported here; a failure of the fallback goes straight
                // to the caller's callback.
                ExceptionHandler.reportException(throwable);
                fetch(defaultUrl, callback);
            }
        });
    }

    /**
     * One attempt only. It succeeds only when the response is successful and its body is non-null
     * and free of "<Error>". The parsed list is passed on as the object store returns it.
     */
    private void fetch(String url, final LoadCallback callback) {
        Plugins.httpService.fetchAsync(url, new HttpService.ErrorCallback() {
            @Override
            public void onResponse(HttpService.HttpResponse response) {
                if (response.isSuccessful()) {
                    String json = response.readString();
                    if (DebugFlags.LOG_ENABLED) {
                        Gdx.app.log("Core-MarketManager", "market json data:" + json);
                    }

                    // A body containing "<Error>" is treated as an error page, even when the
                    // response status was successful.
                    if (json == null || json.contains("<Error>")) {
                        Exception e = new AppRuntimeException("Invalid market json, json: " + json);
                        callback.onFailure(e);
                    } else {
                        List<MarketData> result = PluginBase.objectStore.getList(MarketData.class, json);
                        callback.onLoaded(result);
                    }
                } else {
                    Exception e = new AppRuntimeException("Invalid response");
                    callback.onFailure(e);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                callback.onFailure(error);
            }
        });
    }


    /**
     * Same package-then-default flow as loadMoreApps, under the home list base.
     */
    public void loadHomeApps(LoadCallback callback) {
        loadWithFallback(HOME_APPS_URL, callback);
    }

    public void loadMoreApps(LoadCallback callback) {
        loadWithFallback(MORE_APPS_URL, callback);
    }

    public interface LoadCallback {

        void onLoaded(List<MarketData> list);

        void onFailure(Throwable throwable);
    }


}
