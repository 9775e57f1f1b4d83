package app.cache;

import android.os.Parcelable;

import java.lang.reflect.Type;

import app.codec.JsonUtil;
import app.codec.ParcelUtil;

/**
 * 一个简单的永久化存储工具（用于serialize可能需要一直保存的逻辑对象）。
 *
 */
public class ObjectStore {

    private FileCache cache;

    /**
     * @param cache 自定义的cache
     */
    public ObjectStore(FileCache cache) {
        this.cache = cache;
    }

    public boolean contains(String key) {
        return cache.containsKey(key);
    }

    /**
     * Does not check contains first, so a missing key goes straight to ParcelUtil.
     */
    public <T> T getParcelable(String key, Parcelable.Creator<T> creator) {
        return ParcelUtil.fromBytes(cache.readBytes(key), creator);
    }

    /**
     * 按key获取预存的logic data。
     *
     * @param <T>   具体数据类的类型。
     * @param clazz 具体数据类的Class类型。
     * @return 找到，返回对应数据类的object；没有，返回null。
     */
    public <T> T getObject(String key, Class<T> clazz) {
        // The contains check is what makes a missing key return null instead of parsing absent
        // text.
        return contains(key) ? JsonUtil.fromJson(cache.getString(key), clazz) : null;
    }
    /**
     * 按key获取预存的logic data。
     *
     * @param <T>   具体数据类的类型。
     * @param type 具体数据类的Type类型。
     * @return 找到，返回对应数据类的object；没有，返回null。
     */
    public <T> T getObjectOfType(String key, Type type) {
        return contains(key) ? JsonUtil.fromJsonType(cache.getString(key), type) : null;
    }
    /**
     * @return 如果已经被设置cache，返回真；否则返回假。
     */
    public boolean isAvailable() {
        // Only checks for null, and the other methods use cache without this check.
        return cache != null;
    }

    /**
     * 给指定的key添加cache。这里支持Parcelable和普通的POJO
     *
     * @param key 缓存key
     * @param obj 对应的存储对象
     * @return 是否写入成功
     */
    public boolean put(String key, Object obj) {
        // Parcelables are stored as raw bytes and everything else as JSON text. Read a Parcelable
        // back with getParcelable and anything else with getObject, because the two formats do not
        // mix.
        if (obj instanceof Parcelable) {
            byte[] bytes = ParcelUtil.toBytes((Parcelable) obj);
            return cache.writeBytes(key, bytes);
        } else {
            String text = JsonUtil.toJson(obj);
            return cache.put(key, text);
        }
    }

    /** 按照key移除缓存 */
    public boolean remove(String key) {
        return cache.remove(key);
    }
}
