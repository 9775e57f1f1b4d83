/*
 * Entry point for scene 29 that pairs DScene29World with DScene29Asset.
 */
package com.obmebex.ai.obteno.game.d.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene29Game extends BaseSceneGame<DScene29World, DScene29Asset> {

    /**
     * Filled in by the first getInstance call; later calls return this same object.
     */
    private static DScene29Game instance;

    public static DScene29Game getInstance() {
        if (instance == null) {
            instance = new DScene29Game();
        }
        return instance;
    }

    /**
     * AssetInfo.TYPE, "d.scene29", is what links this game to the scene 29 asset table.
     */
    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
