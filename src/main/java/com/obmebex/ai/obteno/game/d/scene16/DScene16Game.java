/*
 * Game entry for scene 16, which pairs DScene16World with DScene16Asset and takes its name from
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.d.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene16Game extends BaseSceneGame<DScene16World, DScene16Asset> {

    private static DScene16Game instance;

    /**
     * Creates the instance on first call and returns that same object afterwards.
     */
    public static DScene16Game getInstance() {
        if (instance == null) {
            instance = new DScene16Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
