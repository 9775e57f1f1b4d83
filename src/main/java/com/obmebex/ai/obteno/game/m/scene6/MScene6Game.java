/*
 * Game entry for the scene, reported under the name AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.m.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class MScene6Game extends BaseSceneGame<MScene6World, MScene6Asset> {

    private static MScene6Game instance;

    /**
     * Builds the instance on the first call and returns that same object afterwards.
     */
    public static MScene6Game getInstance() {
        if (instance == null) {
            instance = new MScene6Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
