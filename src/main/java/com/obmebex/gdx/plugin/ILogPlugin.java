package com.obmebex.gdx.plugin;

import com.obmebex.gdx.log.LogField;

/**
 * 远程日志接口
 */
public interface ILogPlugin {

    /**
     * 记录日志
     *
     * @param category 分类
     * @param key      键名
     * @param args     值
     */
    void log(String category, String key, LogField... args);
}
