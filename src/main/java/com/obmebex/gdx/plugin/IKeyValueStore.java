package com.obmebex.gdx.plugin;

/**
 * 键值对存储
 */
public interface IKeyValueStore {

    public boolean containsKey(String key);

    /**
     * 按指定类型获取数据
     *
     * @param key   键名
     * @param clazz 数据类型
     */
    public <T> T get(String key, Class<T> clazz);

    /**
     * The value is untyped here; reads must name its type through get(key, clazz).
     */
    boolean put(String key, Object value);

    /**
     * 删除指定键名的对象
     *
     * @param key 键名
     * @return 是否成功
     */
    boolean remove(String key);

}
