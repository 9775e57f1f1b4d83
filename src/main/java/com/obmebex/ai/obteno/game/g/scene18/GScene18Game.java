/*
 * Lazily created single game instance for this scene, typed to GScene18World and GScene18Asset,
 * whose asset key is AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.g.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class GScene18Game extends BaseSceneGame<GScene18World, GScene18Asset> {

    private static GScene18Game instance;

    /**
     * Not synchronized; the first caller creates the instance.
     */
    public static GScene18Game getInstance() {
        if (instance == null) {
            instance = new GScene18Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
