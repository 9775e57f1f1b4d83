/*
 * Keeps one lazily created scene 5 game, binding NScene5World to NScene5Asset and reporting
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.n.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class NScene5Game extends BaseSceneGame<NScene5World, NScene5Asset> {

	private static NScene5Game instance;

	public static NScene5Game getInstance() {
		if (instance == null) {
			instance = new NScene5Game();
		}

		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
