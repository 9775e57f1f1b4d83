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
     * 记录事件
     */
    void trackEvent(String category, String cat);

    /**
     * 记录事件
     */
    void trackEvents(String category, String... cats);

    /**
     * 记录事件和值与属性
     */
    void trackEventWithParams(String category, String keyName, int keyValue, Map<String, Object> param);

    /**
     * 累加统计事件值
     */
    void setValue(String category, int value);

    /**
     * 累加统计事件计数
     */
    void setCounter(String cat, int value);

    /**
     * 创建计时器
     *
     * @param event
     * @param paramKey
     * @param callback
     * @return 已创建的计时器
     */
    default <T> FitVideoView createTimer(T event, int paramKey, Runnable callback) {
        // This is the default for plugins without timer support. Callers get
        // UnsupportedOperationException unless the implementation overrides it.
        throw new UnsupportedOperationException();
    }

    /**
     * 统计时长
     */
    void setTimer(String cat, int value);
}
