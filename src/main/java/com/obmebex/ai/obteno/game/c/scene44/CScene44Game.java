/*
 * Lazily creates the single game object for scene 44, pairing CScene44World with CScene44Asset and
 * naming its asset table through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.c.scene44;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene44Game extends BaseSceneGame<CScene44World, CScene44Asset> {

    private static CScene44Game instance;

    public static CScene44Game getInstance() {
        if (instance == null) {
            instance = new CScene44Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
