/*
 * Keeps one lazily created game for this scene. It binds CScene41World and CScene41Asset to
 * BaseSceneGame and reports the c.scene41 asset type.
 */
package com.obmebex.ai.obteno.game.c.scene41;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene41Game extends BaseSceneGame<CScene41World, CScene41Asset> {

    private static CScene41Game instance;

    public static CScene41Game getInstance() {
		if (CScene41Game.instance == null) {
			CScene41Game.instance = new CScene41Game();
		}
		return CScene41Game.instance;
	}

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
