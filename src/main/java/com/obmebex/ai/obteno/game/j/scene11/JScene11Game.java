/*
 * Lazily created singleton for scene 11 that ties JScene11World to JScene11Asset and names its
 * asset set by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.j.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class JScene11Game extends BaseSceneGame<JScene11World, JScene11Asset> {

	private static JScene11Game instance;

	public static JScene11Game getInstance(){
		if (instance == null)
			instance = new JScene11Game();
		return instance;
	}

	@Override
	public String getAssetType () {
		return AssetInfo.TYPE;
	}

}
