/*
 * Lazily creates the single game object for scene 43, pairing CScene43World with CScene43Asset and
 * naming its asset table through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.c.scene43;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene43Game extends BaseSceneGame<CScene43World, CScene43Asset> {

    private static CScene43Game instance;

    public static CScene43Game getInstance() {
        if (instance == null) {
            instance = new CScene43Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
