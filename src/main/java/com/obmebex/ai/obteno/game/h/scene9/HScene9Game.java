/*
 * Lazily created single game for scene 9 that pairs HScene9World with HScene9Asset and reports
 * AssetInfo.TYPE as its asset key.
 */
package com.obmebex.ai.obteno.game.h.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class HScene9Game extends BaseSceneGame<HScene9World, HScene9Asset> {

    private static HScene9Game instance;

    public HScene9Game() {
        super();
    }

    public static HScene9Game getInstance() {
        if (instance == null) {
            instance = new HScene9Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
