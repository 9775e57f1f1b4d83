/*
 * Lazily creates a single game for this scene, typed to its world and asset classes and named by
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.i.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class IScene13Game extends BaseSceneGame<IScene13World, IScene13Asset> {
	
	private static IScene13Game instance;
	public static IScene13Game getInstance() {
		if(instance == null) {
			instance = new IScene13Game();
		}
		return instance;
	}
	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}	
}
