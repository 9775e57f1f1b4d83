/*
 * Game entry for scene00a, kept as a lazily created single instance, that links its world and
 * asset types and names its asset list through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.l.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class LScene00aGame extends BaseSceneGame<LScene00aWorld, LScene00aAsset> {

    private static LScene00aGame instance;

    /**
     * 获取实例，统一使用静态方法获取，以保持单一实例
     */
    public static LScene00aGame getInstance() {
        if (instance == null) {
            instance = new LScene00aGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        // Returns "l.scene00a", the key declared in this package's AssetInfo.
        return AssetInfo.TYPE;
    }

}
