/*
 * Keeps one lazily created game for this scene. It binds CScene40World and CScene40Asset to
 * BaseSceneGame and reports the c.scene40 asset type.
 */
package com.obmebex.ai.obteno.game.c.scene40;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene40Game extends BaseSceneGame<CScene40World, CScene40Asset> {

    private static CScene40Game instance;

    public static CScene40Game getInstance() {
		if (CScene40Game.instance == null) {
			CScene40Game.instance = new CScene40Game();
		}
		return CScene40Game.instance;
	}

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
