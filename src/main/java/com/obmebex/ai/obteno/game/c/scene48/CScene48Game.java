/*
 * Gives scene 48 one shared game object that pairs CScene48World with CScene48Asset and reports
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.c.scene48;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene48Game extends BaseSceneGame<CScene48World, CScene48Asset> {

    // 单例
    private static CScene48Game instance;

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static CScene48Game getInstance() {
        if (instance == null) {
            instance = new CScene48Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
