/*
 * Entry point for scene 7, binding NScene7World and NScene7Asset to the base scene game and naming
 * its asset configuration key.
 */
package com.obmebex.ai.obteno.game.n.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 主题入口，保证全局唯一不会出现多个
 *
 */
public class NScene7Game extends BaseSceneGame<NScene7World, NScene7Asset> {
	
	private static NScene7Game instance;
	
	/**
	 * Creates the instance on the first call and returns that same object afterwards.
	 */
	public static NScene7Game getInstance() {
		if (instance == null) {
			instance = new NScene7Game();
		}
		
		return instance;
	}

	/**
	 * 返回资源配置文件的key
	 */
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
