package com.obmebex.gdx.plugin;

/**
 * 类型化的数据缓存
 */
public interface TypedCache {

	/**
	 * 获取指定类型的数据项
	 * 
	 * @param type 数据类型
	 * @return 数据
	 */
	<T> T get(Class<T> type);

	/**
	 * 清空所有数据
	 */
	void clear();

}
