/*
 * Lazily created singleton game for scene1, typed to its world and asset classes, that reports
 * d.scene1 as its asset type.
 */
package com.obmebex.ai.obteno.game.d.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene1Game extends BaseSceneGame<DScene1World, DScene1Asset> {

    private static DScene1Game instance;

    public static DScene1Game getInstance() {
        if (instance == null) {
            instance = new DScene1Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
