/*
 * Lazily created single game object that ties CScene26World to CScene26Asset and reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.c.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene26Game extends BaseSceneGame<CScene26World, CScene26Asset> {

    private static CScene26Game instance;

    public static CScene26Game getInstance() {
        // Created on the first call, and the same object is returned after that.
        if (instance == null) {
            instance = new CScene26Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
