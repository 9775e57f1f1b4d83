/*
 * Lazily created single game object for this scene that pairs GScene26cWorld with GScene26cAsset
 * and takes its name from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.g.scene26c;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * GScene26cGame - 场景 26c
 */
public class GScene26cGame extends BaseSceneGame<GScene26cWorld, GScene26cAsset> {

    private static GScene26cGame instance;

    public static GScene26cGame getInstance() {
        if (null == instance) {
            instance = new GScene26cGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        // The name equals the asset TYPE, so the game and its asset table share one key.
        return AssetInfo.TYPE;
    }
}
