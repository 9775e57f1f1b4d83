package com.obmebex.gdx.plugin;

import video.FitVideoView;

import java.util.Map;

/**
 * 统计接口
 */
public interface IAnalyticsPlugin {

    /**
     * 计数类型
     */
    int TYPE_COUNT = 0;

    /**
     * 数值类型
     */
    int TYPE_VALUE = 1;

    /**
     * 打开网页
     */
    void openWebPage(String title, String url);

    /**
     * 打开应用市场页面
     */
    void openMarketPage(String appId, String... urls);

    /**
     * 按类名启动Activity，带action、flags与extras
     */
    void startActivityClass(String className, String action, int flags, Map<String, Object> extras);

    /**
     * 按类名启动Activity
     */
    void startActivityClass(String className, int flags);

    /**
     * 按action启动Activity
     */
    void startAction(String action, int flags);

    /**
     * 播放视频
     *
     * @param video
     * @param paramKey
     * @param callback
     * @return 播放视频的视图
     */
    default <T> FitVideoView playVideo(T video, int paramKey, Runnable callback) {
        // This is the default for plugins without video support. Callers get
        // UnsupportedOperationException unless the implementation overrides it.
        throw new UnsupportedOperationException();
    }

    /**
     * 启动应用
     */
    void launchApp(String packageName, int flags);
}
