/*
 * Keeps one lazily created game instance for scene 9, typed to its world and asset classes, and
 * names it by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.w.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class WScene9Game extends BaseSceneGame<WScene9World, WScene9Asset> {

    private static WScene9Game instance;

    public static WScene9Game getInstance() {
        if (instance == null) {
            instance = new WScene9Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
