/*
 * Entry point for scene 27; it ties the world and asset types together and reports AssetInfo.TYPE
 * as its name.
 */
package com.obmebex.ai.obteno.game.i.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class IScene27Game extends BaseSceneGame<IScene27World, IScene27Asset> {

	private static IScene27Game instance;
    
    /**
     * The first call creates the instance and later calls return that same object.
     */
    public static IScene27Game getInstance() {
    	if (instance == null) {
    		instance = new IScene27Game();
    	}
		return instance;
	}
	
	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
