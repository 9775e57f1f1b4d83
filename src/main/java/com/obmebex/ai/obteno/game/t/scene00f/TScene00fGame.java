/*
 * Keeps one game object for the t.scene00f scene, pairing TScene00fWorld with TScene00fAsset and
 * naming its asset table by type.
 */
package com.obmebex.ai.obteno.game.t.scene00f;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class TScene00fGame extends BaseSceneGame<TScene00fWorld, TScene00fAsset> {

    private static TScene00fGame instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static TScene00fGame getInstance() {
        if (instance == null) {
            instance = new TScene00fGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        // Resolves to "t.scene00f", the TYPE of this package's AssetInfo.
        return AssetInfo.TYPE;
    }
}
