/*
 * Lazily creates one shared game instance and reports the c.scene12 asset type, pairing
 * CScene12World with CScene12Asset through the base class.
 */
package com.obmebex.ai.obteno.game.c.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene12Game extends BaseSceneGame<CScene12World, CScene12Asset> {

	private static CScene12Game instance ;

	public static CScene12Game getInstance() {

		if( instance == null )
		{
			instance = new CScene12Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
