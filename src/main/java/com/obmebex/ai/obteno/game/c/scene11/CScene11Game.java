/*
 * Lazily creates one shared game instance and reports the c.scene11 asset type, pairing
 * CScene11World with CScene11Asset through the base class.
 */
package com.obmebex.ai.obteno.game.c.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene11Game extends BaseSceneGame<CScene11World, CScene11Asset> {

	private static CScene11Game instance ;

	public static CScene11Game getInstance() {

		if( instance == null )
		{
			instance = new CScene11Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
