/*
 * Single game object for the scene, made on the first getInstance call; it ties EScene23World and
 * EScene23Asset to AssetInfo's type.
 */
package com.obmebex.ai.obteno.game.e.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene23Game extends BaseSceneGame<EScene23World, EScene23Asset> {

	private static EScene23Game instance;

	public static EScene23Game getInstance() {
		if (instance == null) {
			instance = new EScene23Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
