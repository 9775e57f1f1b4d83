/*
 * Lazily created single game object for scene 26 that pairs DScene26World with DScene26Asset and
 * reports the "d.scene26" asset type.
 */
package com.obmebex.ai.obteno.game.d.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene26Game extends BaseSceneGame<DScene26World, DScene26Asset> {

    private static DScene26Game instance;

    public static DScene26Game getInstance() {

        if (instance == null) {
            instance = new DScene26Game();
        }
        return instance;
    }

    /*
    Override functions
     */
    @Override
    public String getAssetType() {

        return AssetInfo.TYPE;
    }

}
