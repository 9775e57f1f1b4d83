package com.obmebex.gdx.plugin;

/**
 * 键值存储 (typed reads with a default; implemented by KeyValueStore and PreferencesStore)
 */
public interface IDataStore {

	/**
	 * 获取指定键的值
	 * 
	 * @param key 键值
	 * @param type 类型
	 * @return 值
	 */
	<T> T get(String key, Class<T> type);

	/**
	 * 获取指定键的值，如果不存在则返回默认值
	 * 
	 * @param key 键值
	 * @param type 类型
	 * @param defaultValue 默认值
	 * @return 值
	 */
	<T> T getOrDefault(String key, Class<T> type, T defaultValue);

	/**
	 * 判断指定键值是否存在
	 * 
	 * @param key 键值
	 * @return 如果存在则返回<code>true</code>，否则返回<code>false</code>
	 */
	boolean containsKey(String key);

	/**
	 * 设置键值
	 * 
	 * @param key 键
	 * @param data 值
	 * @return 如果设置成功则返回<code>true</code>，否则返回<code>false</code>
	 */
	boolean put(String key, Object data);

	/**
	 * 删除指定键的值
	 * 
	 * @param key 键
	 * @return 如果删除成功则返回<code>true</code>，否则返回<code>false</code>
	 */
	boolean remove(String key);
}
