/*
 * Scene 9a entry point: one lazily created instance pairing OScene9aWorld with OScene9aAsset,
 * keyed by the scene9a AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.o.scene9a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class OScene9aGame extends BaseSceneGame<OScene9aWorld, OScene9aAsset> {

	private static OScene9aGame instance;

	/**
	 * 获取 OScene9aGame 的单例对象.
	 *
	 * @return OScene9aGame 的单例对象.
	 */
	public static OScene9aGame getInstance() {
		// Built on the first call; every later call returns that same object.
		if (instance == null) {
			instance = new OScene9aGame();
		}

		return instance;
	}

	/**
	 * 返回区域名称
	 *
	 * @return 区域名称
	 */
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
