/*
 * Entry point for scene 26; it ties the world and asset types together and reports AssetInfo.TYPE
 * as its name.
 */
package com.obmebex.ai.obteno.game.i.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class IScene26Game extends BaseSceneGame<IScene26World, IScene26Asset> {

	private static IScene26Game instance;
    
    /**
     * The first call creates the instance and every later call returns that same object.
     */
    public static IScene26Game getInstance() {
    	if (instance == null) {
    		instance = new IScene26Game();
    	}
		return instance;
	}
	
	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
