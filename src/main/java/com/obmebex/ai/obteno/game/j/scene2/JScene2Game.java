/*
 * A single shared scene game, typed by its world and asset classes.
 */
package com.obmebex.ai.obteno.game.j.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class JScene2Game extends BaseSceneGame<JScene2World, JScene2Asset> {

	private static JScene2Game instance;

	public static JScene2Game getInstance() {
		// The first call builds the instance, and later calls return the same object.
		if (instance == null) {
			instance = new JScene2Game();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
