/*
 * Scene 14's game object, tying ZScene14World to ZScene14Asset and reporting AssetInfo.TYPE as its
 * resource type.
 */
package com.obmebex.ai.obteno.game.z.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene14Game extends BaseSceneGame<ZScene14World, ZScene14Asset> {

	private static ZScene14Game instance;
	/**
	 * The first call creates the instance; later calls return that same object.
	 */
	public static ZScene14Game getInstance(){
		if (instance == null) {
			instance = new ZScene14Game();
		}
		return instance;
	}

	public ZScene14Game() {

	}

	/** 资源类型 */
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
