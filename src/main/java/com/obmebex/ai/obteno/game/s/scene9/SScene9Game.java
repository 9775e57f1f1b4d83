/*
 * Scene game on BaseSceneGame whose asset table is picked by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.s.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene9Game extends BaseSceneGame<SScene9World, SScene9Asset> {

    private static SScene9Game instance = null;

    /**
     * Builds the instance on the first call and returns that same one afterwards.
     */
    public static SScene9Game getInstance() {
        if (instance == null) {
            instance = new SScene9Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
