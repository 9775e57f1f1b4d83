/*
 * Game class for scene 18, typed by its world and asset classes.
 */
package com.obmebex.ai.obteno.game.j.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class JScene18Game extends BaseSceneGame<JScene18World,JScene18Asset> {

	private static JScene18Game instance;

	/**
	 * Builds the shared instance on the first call and returns that same object afterwards.
	 */
	public static JScene18Game getInstance() {
		if (instance == null) {
			instance = new JScene18Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
