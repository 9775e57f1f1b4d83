/*
 * Keeps one lazily created scene 24 game object and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.l.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class LScene24Game extends BaseSceneGame<LScene24World, LScene24Asset> {

    private static LScene24Game instance;

    /**
     * The first call builds the instance and later calls return that same object.
     */
    public static LScene24Game getInstance() {
        if (instance == null) {
            instance = new LScene24Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
