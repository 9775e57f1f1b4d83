/*
 * Scene 8 game, tying MScene8World to MScene8Asset and naming its asset set by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.m.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class MScene8Game extends BaseSceneGame<MScene8World, MScene8Asset> {
    private static MScene8Game instance;

    public static MScene8Game getInstance() {
        // The first call creates the instance, and later calls return that same one.
        if (instance == null) {
            instance = new MScene8Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
