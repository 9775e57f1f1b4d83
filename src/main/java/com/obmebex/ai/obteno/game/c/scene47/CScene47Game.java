/*
 * Gives scene 47 one shared game object that pairs CScene47World with CScene47Asset and reports
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.c.scene47;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene47Game extends BaseSceneGame<CScene47World, CScene47Asset> {

    // 单例
    private static CScene47Game instance;

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static CScene47Game getInstance() {
        if (instance == null) {
            instance = new CScene47Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
