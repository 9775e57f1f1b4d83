/*
 * Binds scene 20's world and asset classes, keeps one lazily created shared instance, and reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.j.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class JScene20Game extends BaseSceneGame<JScene20World, JScene20Asset> {

	private static JScene20Game instance;
	
	public static JScene20Game getInstance() {
		if (instance == null) {
			instance = new JScene20Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
