/*
 * Holds a single GScene6Game, created on the first getInstance call and reused after, and ties it
 * to GScene6World, GScene6Asset and the g.scene6 asset key.
 */
package com.obmebex.ai.obteno.game.g.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class GScene6Game extends BaseSceneGame<GScene6World, GScene6Asset> {
    private static GScene6Game instance;

    public static GScene6Game getInstance() {
        if (instance == null) {
            instance = new GScene6Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
