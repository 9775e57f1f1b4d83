/*
 * Lazily created single-instance game for scene00b. It pairs LScene00bWorld with LScene00bAsset on
 * the Asr base game and names its asset list through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.l.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrGame;

public class LScene00bGame extends BaseSceneAsrGame<LScene00bWorld, LScene00bAsset> {

    private static LScene00bGame instance;

    /**
     * 获取实例，统一使用静态方法获取，以保持单一实例
     */
    public static LScene00bGame getInstance() {
        if (instance == null) {
            instance = new LScene00bGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        // Returns "l.scene00b" from this package's AssetInfo, not from scene00a's class of the
        // same name.
        return AssetInfo.TYPE;
    }
}
