/*
 * Game object for this scene, created once on first getInstance call, whose asset type is the
 * AssetInfo.TYPE key declared beside it.
 */
package com.obmebex.ai.obteno.game.a.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene12Game extends BaseSceneGame<AScene12World, AScene12Asset> {
	private static AScene12Game instance;

	/** @return 单例模式 */
	public static AScene12Game getInstance() {
		if (instance == null) {
			instance = new AScene12Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
