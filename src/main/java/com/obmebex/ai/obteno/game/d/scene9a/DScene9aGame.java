/*
 * Binds the scene's world and asset types to BaseSceneGame and names the game with AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.d.scene9a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene9aGame extends BaseSceneGame<DScene9aWorld, DScene9aAsset> {

    private static DScene9aGame instance;

    /**
     * Creates the one instance on the first call and returns that same object afterwards.
     */
    public static DScene9aGame getInstance() {
        if (instance == null) {
            instance = new DScene9aGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
