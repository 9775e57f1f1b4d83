/*
 * Binds scene 23's world and asset types into a lazily created singleton that reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.n.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class NScene23Game extends BaseSceneGame<NScene23World, NScene23Asset> {

	private static NScene23Game instance;

	public static NScene23Game getInstance() {
		if (instance == null) {
			instance = new NScene23Game();
		}

		return instance;
	}

	@Override
    public String getAssetType() {
        return AssetInfo.TYPE;
	}

}
