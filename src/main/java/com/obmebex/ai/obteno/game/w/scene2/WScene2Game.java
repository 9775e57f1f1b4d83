/*
 * Game entry for scene 2, typed by WScene2World and WScene2Asset. It keeps one lazily created
 * shared instance and reports its name through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.w.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class WScene2Game extends BaseSceneGame<WScene2World, WScene2Asset> {

	private static WScene2Game instance;
	
	public WScene2Game() {
		
	}
	
	/**
	 * The first call creates the instance, and later calls return that same object.
	 */
	public static WScene2Game getInstance() {
		if (instance == null) {
			instance = new WScene2Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

}
