/*
 * Keeps one UScene00eGame, created on the first getInstance call, and returns AssetInfo.TYPE,
 * u.scene00e, from getAssetType to name this scene.
 */
package com.obmebex.ai.obteno.game.u.scene00e;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class UScene00eGame extends BaseSceneGame<UScene00eWorld, UScene00eAsset> {

    private static UScene00eGame instance;

    public static UScene00eGame getInstance() {
        if (instance == null) {
            instance = new UScene00eGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
