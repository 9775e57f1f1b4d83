/*
 * Provides one lazily created game instance that binds VScene34World and VScene34Asset to
 * BaseSceneGame and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.v.scene34;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene34Game extends BaseSceneGame<VScene34World, VScene34Asset> {

	private static VScene34Game instance;

	public static VScene34Game getInstance() {
		if (instance == null) {
			instance = new VScene34Game();
		}
		return instance;
	}

	/**
	 * 返回资源type
	 */
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
