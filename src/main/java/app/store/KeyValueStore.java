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
    <T> void put2(Object key, T value);

    /**
     * 获得指定key的内容
     */
    <T> T get2(Object key);

    /**
     * Removes every entry, so contains2 is false for all keys afterwards.
     */
    void clear3();

    /**
     * 用来判断是否包含该key
     */
    boolean contains2(Object key);

    void remove2(Object key);

    <T> T getOrDefault2(Object key, T defaultValue);
}
