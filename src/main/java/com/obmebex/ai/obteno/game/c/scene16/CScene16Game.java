/*
 * Lazily created single game object for scene 16, joining CScene16World and CScene16Asset and
 * naming AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.c.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene16Game extends BaseSceneGame<CScene16World, CScene16Asset> {

    private static CScene16Game instance;

    public static CScene16Game getInstance() {
        if (instance == null) {
            instance = new CScene16Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
