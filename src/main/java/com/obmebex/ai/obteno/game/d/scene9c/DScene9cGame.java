/*
 * Game entry for the scene, tying DScene9cWorld and DScene9cAsset to the base game through one
 * lazily created instance named by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.d.scene9c;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene9cGame extends BaseSceneGame<DScene9cWorld, DScene9cAsset> {

	private static DScene9cGame instance;

	public static DScene9cGame getInstance() {
		if (instance == null) {
			instance = new DScene9cGame();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
