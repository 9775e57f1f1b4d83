/*
 * Game entry for scene 41 that binds VScene41World and VScene41Asset to BaseSceneGame and reports
 * v.scene41 as its asset type.
 */
package com.obmebex.ai.obteno.game.v.scene41;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 场景Game
 *
 */
public class VScene41Game extends BaseSceneGame<VScene41World, VScene41Asset> {
	
	private static VScene41Game instance;
	
	/**
	 * Creates the shared instance on the first call and returns that same object on every later
	 * call.
	 */
	public static VScene41Game getInstance(){
		if(instance==null){
			instance = new VScene41Game();
		}
		return instance;
	}

	public VScene41Game() {

	}

	@Override
	public String getAssetType() {
		// Reads the TYPE of the scene41 AssetInfo, not the classes of the same name in the other
		// scene packages.
		return AssetInfo.TYPE;
	}

}
