package app.store;

/**
 * “Key - Value”存储的工具类
 */
public interface KeyValueStore {

    /**
     * 存储内容
     *
     * @param value 内容
     */
    <T> void put(Object key, T value);

    /**
     * 获得指定key的内容
     */
    <T> T get(Object key);

    /**
     * Removes every entry, so contains is false for all keys afterwards.
     */
    void clear();

    /**
     * 用来判断是否包含该key
     */
    boolean contains(Object key);

    void remove(Object key);

    <T> T getOrDefault(Object key, T defaultValue);
}
