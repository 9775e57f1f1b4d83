/*
 * Lazily created single game instance that ties FScene33World to FScene33Asset and reports
 * AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.f.scene33;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene33Game extends BaseSceneGame<FScene33World, FScene33Asset> {

	private static FScene33Game instance;
	public static FScene33Game getInstance() {
		if(instance == null) instance = new FScene33Game();
		return instance;
	}
	
	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
