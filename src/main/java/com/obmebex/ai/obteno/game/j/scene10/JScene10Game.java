/*
 * Lazily created singleton for scene 10 that ties JScene10World to JScene10Asset and names its
 * asset set by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.j.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class JScene10Game extends BaseSceneGame<JScene10World, JScene10Asset> {

	private static JScene10Game instance;

	public static JScene10Game getInstance(){
		if (instance == null)
			instance = new JScene10Game();
		return instance;
	}

	@Override
	public String getAssetType () {
		return AssetInfo.TYPE;
	}

}
