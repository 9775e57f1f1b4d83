package com.obmebex.gdx.plugin;

import java.util.List;

/**
 * Reads typed objects and lists from named containers and turns objects into strings.
 */
public interface IObjectStore {

    /**
     * 取得列表
     *
     * @param <T> 对象类型
     * @param containerName 容器名
     * @param valueType 数据类型
     */
    <T> List<T> getList(Class<T> valueType, String containerName);

    /**
     * 将数据转化成对应格式
     *
     * @param object 实例对象
     * @param <T> 数据类型
     * @return 字符串
     */
    <T> String serialize(T object);

    /**
     * 取得对象
     *
     * @param <T> 对象类型
     * @return 对象
     */
    <T> T getObject(Class<T> valueType, String containerName);
}
