package com.obmebex.gdx.plugin;

/**
 * Resources kept by the platform's cache. GameWorld.stop() asks it which music is cached, so that
 * cached music keeps playing while the world stops.
 */
public interface ResourceCache {

	public CacheManager getCacheManager();

	public interface CacheManager {

		/**
		 * @param name 资源名称
		 * @return 该资源是否已缓存
		 */
		public boolean isCached(String name);
	}
}
