/*
 * Keeps one lazily created game for this scene. It binds CScene4World and CScene4Asset to
 * BaseSceneGame and reports the c.scene4 asset type.
 */
package com.obmebex.ai.obteno.game.c.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene4Game extends BaseSceneGame<CScene4World, CScene4Asset> {

    private static CScene4Game instance;

    public static CScene4Game getInstance() {
        if (CScene4Game.instance == null) {
            CScene4Game.instance = new CScene4Game();
        }
        return CScene4Game.instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
