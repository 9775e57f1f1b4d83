package com.obmebex.gdx.plugin;

/**
 * The launcher's own asset manager as the cache every game shares. Each game's asset manager has it
 * as parent, so what is loaded there (the title music a song lesson hands to the curtain
 * transition, the settings' background music) outlives the game and its worlds; JadeGame.pauseMedia
 * leaves that music playing by the same test. Needs Plugins.gameLauncher.
 */
public class DefaultResourceCache implements ResourceCache, ResourceCache.CacheManager {

	@Override
	public CacheManager getCacheManager() {
		return this;
	}

	@Override
	public boolean isCached(String name) {
		return Plugins.gameLauncher.getAssets().contains(name);
	}
}
