/*
 * Lazily created single game object for scene 13, typed to JScene13World and JScene13Asset.
 */
package com.obmebex.ai.obteno.game.j.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class JScene13Game extends BaseSceneGame<JScene13World, JScene13Asset> {

	private static JScene13Game instance;

	public static JScene13Game getInstance() {
		if (instance == null) {
			instance = new JScene13Game();
		}
		return instance;

	}

	@Override
	public String getAssetType() {
		// Ties the game to the asset table through its key, which is "j.scene13" by default.
		return AssetInfo.TYPE;
	}


}
