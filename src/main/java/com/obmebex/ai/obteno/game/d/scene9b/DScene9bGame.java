/*
 * Lazily created singleton game that pairs DScene9bWorld with DScene9bAsset and reports
 * AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.d.scene9b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene9bGame extends BaseSceneGame<DScene9bWorld, DScene9bAsset> {

    private static DScene9bGame instance;

    public static DScene9bGame getInstance() {
        if (instance == null) {
            instance = new DScene9bGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
