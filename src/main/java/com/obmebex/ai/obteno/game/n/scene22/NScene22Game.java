/*
 * Binds scene 22's world and asset types into a lazily created singleton that reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.n.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class NScene22Game extends BaseSceneGame<NScene22World, NScene22Asset> {

	private static NScene22Game instance;

	public static NScene22Game getInstance() {
		if (instance == null) {
			instance = new NScene22Game();
		}

		return instance;
	}

	@Override
    public String getAssetType() {
        return AssetInfo.TYPE;
	}

}
